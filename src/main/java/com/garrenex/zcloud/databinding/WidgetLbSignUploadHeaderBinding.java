/*
 * Binds widget_lb_sign_upload_header, a ConstraintLayout root with ten TextViews arranged as four
 * title and value pairs plus two more fields. Both inflate overloads inflate the layout and pass
 * its root to bind. bind resolves each child by ID in declaration order and gives them to the
 * private constructor, so an instance always has all ten fields set. The ID for tv_course_title
 * comes from a different R class than the other nine, so that layout must contain a view with that
 * class's ID. The first missing ID ends construction with a NullPointerException naming it.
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

public final class WidgetLbSignUploadHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCourseLecture;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvOffAddr;

  @NonNull
  public final TextView tvOffAddrTitle;

  @NonNull
  public final TextView tvOffTarget;

  @NonNull
  public final TextView tvOffTargetTitle;

  @NonNull
  public final TextView tvOffTime;

  @NonNull
  public final TextView tvOffTimeTitle;

  @NonNull
  public final TextView tvOffUnit;

  @NonNull
  public final TextView tvOffUnitTitle;

  /**
   * Private so that instances are made only through bind, after every lookup has succeeded.
   */
  private WidgetLbSignUploadHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCourseLecture, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvOffAddr, @NonNull TextView tvOffAddrTitle, @NonNull TextView tvOffTarget,
      @NonNull TextView tvOffTargetTitle, @NonNull TextView tvOffTime,
      @NonNull TextView tvOffTimeTitle, @NonNull TextView tvOffUnit,
      @NonNull TextView tvOffUnitTitle) {
    this.rootView = rootView;
    this.tvCourseLecture = tvCourseLecture;
    this.tvCourseTitle = tvCourseTitle;
    this.tvOffAddr = tvOffAddr;
    this.tvOffAddrTitle = tvOffAddrTitle;
    this.tvOffTarget = tvOffTarget;
    this.tvOffTargetTitle = tvOffTargetTitle;
    this.tvOffTime = tvOffTime;
    this.tvOffTimeTitle = tvOffTimeTitle;
    this.tvOffUnit = tvOffUnit;
    this.tvOffUnitTitle = tvOffUnitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLbSignUploadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLbSignUploadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; parent, if present, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.widget_lb_sign_upload_header, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLbSignUploadHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id always holds the ID being tried, so after a break it identifies the missing child.
    missingId: {
      id = R.id.tv_course_lecture;
      TextView tvCourseLecture = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLecture == null) {
        break missingId;
      }

      // Unlike the other lookups, this one uses the tv_course_title ID from a separate R class; a
      // view under the local R's ID of the same name would not match unless the two values are
      // equal.
      id = com.zy.ontt.R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_off_addr;
      TextView tvOffAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvOffAddr == null) {
        break missingId;
      }

      id = R.id.tv_off_addr_title;
      TextView tvOffAddrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOffAddrTitle == null) {
        break missingId;
      }

      id = R.id.tv_off_target;
      TextView tvOffTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvOffTarget == null) {
        break missingId;
      }

      id = R.id.tv_off_target_title;
      TextView tvOffTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOffTargetTitle == null) {
        break missingId;
      }

      id = R.id.tv_off_time;
      TextView tvOffTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOffTime == null) {
        break missingId;
      }

      id = R.id.tv_off_time_title;
      TextView tvOffTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOffTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_off_unit;
      TextView tvOffUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOffUnit == null) {
        break missingId;
      }

      id = R.id.tv_off_unit_title;
      TextView tvOffUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOffUnitTitle == null) {
        break missingId;
      }

      // Reached only if all ten lookups succeed; the cast expects the root to be a
      // ConstraintLayout.
      return new WidgetLbSignUploadHeaderBinding((ConstraintLayout) rootView, tvCourseLecture,
          tvCourseTitle, tvOffAddr, tvOffAddrTitle, tvOffTarget, tvOffTargetTitle, tvOffTime,
          tvOffTimeTitle, tvOffUnit, tvOffUnitTitle);
    }
    // getResourceName resolves through rootView's resources, so for example a missing tv_off_time
    // leaves id at R.id.tv_off_time and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
