/*
 * Gives typed access to the six child views of the item_rv_course_buyed layout: an image view and
 * five text views under a ConstraintLayout root. inflate builds the view tree and passes it to
 * bind. bind finds each child by id and only then calls the private constructor, so every field is
 * set once and is non-null. If any of the six ids is absent, bind throws instead of returning a
 * partial binding.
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

public final class ItemRvCourseBuyedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final TextView ivCourseTitle;

  @NonNull
  public final TextView tvCourseClass;

  @NonNull
  public final TextView tvPlaySum;

  @NonNull
  public final TextView tvStruction;

  @NonNull
  public final TextView tvSubTitle;

  private ItemRvCourseBuyedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCourse,
      @NonNull TextView ivCourseTitle, @NonNull TextView tvCourseClass,
      @NonNull TextView tvPlaySum, @NonNull TextView tvStruction, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivCourse = ivCourse;
    this.ivCourseTitle = ivCourseTitle;
    this.tvCourseClass = tvCourseClass;
    this.tvPlaySum = tvPlaySum;
    this.tvStruction = tvStruction;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCourseBuyedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCourseBuyedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params while keeping
    // the item root as what gets bound. Attaching is done by hand, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_course_buyed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCourseBuyedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves it on the view that failed. For example,
    // with ivCourse found and ivCourseTitle absent, the exit comes at the second check and the
    // message names ivCourseTitle.
    missingId: {
      id = R.id.ivCourse;
      ImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.ivCourseTitle;
      TextView ivCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvCourseClass;
      TextView tvCourseClass = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseClass == null) {
        break missingId;
      }

      id = R.id.tvPlaySum;
      TextView tvPlaySum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySum == null) {
        break missingId;
      }

      id = R.id.tvStruction;
      TextView tvStruction = ViewBindings.findChildViewById(rootView, id);
      if (tvStruction == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new ItemRvCourseBuyedBinding((ConstraintLayout) rootView, ivCourse, ivCourseTitle,
          tvCourseClass, tvPlaySum, tvStruction, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
