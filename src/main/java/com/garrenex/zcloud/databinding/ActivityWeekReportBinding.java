/*
 * Binds the ConstraintLayout root of activity_week_report to five typed children: an ImageView, a
 * RecyclerView, a StatusBar and two TextViews. inflate always hands its freshly built root to
 * bind. bind resolves all five by ID before it constructs the instance, so every field is non-null
 * on a returned binding. The first missing ID throws NullPointerException with its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivityWeekReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReportBack;

  @NonNull
  public final RecyclerView rvWeekReport;

  @NonNull
  public final StatusBar sbWeekReport;

  @NonNull
  public final TextView tvReportSubmit;

  @NonNull
  public final TextView tvWeekTitle;

  /**
   * Private, so only bind supplies these references, each already checked for null.
   */
  private ActivityWeekReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReportBack, @NonNull RecyclerView rvWeekReport,
      @NonNull StatusBar sbWeekReport, @NonNull TextView tvReportSubmit,
      @NonNull TextView tvWeekTitle) {
    this.rootView = rootView;
    this.ivReportBack = ivReportBack;
    this.rvWeekReport = rvWeekReport;
    this.sbWeekReport = sbWeekReport;
    this.tvReportSubmit = tvReportSubmit;
    this.tvWeekTitle = tvWeekTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeekReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeekReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view stays the layout's root; a given parent
    // only shapes its layout params before addView attaches it.
    View root = inflater.inflate(R.layout.activity_week_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeekReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and a null result jumps straight to the throw with id unchanged.
    // With rv_week_report and tv_week_title both missing, the error names rv_week_report.
    missingId: {
      id = R.id.iv_report_back;
      ImageView ivReportBack = ViewBindings.findChildViewById(rootView, id);
      if (ivReportBack == null) {
        break missingId;
      }

      id = R.id.rv_week_report;
      RecyclerView rvWeekReport = ViewBindings.findChildViewById(rootView, id);
      if (rvWeekReport == null) {
        break missingId;
      }

      id = R.id.sb_week_report;
      // A view under sb_week_report that is not a StatusBar throws ClassCastException on this
      // assignment instead of reaching the null check.
      StatusBar sbWeekReport = ViewBindings.findChildViewById(rootView, id);
      if (sbWeekReport == null) {
        break missingId;
      }

      id = R.id.tv_report_submit;
      TextView tvReportSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvReportSubmit == null) {
        break missingId;
      }

      id = R.id.tv_week_title;
      TextView tvWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast needs the root to be a
      // ConstraintLayout.
      return new ActivityWeekReportBinding((ConstraintLayout) rootView, ivReportBack,
          rvWeekReport, sbWeekReport, tvReportSubmit, tvWeekTitle);
    }
    // The resource name is looked up only on failure and appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
