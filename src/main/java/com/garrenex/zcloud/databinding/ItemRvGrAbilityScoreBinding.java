/*
 * Binds item_rv_gr_ability_score to typed final fields: a ConstraintLayout root holding a custom
 * AbilityScoreView and one TextView. The inflate overloads inflate the layout and pass the root to
 * bind, which looks up both children and either returns the binding or throws if either one is
 * absent.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.ability.AbilityScoreView;

/**
 * 能力分数的item
 */
public final class ItemRvGrAbilityScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed as AbilityScoreView, not TextView, so calls on it go through that class's
   * API.
   */
  @NonNull
  public final AbilityScoreView tvAbAbScore;

  @NonNull
  public final TextView tvAbAbScoreTag;

  private ItemRvGrAbilityScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AbilityScoreView tvAbAbScore, @NonNull TextView tvAbAbScoreTag) {
    this.rootView = rootView;
    this.tvAbAbScore = tvAbAbScore;
    this.tvAbAbScoreTag = tvAbAbScoreTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGrAbilityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGrAbilityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. Any parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_rv_gr_ability_score, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGrAbilityScoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tv_ab_ab_score;
      AbilityScoreView tvAbAbScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAbAbScore == null) {
        break missingId;
      }

      id = R.id.tv_ab_ab_score_tag;
      TextView tvAbAbScoreTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAbAbScoreTag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRvGrAbilityScoreBinding((ConstraintLayout) rootView, tvAbAbScore,
          tvAbAbScoreTag);
    }
    // id still holds whichever of the two lookups failed. If only tv_ab_ab_score_tag is missing,
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
