/*
 * Binds the item_rv_ability_info layout, a ConstraintLayout root with four required children: a
 * RecyclerView and three TextViews. The inflate overloads inflate detached, attach only on
 * request, and pass the root to bind. bind resolves the children in order and returns a binding
 * only when all four exist. The RecyclerView is only located here; nothing in this class gives it
 * an adapter or layout manager.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvAbilityInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID as a RecyclerView; a view of another type under rv_ab_ab_score throws
   * ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final RecyclerView rvAbAbScore;

  @NonNull
  public final TextView tvAbAbLook;

  @NonNull
  public final TextView tvAbAbScoreCurrent;

  @NonNull
  public final TextView tvAbAbScoreTitle;

  private ItemRvAbilityInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAbAbScore, @NonNull TextView tvAbAbLook,
      @NonNull TextView tvAbAbScoreCurrent, @NonNull TextView tvAbAbScoreTitle) {
    this.rootView = rootView;
    this.rvAbAbScore = rvAbAbScore;
    this.tvAbAbLook = tvAbAbLook;
    this.tvAbAbScoreCurrent = tvAbAbScoreCurrent;
    this.tvAbAbScoreTitle = tvAbAbScoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvAbilityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvAbilityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. addView below attaches instead and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_ability_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvAbilityInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out on the first missing one.
    int id;
    // If rv_ab_ab_score and tv_ab_ab_look resolve but tv_ab_ab_score_current does not, id is
    // R.id.tv_ab_ab_score_current at the break and tv_ab_ab_score_title is never checked.
    missingId: {
      id = R.id.rv_ab_ab_score;
      RecyclerView rvAbAbScore = ViewBindings.findChildViewById(rootView, id);
      if (rvAbAbScore == null) {
        break missingId;
      }

      id = R.id.tv_ab_ab_look;
      TextView tvAbAbLook = ViewBindings.findChildViewById(rootView, id);
      if (tvAbAbLook == null) {
        break missingId;
      }

      id = R.id.tv_ab_ab_score_current;
      TextView tvAbAbScoreCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvAbAbScoreCurrent == null) {
        break missingId;
      }

      id = R.id.tv_ab_ab_score_title;
      TextView tvAbAbScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAbAbScoreTitle == null) {
        break missingId;
      }

      return new ItemRvAbilityInfoBinding((ConstraintLayout) rootView, rvAbAbScore, tvAbAbLook,
          tvAbAbScoreCurrent, tvAbAbScoreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
