/*
 * Binds the item_rv_score_eva_instruct layout, a ConstraintLayout root holding two TextViews,
 * tvScoreEvaContent and tvScoreEvaTitle. inflate builds the tree, and bind looks up content first,
 * then title, returning a binding only when both exist.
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

/**
 * Instances are immutable: the root and both TextViews are final and set once in the private
 * constructor.
 */
public final class ItemRvScoreEvaInstructBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvScoreEvaContent;

  @NonNull
  public final TextView tvScoreEvaTitle;

  private ItemRvScoreEvaInstructBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvScoreEvaContent, @NonNull TextView tvScoreEvaTitle) {
    this.rootView = rootView;
    this.tvScoreEvaContent = tvScoreEvaContent;
    this.tvScoreEvaTitle = tvScoreEvaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvScoreEvaInstructBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams; use the
    // three-argument form with the target parent when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvScoreEvaInstructBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_score_eva_instruct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvScoreEvaInstructBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Content is checked before title, so when both are missing the exception names
      // tv_score_eva_content.
      id = R.id.tv_score_eva_content;
      TextView tvScoreEvaContent = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreEvaContent == null) {
        break missingId;
      }

      id = R.id.tv_score_eva_title;
      TextView tvScoreEvaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreEvaTitle == null) {
        break missingId;
      }

      return new ItemRvScoreEvaInstructBinding((ConstraintLayout) rootView, tvScoreEvaContent,
          tvScoreEvaTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
