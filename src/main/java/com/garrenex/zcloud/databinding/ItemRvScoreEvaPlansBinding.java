/*
 * Binds the item_rv_score_eva_plans layout: a ConstraintLayout root holding a RecyclerView, a
 * title TextView and a plain View, each exposed as a final field. inflate builds the view tree and
 * hands it to bind. bind resolves the three ids in order and builds the binding only when all of
 * them are present; otherwise it throws with the resource name of the first missing id.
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

public final class ItemRvScoreEvaPlansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvScoreScores;

  @NonNull
  public final TextView tvScoreEvaTitle;

  @NonNull
  public final View vScorePlanSpace;

  private ItemRvScoreEvaPlansBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvScoreScores, @NonNull TextView tvScoreEvaTitle,
      @NonNull View vScorePlanSpace) {
    this.rootView = rootView;
    this.rvScoreScores = rvScoreScores;
    this.tvScoreEvaTitle = tvScoreEvaTitle;
    this.vScorePlanSpace = vScorePlanSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvScoreEvaPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvScoreEvaPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to derive LayoutParams; the explicit addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_score_eva_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvScoreEvaPlansBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw. For example, if rv_score_scores is
    // found but tv_score_eva_title is not, id is left at R.id.tv_score_eva_title and
    // v_score_plan_space is never searched.
    missingId: {
      id = R.id.rv_score_scores;
      RecyclerView rvScoreScores = ViewBindings.findChildViewById(rootView, id);
      if (rvScoreScores == null) {
        break missingId;
      }

      id = R.id.tv_score_eva_title;
      TextView tvScoreEvaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreEvaTitle == null) {
        break missingId;
      }

      id = R.id.v_score_plan_space;
      View vScorePlanSpace = ViewBindings.findChildViewById(rootView, id);
      if (vScorePlanSpace == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means a layout whose root has a different type fails
      // here with ClassCastException.
      return new ItemRvScoreEvaPlansBinding((ConstraintLayout) rootView, rvScoreScores,
          tvScoreEvaTitle, vScorePlanSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
