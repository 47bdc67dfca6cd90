/*
 * Binds the item_rv_ability_score layout, whose ConstraintLayout root holds an AbilityScoreView
 * and a text view. Construction goes through inflate or bind; bind looks up both children by id
 * and either returns the holder or throws, naming the first one it could not find.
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

public final class ItemRvAbilityScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AbilityScoreView tvAbAbScore;

  @NonNull
  public final TextView tvAbAbScoreTag;

  private ItemRvAbilityScoreBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRvAbilityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvAbilityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the optional addView below does, after the root exists.
    View root = inflater.inflate(R.layout.item_rv_ability_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvAbilityScoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_ab_ab_score;
      // The score view is looked up before its tag, so when both are absent the message names
      // tv_ab_ab_score.
      AbilityScoreView tvAbAbScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAbAbScore == null) {
        break missingId;
      }

      id = R.id.tv_ab_ab_score_tag;
      TextView tvAbAbScoreTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAbAbScoreTag == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemRvAbilityScoreBinding((ConstraintLayout) rootView, tvAbAbScore,
          tvAbAbScoreTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, for example one ending in id/tv_ab_ab_score_tag when
    // only the tag view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
