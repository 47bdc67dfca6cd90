/*
 * Binds the activity_training_course_list layout, whose FrameLayout root holds eight required
 * views: a RecyclerView, a ProgressLayout, a SmartRefreshLayout, a ProgressBar, two TextViews, an
 * ImageView and a LinearLayout. The inflate overloads create the tree from the layout and hand it
 * to bind. bind resolves the views one by one in a fixed order and either returns a binding
 * holding every one of them or throws for the first that is absent. All fields are final and set
 * once, so a binding refers to the views of the one tree it was built from.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.zcloud.R;

public final class ActivityTrainingCourseListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final ProgressLayout courseProgressLayout;

  @NonNull
  public final SmartRefreshLayout courseRefreshLayout;

  @NonNull
  public final ProgressBar courseSummaryProgress;

  @NonNull
  public final TextView courseSummaryStatus;

  @NonNull
  public final TextView courseSummaryText;

  @NonNull
  public final ImageView sheetClose;

  @NonNull
  public final LinearLayout sheetContainer;

  private ActivityTrainingCourseListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView courseList, @NonNull ProgressLayout courseProgressLayout,
      @NonNull SmartRefreshLayout courseRefreshLayout, @NonNull ProgressBar courseSummaryProgress,
      @NonNull TextView courseSummaryStatus, @NonNull TextView courseSummaryText,
      @NonNull ImageView sheetClose, @NonNull LinearLayout sheetContainer) {
    this.rootView = rootView;
    this.courseList = courseList;
    this.courseProgressLayout = courseProgressLayout;
    this.courseRefreshLayout = courseRefreshLayout;
    this.courseSummaryProgress = courseSummaryProgress;
    this.courseSummaryStatus = courseSummaryStatus;
    this.courseSummaryText = courseSummaryText;
    this.sheetClose = sheetClose;
    this.sheetContainer = sheetContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the returned view is the layout
    // root and not the parent. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_training_course_list, parent, false);
    if (attachToParent) {
      // This line requires a non-null parent when attachToParent is true. The one-argument
      // overload never reaches it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingCourseListBinding bind(@NonNull View rootView) {
    // If course_list and course_progress_layout are found but course_refresh_layout is not, id
    // still holds course_refresh_layout at the break. The exception message then ends with its
    // full resource name, and later views such as sheet_close are never looked up.
    int id;
    missingId: {
      id = R.id.course_list;
      RecyclerView courseList = ViewBindings.findChildViewById(rootView, id);
      if (courseList == null) {
        break missingId;
      }

      id = R.id.course_progress_layout;
      ProgressLayout courseProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseProgressLayout == null) {
        break missingId;
      }

      id = R.id.course_refresh_layout;
      SmartRefreshLayout courseRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseRefreshLayout == null) {
        break missingId;
      }

      id = R.id.course_summary_progress;
      ProgressBar courseSummaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (courseSummaryProgress == null) {
        break missingId;
      }

      id = R.id.course_summary_status;
      TextView courseSummaryStatus = ViewBindings.findChildViewById(rootView, id);
      if (courseSummaryStatus == null) {
        break missingId;
      }

      id = R.id.course_summary_text;
      TextView courseSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (courseSummaryText == null) {
        break missingId;
      }

      id = R.id.sheet_close;
      ImageView sheetClose = ViewBindings.findChildViewById(rootView, id);
      if (sheetClose == null) {
        break missingId;
      }

      id = R.id.sheet_container;
      LinearLayout sheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (sheetContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast assumes the root view is a
      // FrameLayout.
      return new ActivityTrainingCourseListBinding((FrameLayout) rootView, courseList,
          courseProgressLayout, courseRefreshLayout, courseSummaryProgress, courseSummaryStatus,
          courseSummaryText, sheetClose, sheetContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
