/*
 * Binds the item_rv_score_bill layout, a ConstraintLayout root with three TextViews:
 * tvScoreBillName, tvScoreBillScore and tvScoreBillTime. inflate builds the tree and defers to
 * bind. bind finds the children in the order name, score, time, then returns a binding holding all
 * three or throws.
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

public final class ItemRvScoreBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvScoreBillName;

  @NonNull
  public final TextView tvScoreBillScore;

  @NonNull
  public final TextView tvScoreBillTime;

  private ItemRvScoreBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvScoreBillName, @NonNull TextView tvScoreBillScore,
      @NonNull TextView tvScoreBillTime) {
    this.rootView = rootView;
    this.tvScoreBillName = tvScoreBillName;
    this.tvScoreBillScore = tvScoreBillScore;
    this.tvScoreBillTime = tvScoreBillTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root passed to the constructor; the covariant ConstraintLayout return type
    // lets callers use it without a cast.
    return rootView;
  }

  @NonNull
  public static ItemRvScoreBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvScoreBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true with a null parent, addView below throws NullPointerException, so
    // callers that attach must pass a parent.
    View root = inflater.inflate(R.layout.item_rv_score_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvScoreBillBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.tv_score_bill_name;
      TextView tvScoreBillName = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreBillName == null) {
        break missingId;
      }

      // Example: if the layout has tv_score_bill_name but lacks tv_score_bill_score, id is left at
      // R.id.tv_score_bill_score and the block is exited. The exception names that ID, and
      // tv_score_bill_time is never looked up.
      id = R.id.tv_score_bill_score;
      TextView tvScoreBillScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreBillScore == null) {
        break missingId;
      }

      id = R.id.tv_score_bill_time;
      TextView tvScoreBillTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreBillTime == null) {
        break missingId;
      }

      return new ItemRvScoreBillBinding((ConstraintLayout) rootView, tvScoreBillName,
          tvScoreBillScore, tvScoreBillTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
