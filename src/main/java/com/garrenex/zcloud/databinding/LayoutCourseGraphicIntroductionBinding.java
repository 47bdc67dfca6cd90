/*
 * Binds the layout_course_graphic_introduction layout: a LinearLayout root holding a
 * SubsamplingScaleImageView and a TextView. Both inflate overloads end in bind, which finds the
 * image view first and then the text view. bind throws a NullPointerException with the resource
 * name of whichever view is missing first.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.garrenex.zcloud.R;

public final class LayoutCourseGraphicIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the subsampling-scale-image-view library's image class, so a view with this id of
   * another type fails the cast in bind.
   */
  @NonNull
  public final SubsamplingScaleImageView courseGraphicIntroductionIV;

  @NonNull
  public final TextView courseSynopsisTV;

  private LayoutCourseGraphicIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull SubsamplingScaleImageView courseGraphicIntroductionIV,
      @NonNull TextView courseSynopsisTV) {
    this.rootView = rootView;
    this.courseGraphicIntroductionIV = courseGraphicIntroductionIV;
    this.courseSynopsisTV = courseSynopsisTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseGraphicIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseGraphicIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the LinearLayout root is returned rather than the parent, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.layout_course_graphic_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseGraphicIntroductionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the error.
    int id;
    // If courseGraphicIntroductionIV is missing, courseSynopsisTV is never looked up and only the
    // first is reported.
    missingId: {
      id = R.id.courseGraphicIntroductionIV;
      SubsamplingScaleImageView courseGraphicIntroductionIV = ViewBindings.findChildViewById(rootView, id);
      if (courseGraphicIntroductionIV == null) {
        break missingId;
      }

      id = R.id.courseSynopsisTV;
      TextView courseSynopsisTV = ViewBindings.findChildViewById(rootView, id);
      if (courseSynopsisTV == null) {
        break missingId;
      }

      // Both children have passed their null checks by this point.
      return new LayoutCourseGraphicIntroductionBinding((LinearLayout) rootView,
          courseGraphicIntroductionIV, courseSynopsisTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
