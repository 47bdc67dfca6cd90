/*
 * Holds the views of an offline score row inside a root ConstraintLayout. They are a
 * MaterialRatingBar, three text views for title, brief and description, a ScoreEvaShowView, and
 * two plain Views for a line and a spacer. inflate creates the row from item_rv_offline_score, and
 * bind resolves the seven children in declaration order, so a holder exists only when every one is
 * present. The fields are final and set once in the private constructor, which only bind calls.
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

public final class ItemRvOfflineScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialRatingBar mrbScoreEva;

  @NonNull
  public final TextView tvOtScoreTitle;

  @NonNull
  public final TextView tvScoreEvaBrief;

  @NonNull
  public final TextView tvScoreEvaDesc;

  @NonNull
  public final ScoreEvaShowView tvScoreResult;

  @NonNull
  public final View vOtScoreLine;

  @NonNull
  public final View vScoreEvaSpace;

  private ItemRvOfflineScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRatingBar mrbScoreEva, @NonNull TextView tvOtScoreTitle,
      @NonNull TextView tvScoreEvaBrief, @NonNull TextView tvScoreEvaDesc,
      @NonNull ScoreEvaShowView tvScoreResult, @NonNull View vOtScoreLine,
      @NonNull View vScoreEvaSpace) {
    this.rootView = rootView;
    this.mrbScoreEva = mrbScoreEva;
    this.tvOtScoreTitle = tvOtScoreTitle;
    this.tvScoreEvaBrief = tvScoreEvaBrief;
    this.tvScoreEvaDesc = tvScoreEvaDesc;
    this.tvScoreResult = tvScoreResult;
    this.vOtScoreLine = vOtScoreLine;
    this.vScoreEvaSpace = vScoreEvaSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvOfflineScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvOfflineScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, so the inflater returns the row
    // itself. addView runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_offline_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvOfflineScoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Seven lookups run in sequence. With the rating bar present but tv_ot_score_title absent, the
    // second check breaks out after one success, id is tv_ot_score_title, and the last five ids
    // are never looked up.
    missingId: {
      id = R.id.mrb_score_eva;
      MaterialRatingBar mrbScoreEva = ViewBindings.findChildViewById(rootView, id);
      if (mrbScoreEva == null) {
        break missingId;
      }

      id = R.id.tv_ot_score_title;
      TextView tvOtScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtScoreTitle == null) {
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

      id = R.id.v_ot_score_line;
      View vOtScoreLine = ViewBindings.findChildViewById(rootView, id);
      if (vOtScoreLine == null) {
        break missingId;
      }

      id = R.id.v_score_eva_space;
      View vScoreEvaSpace = ViewBindings.findChildViewById(rootView, id);
      if (vScoreEvaSpace == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ItemRvOfflineScoreBinding((ConstraintLayout) rootView, mrbScoreEva, tvOtScoreTitle,
          tvScoreEvaBrief, tvScoreEvaDesc, tvScoreResult, vOtScoreLine, vScoreEvaSpace);
    }
    // The resource name replaces the raw int in the message, so a missing spacer shows as an entry
    // ending in id/v_score_eva_space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
