/*
 * Binds item_rv_gr_ability_info to typed final fields: a ConstraintLayout root holding an
 * ImageView, a RecyclerView and two TextViews. The inflate overloads inflate the layout and hand
 * the root to bind. bind checks the four ids in order and either builds the binding or throws,
 * naming the first absent id. This class only exposes the RecyclerView; it sets no adapter or
 * layout manager on it.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

/**
 * 自身能力的item,其中包括分数的recyclerview
 */
public final class ItemRvGrAbilityInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAbAbMore;

  @NonNull
  public final RecyclerView rvAbAbScore;

  @NonNull
  public final TextView tvAbAbScoreCurrent;

  @NonNull
  public final TextView tvAbAbScoreTitle;

  private ItemRvGrAbilityInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAbAbMore, @NonNull RecyclerView rvAbAbScore,
      @NonNull TextView tvAbAbScoreCurrent, @NonNull TextView tvAbAbScoreTitle) {
    this.rootView = rootView;
    this.ivAbAbMore = ivAbAbMore;
    this.rvAbAbScore = rvAbAbScore;
    this.tvAbAbScoreCurrent = tvAbAbScoreCurrent;
    this.tvAbAbScoreTitle = tvAbAbScoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGrAbilityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent: the root is not attached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGrAbilityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this item's root. When parent is non-null,
    // it is used only to build that root's layout params.
    View root = inflater.inflate(R.layout.item_rv_gr_ability_info, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGrAbilityInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_ab_ab_more;
      ImageView ivAbAbMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAbAbMore == null) {
        break missingId;
      }

      id = R.id.rv_ab_ab_score;
      RecyclerView rvAbAbScore = ViewBindings.findChildViewById(rootView, id);
      if (rvAbAbScore == null) {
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

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ItemRvGrAbilityInfoBinding((ConstraintLayout) rootView, ivAbAbMore, rvAbAbScore,
          tvAbAbScoreCurrent, tvAbAbScoreTitle);
    }
    // For example, if rv_ab_ab_score is missing, the break leaves id at R.id.rv_ab_ab_score, and
    // the thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
