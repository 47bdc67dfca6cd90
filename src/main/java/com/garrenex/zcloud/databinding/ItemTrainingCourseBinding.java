/*
 * Holds typed references to the eight TextViews that make up layout item_training_course, under a
 * LinearLayout root. An instance comes from inflate, which inflates the layout and passes its root
 * to bind, or from bind on a view the caller already inflated from this layout. bind resolves
 * every child before constructing, so each public field is non-null. The fields are final and keep
 * pointing at the same views for as long as the binding lives.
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

import com.garrenex.zcloud.R;

public final class ItemTrainingCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseAction;

  @NonNull
  public final TextView courseAvailability;

  @NonNull
  public final TextView courseIcon;

  @NonNull
  public final TextView courseInstructor;

  @NonNull
  public final TextView courseMinutes;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView courseProgress;

  @NonNull
  public final TextView courseStatus;

  private ItemTrainingCourseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseAction, @NonNull TextView courseAvailability,
      @NonNull TextView courseIcon, @NonNull TextView courseInstructor,
      @NonNull TextView courseMinutes, @NonNull TextView courseName,
      @NonNull TextView courseProgress, @NonNull TextView courseStatus) {
    this.rootView = rootView;
    this.courseAction = courseAction;
    this.courseAvailability = courseAvailability;
    this.courseIcon = courseIcon;
    this.courseInstructor = courseInstructor;
    this.courseMinutes = courseMinutes;
    this.courseName = courseName;
    this.courseProgress = courseProgress;
    this.courseStatus = courseStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets parent generate layout params from the root's
    // attributes. It also keeps the returned view the layout's own root for bind; attaching, if
    // asked, is done by the addView below.
    View root = inflater.inflate(R.layout.item_training_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. If course_minutes and course_status are both absent, the break
    // at course_minutes fires first and id still holds R.id.course_minutes, so that is the name
    // reported.
    missingId: {
      id = R.id.course_action;
      TextView courseAction = ViewBindings.findChildViewById(rootView, id);
      if (courseAction == null) {
        break missingId;
      }

      id = R.id.course_availability;
      TextView courseAvailability = ViewBindings.findChildViewById(rootView, id);
      if (courseAvailability == null) {
        break missingId;
      }

      // Assigning to a TextView throws ClassCastException here if the view with this ID is of
      // another type.
      id = R.id.course_icon;
      TextView courseIcon = ViewBindings.findChildViewById(rootView, id);
      if (courseIcon == null) {
        break missingId;
      }

      id = R.id.course_instructor;
      TextView courseInstructor = ViewBindings.findChildViewById(rootView, id);
      if (courseInstructor == null) {
        break missingId;
      }

      id = R.id.course_minutes;
      TextView courseMinutes = ViewBindings.findChildViewById(rootView, id);
      if (courseMinutes == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.course_progress;
      TextView courseProgress = ViewBindings.findChildViewById(rootView, id);
      if (courseProgress == null) {
        break missingId;
      }

      id = R.id.course_status;
      TextView courseStatus = ViewBindings.findChildViewById(rootView, id);
      if (courseStatus == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout.
      return new ItemTrainingCourseBinding((LinearLayout) rootView, courseAction,
          courseAvailability, courseIcon, courseInstructor, courseMinutes, courseName,
          courseProgress, courseStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
