/*
 * Binds the fragment_collect layout: its ProgressLayout root, exposed as progressCollectCourse,
 * plus a SmartRefreshLayout and a RecyclerView looked up by id. Callers go through inflate, which
 * builds and optionally attaches the tree, or call bind directly on an existing root. bind checks
 * pull_collect_course, then rv_collect_course, and returns a binding only when both are found.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.zcloud.R;

public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  private final ProgressLayout rootView;

  /**
   * Not a separate view: bind assigns the cast root here.
   */
  @NonNull
  public final ProgressLayout progressCollectCourse;

  @NonNull
  public final SmartRefreshLayout pullCollectCourse;

  @NonNull
  public final RecyclerView rvCollectCourse;

  private FragmentCollectBinding(@NonNull ProgressLayout rootView,
      @NonNull ProgressLayout progressCollectCourse,
      @NonNull SmartRefreshLayout pullCollectCourse, @NonNull RecyclerView rvCollectCourse) {
    this.rootView = rootView;
    this.progressCollectCourse = progressCollectCourse;
    this.pullCollectCourse = pullCollectCourse;
    this.rvCollectCourse = rvCollectCourse;
  }

  @Override
  @NonNull
  public ProgressLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added below, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    // The root must itself be a ProgressLayout, and this cast comes before the missing-view
    // checks.
    ProgressLayout progressCollectCourse = (ProgressLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pull_collect_course;
      SmartRefreshLayout pullCollectCourse = ViewBindings.findChildViewById(rootView, id);
      // Breaking here skips the rv_collect_course lookup, so only pull_collect_course is reported.
      if (pullCollectCourse == null) {
        break missingId;
      }

      id = R.id.rv_collect_course;
      RecyclerView rvCollectCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCollectCourse == null) {
        break missingId;
      }

      return new FragmentCollectBinding((ProgressLayout) rootView, progressCollectCourse,
          pullCollectCourse, rvCollectCourse);
    }
    // Builds the message from the resource name of id, such as one ending in
    // id/pull_collect_course when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
