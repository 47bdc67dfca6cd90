/*
 * Binds the fragment_week_report_list layout, whose root view is itself a ProgressLayout, into one
 * object. inflate builds the view tree and passes its root to bind. bind uses the root directly
 * for plWeekReport and looks up the pull layout and the RecyclerView by id, throwing with the name
 * of the first id that is missing. rootView and plWeekReport hold the same object.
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

public final class FragmentWeekReportListBinding implements ViewBinding {
  @NonNull
  private final ProgressLayout rootView;

  /**
   * Same instance as rootView, the layout root.
   */
  @NonNull
  public final ProgressLayout plWeekReport;

  @NonNull
  public final PullLayout pullWeekReport;

  @NonNull
  public final RecyclerView rvWeekReport;

  private FragmentWeekReportListBinding(@NonNull ProgressLayout rootView,
      @NonNull ProgressLayout plWeekReport, @NonNull PullLayout pullWeekReport,
      @NonNull RecyclerView rvWeekReport) {
    this.rootView = rootView;
    this.plWeekReport = plWeekReport;
    this.pullWeekReport = pullWeekReport;
    this.rvWeekReport = rvWeekReport;
  }

  @Override
  @NonNull
  public ProgressLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root, which is the ProgressLayout that bind
    // casts.
    View root = inflater.inflate(R.layout.fragment_week_report_list, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekReportListBinding bind(@NonNull View rootView) {
    // id is assigned only for the two child lookups, so the exception always names one of them.
    int id;
    missingId: {
      // The root is taken by a cast rather than a lookup, because findChildViewById searches only
      // the children of the given view and would never return the root itself; a root of another
      // type throws ClassCastException here.
      ProgressLayout plWeekReport = (ProgressLayout) rootView;

      id = R.id.pull_week_report;
      PullLayout pullWeekReport = ViewBindings.findChildViewById(rootView, id);
      if (pullWeekReport == null) {
        break missingId;
      }

      id = R.id.rv_week_report;
      RecyclerView rvWeekReport = ViewBindings.findChildViewById(rootView, id);
      if (rvWeekReport == null) {
        break missingId;
      }

      return new FragmentWeekReportListBinding((ProgressLayout) rootView, plWeekReport,
          pullWeekReport, rvWeekReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
