/*
 * Binds the item_rv_exam_result layout, a LinearLayout root wrapping one ExamAnswerView, so that
 * view can be reached through a typed field. inflate creates the tree and bind checks it.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.ExamAnswerView;

public final class ItemRvExamResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExamAnswerView tvExamItem;

  private ItemRvExamResultBinding(@NonNull LinearLayout rootView,
      @NonNull ExamAnswerView tvExamItem) {
    this.rootView = rootView;
    this.tvExamItem = tvExamItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching happens by
    // addView next, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_rv_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvExamResultBinding bind(@NonNull View rootView) {
    // Single required view, so the check is inline: a miss throws a NullPointerException built
    // from this id's resource name.
    int id = R.id.tv_exam_item;
    ExamAnswerView tvExamItem = ViewBindings.findChildViewById(rootView, id);
    if (tvExamItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be a LinearLayout.
    return new ItemRvExamResultBinding((LinearLayout) rootView, tvExamItem);
  }
}
