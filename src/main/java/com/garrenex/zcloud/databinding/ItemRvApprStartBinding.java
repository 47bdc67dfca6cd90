/*
 * Binds the item_rv_appr_start layout, a ConstraintLayout root with a MaterialRatingBar and two
 * text views. inflate creates the tree and passes it to bind, which finds the three children by id
 * in order and returns the holder. If a child is missing, it throws a NullPointerException with
 * the name of the first id it could not find.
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

public final class ItemRvApprStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialRatingBar mrbApprStar;

  @NonNull
  public final TextView tvApprStarTitle;

  @NonNull
  public final TextView tvApprStartScore;

  private ItemRvApprStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRatingBar mrbApprStar, @NonNull TextView tvApprStarTitle,
      @NonNull TextView tvApprStartScore) {
    this.rootView = rootView;
    this.mrbApprStar = mrbApprStar;
    this.tvApprStarTitle = tvApprStarTitle;
    this.tvApprStartScore = tvApprStartScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvApprStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvApprStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a non-null parent only contributes layout params, and the addView below
    // needs parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_appr_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvApprStartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mrb_appr_star;
      // The rating bar is looked up first, so if it and the title are both absent, the error names
      // mrb_appr_star.
      MaterialRatingBar mrbApprStar = ViewBindings.findChildViewById(rootView, id);
      if (mrbApprStar == null) {
        break missingId;
      }

      id = R.id.tv_appr_star_title;
      TextView tvApprStarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApprStarTitle == null) {
        break missingId;
      }

      id = R.id.tv_appr_start_score;
      TextView tvApprStartScore = ViewBindings.findChildViewById(rootView, id);
      if (tvApprStartScore == null) {
        break missingId;
      }

      // All three were found; the root cast fails with ClassCastException unless the root is a
      // ConstraintLayout.
      return new ItemRvApprStartBinding((ConstraintLayout) rootView, mrbApprStar, tvApprStarTitle,
          tvApprStartScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
