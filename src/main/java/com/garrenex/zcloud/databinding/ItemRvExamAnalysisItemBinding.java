/*
 * Binds the item_rv_exam_analysis_item layout, rooted in a FrameLayout, to four child views: a
 * ConstraintLayout, an ImageView and two TextViews. Both inflate overloads end in bind. bind
 * resolves the ids in order and either builds the binding with every view present or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvExamAnalysisItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Exposes an inner ConstraintLayout separately from the root, so callers can change it without
   * touching the FrameLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clExamAnalysis;

  @NonNull
  public final ImageView ivAnswerStatus;

  @NonNull
  public final TextView tvAnswerChoose;

  @NonNull
  public final TextView tvAnswerType;

  private ItemRvExamAnalysisItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clExamAnalysis, @NonNull ImageView ivAnswerStatus,
      @NonNull TextView tvAnswerChoose, @NonNull TextView tvAnswerType) {
    this.rootView = rootView;
    this.clExamAnalysis = clExamAnalysis;
    this.ivAnswerStatus = ivAnswerStatus;
    this.tvAnswerChoose = tvAnswerChoose;
    this.tvAnswerType = tvAnswerType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvExamAnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvExamAnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment is done by addView so that the
    // returned root is always the layout's own FrameLayout, and a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_rv_exam_analysis_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvExamAnalysisItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_exam_analysis;
      ConstraintLayout clExamAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (clExamAnalysis == null) {
        break missingId;
      }

      id = R.id.iv_answer_status;
      ImageView ivAnswerStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerStatus == null) {
        break missingId;
      }

      id = R.id.tv_answer_choose;
      TextView tvAnswerChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerChoose == null) {
        break missingId;
      }

      id = R.id.tv_answer_type;
      TextView tvAnswerType = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerType == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views. The cast requires the inflated
      // or recycled root to be a FrameLayout.
      return new ItemRvExamAnalysisItemBinding((FrameLayout) rootView, clExamAnalysis, ivAnswerStatus,
          tvAnswerChoose, tvAnswerType);
    }
    // Example: with cl_exam_analysis present but iv_answer_status missing, id holds
    // R.id.iv_answer_status here, and neither TextView id is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
