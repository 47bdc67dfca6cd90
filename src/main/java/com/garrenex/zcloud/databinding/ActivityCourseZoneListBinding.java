/*
 * Gives typed access to the six views of the activity_course_zone_list layout, whose root must be
 * a ConstraintLayout. A caller either inflates the layout through inflate or hands an existing
 * root to bind. bind checks each id in a fixed order and constructs the binding only after all six
 * are found. Otherwise it throws a NullPointerException that names the first absent id. Every
 * field is final, so the references hold for the life of the instance.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityCourseZoneListBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type, so callers can use ConstraintLayout methods
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCourseQuickBar;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final SmartRefreshLayout srlCourse;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvCourseFlag;

  /**
   * Private so that every instance comes from bind, which supplies six non-null child views plus
   * the root.
   */
  private ActivityCourseZoneListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCourseQuickBar, @NonNull ProgressLayout progressLayout,
      @NonNull RecyclerView rvCourse, @NonNull SmartRefreshLayout srlCourse,
      @NonNull TitleBarView titleBar, @NonNull TextView tvCourseFlag) {
    this.rootView = rootView;
    this.flCourseQuickBar = flCourseQuickBar;
    this.progressLayout = progressLayout;
    this.rvCourse = rvCourse;
    this.srlCourse = srlCourse;
    this.titleBar = titleBar;
    this.tvCourseFlag = tvCourseFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseZoneListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root; parent, if present,
    // only shapes that root's layout params.
    View root = inflater.inflate(R.layout.activity_course_zone_list, parent, false);
    // With attachToParent true, parent cannot be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseZoneListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the current lookup, so a break from any failed check carries that
    // id to the code after the block.
    missingId: {
      id = R.id.fl_course_quick_bar;
      FrameLayout flCourseQuickBar = ViewBindings.findChildViewById(rootView, id);
      if (flCourseQuickBar == null) {
        break missingId;
      }

      // progress_layout and title_bar are resolved from this module's R, the same as the other ids
      // here.
      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.srl_course;
      SmartRefreshLayout srlCourse = ViewBindings.findChildViewById(rootView, id);
      if (srlCourse == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_course_flag;
      TextView tvCourseFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseFlag == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after all six views
      // were found.
      return new ActivityCourseZoneListBinding((ConstraintLayout) rootView, flCourseQuickBar,
          progressLayout, rvCourse, srlCourse, titleBar, tvCourseFlag);
    }
    // Example: if srl_course is absent, three lookups succeed, the fourth breaks, and the message
    // ends with a resource name of the form package:id/srl_course.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
