/*
 * Binds the item_rv_score_item layout, exposing a MaterialRatingBar, two TextViews, a
 * ScoreEvaShowView and a spacer View as final fields beside the ConstraintLayout root. inflate
 * builds the tree and delegates to bind. bind looks up the five ids in declared order and builds
 * the binding only when each one is present. The first id that cannot be found stops the lookups
 * and becomes the subject of a NullPointerException whose message carries its resource name.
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

import com.garrenex.core.widget.ratingbar.MaterialRatingBar;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.activity.score.ScoreEvaShowView;

public final class ItemRvScoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialRatingBar mrbScoreEva;

  @NonNull
  public final TextView tvScoreEvaBrief;

  @NonNull
  public final TextView tvScoreEvaDesc;

  /**
   * Typed as ScoreEvaShowView. findChildViewById returns its result through an unchecked generic
   * cast, so a view of another type under tv_score_result fails with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final ScoreEvaShowView tvScoreResult;

  @NonNull
  public final View vScoreEvaSpace;

  private ItemRvScoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRatingBar mrbScoreEva, @NonNull TextView tvScoreEvaBrief,
      @NonNull TextView tvScoreEvaDesc, @NonNull ScoreEvaShowView tvScoreResult,
      @NonNull View vScoreEvaSpace) {
    this.rootView = rootView;
    this.mrbScoreEva = mrbScoreEva;
    this.tvScoreEvaBrief = tvScoreEvaBrief;
    this.tvScoreEvaDesc = tvScoreEvaDesc;
    this.tvScoreResult = tvScoreResult;
    this.vScoreEvaSpace = vScoreEvaSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and only then added, which lets inflation use parent for
    // LayoutParams while this method controls the attach step. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_rv_score_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvScoreItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, with mrb_score_eva and tv_score_eva_brief found
    // but tv_score_eva_desc absent, id equals R.id.tv_score_eva_desc at the break, and the last
    // two ids are never searched.
    missingId: {
      id = R.id.mrb_score_eva;
      MaterialRatingBar mrbScoreEva = ViewBindings.findChildViewById(rootView, id);
      if (mrbScoreEva == null) {
        break missingId;
      }

      id = R.id.tv_score_eva_brief;
      TextView tvScoreEvaBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreEvaBrief == null) {
        break missingId;
      }

      id = R.id.tv_score_eva_desc;
      TextView tvScoreEvaDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreEvaDesc == null) {
        break missingId;
      }

      id = R.id.tv_score_result;
      ScoreEvaShowView tvScoreResult = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreResult == null) {
        break missingId;
      }

      id = R.id.v_score_eva_space;
      View vScoreEvaSpace = ViewBindings.findChildViewById(rootView, id);
      if (vScoreEvaSpace == null) {
        break missingId;
      }

      return new ItemRvScoreItemBinding((ConstraintLayout) rootView, mrbScoreEva, tvScoreEvaBrief,
          tvScoreEvaDesc, tvScoreResult, vScoreEvaSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
