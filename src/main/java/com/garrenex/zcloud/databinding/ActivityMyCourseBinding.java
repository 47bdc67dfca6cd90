/*
 * Wraps the activity_my_course layout in one object holding typed references to its root and six
 * child views. Either inflate overload builds the tree from the layout resource and passes its
 * root to bind. bind looks each child up by id in a fixed order and constructs the binding only
 * when all of them are found; otherwise it throws with the first missing id. Every reference is
 * final, so an instance stays tied to the single tree it was bound to.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityMyCourseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). bind casts the root to LinearLayout, so a layout with a
   * different top element fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMuCourse;

  @NonNull
  public final ProgressLayout plMyCourse;

  @NonNull
  public final SmartRefreshLayout pullMyCourse;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final TitleBarView tbvMyCourse;

  @NonNull
  public final TextView tvMyCourseFlag;

  private ActivityMyCourseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMuCourse,
      @NonNull ProgressLayout plMyCourse, @NonNull SmartRefreshLayout pullMyCourse,
      @NonNull RecyclerView rvCourse, @NonNull TitleBarView tbvMyCourse,
      @NonNull TextView tvMyCourseFlag) {
    this.rootView = rootView;
    this.flMuCourse = flMuCourse;
    this.plMyCourse = plMyCourse;
    this.pullMyCourse = pullMyCourse;
    this.rvCourse = rvCourse;
    this.tbvMyCourse = tbvMyCourse;
    this.tvMyCourseFlag = tvMyCourseFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
   * stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. Attaching happens below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fl_mu_course;
      FrameLayout flMuCourse = ViewBindings.findChildViewById(rootView, id);
      if (flMuCourse == null) {
        break missingId;
      }

      id = R.id.pl_my_course;
      ProgressLayout plMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (plMyCourse == null) {
        break missingId;
      }

      id = R.id.pull_my_course;
      SmartRefreshLayout pullMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (pullMyCourse == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.tbv_my_course;
      TitleBarView tbvMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (tbvMyCourse == null) {
        break missingId;
      }

      id = R.id.tv_my_course_flag;
      TextView tvMyCourseFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCourseFlag == null) {
        break missingId;
      }

      return new ActivityMyCourseBinding((LinearLayout) rootView, flMuCourse, plMyCourse,
          pullMyCourse, rvCourse, tbvMyCourse, tvMyCourseFlag);
    }
    // Example: if fl_mu_course is found but pl_my_course is not, id still holds R.id.pl_my_course.
    // The message names that view, and the later four are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
