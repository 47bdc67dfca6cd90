/*
 * Wraps an inflated lesson header layout and holds typed references to its share view and three
 * text views. The inflate overloads build the view tree and then hand it to bind, so every path to
 * an instance goes through bind. Bind looks up each child by ID in a fixed order and fails with an
 * exception naming the first ID it cannot find.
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
import com.garrenex.zcloud.view.course.CourseLearnShareBlankView;

public final class WidgetLessonLearnHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CourseLearnShareBlankView clsbClsToShare;

  @NonNull
  public final TextView tvClsLookAll;

  @NonNull
  public final TextView tvClsTitle;

  @NonNull
  public final TextView tvClsTitle1;

  /**
   * Private, so instances only come from bind, after all four child views were found.
   */
  private WidgetLessonLearnHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CourseLearnShareBlankView clsbClsToShare, @NonNull TextView tvClsLookAll,
      @NonNull TextView tvClsTitle, @NonNull TextView tvClsTitle1) {
    this.rootView = rootView;
    this.clsbClsToShare = clsbClsToShare;
    this.tvClsLookAll = tvClsLookAll;
    this.tvClsTitle = tvClsTitle;
    this.tvClsTitle1 = tvClsTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLessonLearnHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no layout params can be taken from a parent during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLessonLearnHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_lesson_learn_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLessonLearnHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so on a break id still holds the view that was missing,
    // and the code after the block reports it.
    missingId: {
      id = R.id.clsb_cls_to_share;
      CourseLearnShareBlankView clsbClsToShare = ViewBindings.findChildViewById(rootView, id);
      if (clsbClsToShare == null) {
        break missingId;
      }

      id = R.id.tv_cls_look_all;
      TextView tvClsLookAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClsLookAll == null) {
        break missingId;
      }

      id = R.id.tv_cls_title;
      TextView tvClsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClsTitle == null) {
        break missingId;
      }

      id = R.id.tv_cls_title1;
      TextView tvClsTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClsTitle1 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new WidgetLessonLearnHeaderBinding((ConstraintLayout) rootView, clsbClsToShare,
          tvClsLookAll, tvClsTitle, tvClsTitle1);
    }
    // Turns the numeric id into its resource name for the message, e.g. a missing tv_cls_title is
    // reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
