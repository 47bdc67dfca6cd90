/*
 * Binds the item_rv_score_eva_score layout, which has the same rv_score_scores and
 * tv_score_eva_title ids as the plans item but no spacer view. inflate produces the view tree and
 * passes it to bind. bind looks up both children in order and builds the binding only when both
 * exist; otherwise it throws, naming the id that was not found.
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

public final class ItemRvScoreEvaScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvScoreScores;

  @NonNull
  public final TextView tvScoreEvaTitle;

  private ItemRvScoreEvaScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvScoreScores, @NonNull TextView tvScoreEvaTitle) {
    this.rootView = rootView;
    this.rvScoreScores = rvScoreScores;
    this.tvScoreEvaTitle = tvScoreEvaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvScoreEvaScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvScoreEvaScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps LayoutParams from the parent's type.
    // addView below then attaches the view, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.item_rv_score_eva_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvScoreEvaScoreBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so when a lookup returns null the message below reports that
    // exact id.
    int id;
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

      return new ItemRvScoreEvaScoreBinding((ConstraintLayout) rootView, rvScoreScores,
          tvScoreEvaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
