/*
 * Wraps the widget_dynamic_detail_lesson layout, with a ConstraintLayout root, holding one
 * ImageView, one TextView and one plain View as final fields. inflate creates the tree and
 * delegates to bind. bind finds the three ids in a fixed order and throws, naming the first
 * missing one, rather than return an incomplete binding.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class WidgetDynamicDetailLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDynamicLessonCover;

  @NonNull
  public final TextView tvDynamicLessonTitle;

  /**
   * Declared as plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View vDynamicLessonBg;

  private WidgetDynamicDetailLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDynamicLessonCover, @NonNull TextView tvDynamicLessonTitle,
      @NonNull View vDynamicLessonBg) {
    this.rootView = rootView;
    this.ivDynamicLessonCover = ivDynamicLessonCover;
    this.tvDynamicLessonTitle = tvDynamicLessonTitle;
    this.vDynamicLessonBg = vDynamicLessonBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDynamicDetailLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDynamicDetailLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. parent only shapes LayoutParams, and the addView
    // below attaches when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_dynamic_detail_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDynamicDetailLessonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so if the cover and the title were both missing, only
      // iv_dynamic_lesson_cover would appear in the error.
      id = R.id.iv_dynamic_lesson_cover;
      ImageView ivDynamicLessonCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicLessonCover == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_lesson_title;
      TextView tvDynamicLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLessonTitle == null) {
        break missingId;
      }

      id = R.id.v_dynamic_lesson_bg;
      View vDynamicLessonBg = ViewBindings.findChildViewById(rootView, id);
      if (vDynamicLessonBg == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new WidgetDynamicDetailLessonBinding((ConstraintLayout) rootView, ivDynamicLessonCover,
          tvDynamicLessonTitle, vDynamicLessonBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
