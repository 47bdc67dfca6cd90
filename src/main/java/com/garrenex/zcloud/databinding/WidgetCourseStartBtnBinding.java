/*
 * Binds the start button layout, whose root is a RoundAngleFrameLayout holding two TextViews.
 * Inflation always ends in bind. bind requires both labels and otherwise fails, naming the missing
 * ID.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.RoundAngleFrameLayout;

public final class WidgetCourseStartBtnBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a RoundAngleFrameLayout, so getRoot and bind's
   * cast use that type.
   */
  @NonNull
  private final RoundAngleFrameLayout rootView;

  @NonNull
  public final TextView tvCourseAbility;

  @NonNull
  public final TextView tvCourseStartLearn;

  private WidgetCourseStartBtnBinding(@NonNull RoundAngleFrameLayout rootView,
      @NonNull TextView tvCourseAbility, @NonNull TextView tvCourseStartLearn) {
    this.rootView = rootView;
    this.tvCourseAbility = tvCourseAbility;
    this.tvCourseStartLearn = tvCourseStartLearn;
  }

  @Override
  @NonNull
  public RoundAngleFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCourseStartBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the button detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCourseStartBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the check below so bind
    // gets the inflated root.
    View root = inflater.inflate(R.layout.widget_course_start_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCourseStartBtnBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // tv_course_ability is checked before tv_course_start_learn, so its ID is the one reported
    // when both are missing.
    missingId: {
      id = R.id.tv_course_ability;
      TextView tvCourseAbility = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseAbility == null) {
        break missingId;
      }

      id = R.id.tv_course_start_learn;
      TextView tvCourseStartLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseStartLearn == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here, after both lookups have passed.
      return new WidgetCourseStartBtnBinding((RoundAngleFrameLayout) rootView, tvCourseAbility,
          tvCourseStartLearn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the fixed prefix followed by the full resource name of the missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
