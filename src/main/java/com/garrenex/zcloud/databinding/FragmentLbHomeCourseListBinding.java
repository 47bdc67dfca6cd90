/*
 * Binds fragment_lb_home_course_list, whose root view is itself a ProgressLayout, to typed
 * references for that root plus a PullLayout and a RecyclerView beneath it. inflate creates the
 * tree and passes its root to bind, which checks the two descendant ids in order and either
 * returns the holder or throws, naming the id that was not found.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.zcloud.R;

public final class FragmentLbHomeCourseListBinding implements ViewBinding {
  @NonNull
  private final ProgressLayout rootView;

  /**
   * Same object as rootView, since both are set from the one cast root, so this field and
   * getRoot() are interchangeable.
   */
  @NonNull
  public final ProgressLayout plLbHomeCourse;

  @NonNull
  public final PullLayout pullLbHomeCourse;

  @NonNull
  public final RecyclerView rvLbHomeCourse;

  private FragmentLbHomeCourseListBinding(@NonNull ProgressLayout rootView,
      @NonNull ProgressLayout plLbHomeCourse, @NonNull PullLayout pullLbHomeCourse,
      @NonNull RecyclerView rvLbHomeCourse) {
    this.rootView = rootView;
    this.plLbHomeCourse = plLbHomeCourse;
    this.pullLbHomeCourse = pullLbHomeCourse;
    this.rvLbHomeCourse = rvLbHomeCourse;
  }

  @Override
  @NonNull
  public ProgressLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLbHomeCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLbHomeCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below, so this call returns the layout root itself, which bind casts to
    // ProgressLayout.
    View root = inflater.inflate(R.layout.fragment_lb_home_course_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root before any lookup, so a root of another type fails with ClassCastException
   * rather than the missing-view error. It then resolves pull_lb_home_course and then
   * rv_lb_home_course.
   */
  @NonNull
  public static FragmentLbHomeCourseListBinding bind(@NonNull View rootView) {
    // The root view itself is the progress layout.
    ProgressLayout plLbHomeCourse = (ProgressLayout) rootView;

    int id;
    missingId: {
      // Only descendants of the root are searched, which is why the root's own ProgressLayout is
      // taken by cast rather than looked up.
      id = R.id.pull_lb_home_course;
      PullLayout pullLbHomeCourse = ViewBindings.findChildViewById(rootView, id);
      if (pullLbHomeCourse == null) {
        break missingId;
      }

      id = R.id.rv_lb_home_course;
      RecyclerView rvLbHomeCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvLbHomeCourse == null) {
        break missingId;
      }

      return new FragmentLbHomeCourseListBinding((ProgressLayout) rootView, plLbHomeCourse,
          pullLbHomeCourse, rvLbHomeCourse);
    }
    // id names the lookup that failed. For example, if the PullLayout exists but the RecyclerView
    // does not, the message names rv_lb_home_course.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
