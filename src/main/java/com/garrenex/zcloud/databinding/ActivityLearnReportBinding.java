/*
 * Gives typed access to the views of the activity_learn_report layout, a LinearLayout root holding
 * one LearnReportLineView and seven TextViews. Both inflate overloads end in bind, which finds
 * each required id under the root and only then builds the instance. Every reference is final, so
 * one binding always points at the single view tree it was built from.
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
import com.garrenex.zcloud.view.LearnReportLineView;

public final class ActivityLearnReportBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LearnReportLineView lrlLearReport;

  @NonNull
  public final TextView tvLearnReportDate;

  @NonNull
  public final TextView tvLearnReportLesson;

  @NonNull
  public final TextView tvLearnReportPunch;

  @NonNull
  public final TextView tvLearnReportToday;

  @NonNull
  public final TextView tvLearnReportTotalPunch;

  @NonNull
  public final TextView tvLearnReportTotalTime;

  @NonNull
  public final TextView tvLearnReportWeek;

  /**
   * Private, so bind is the only way in, and it calls this only after all eight lookups returned
   * non-null.
   */
  private ActivityLearnReportBinding(@NonNull LinearLayout rootView,
      @NonNull LearnReportLineView lrlLearReport, @NonNull TextView tvLearnReportDate,
      @NonNull TextView tvLearnReportLesson, @NonNull TextView tvLearnReportPunch,
      @NonNull TextView tvLearnReportToday, @NonNull TextView tvLearnReportTotalPunch,
      @NonNull TextView tvLearnReportTotalTime, @NonNull TextView tvLearnReportWeek) {
    this.rootView = rootView;
    this.lrlLearReport = lrlLearReport;
    this.tvLearnReportDate = tvLearnReportDate;
    this.tvLearnReportLesson = tvLearnReportLesson;
    this.tvLearnReportPunch = tvLearnReportPunch;
    this.tvLearnReportToday = tvLearnReportToday;
    this.tvLearnReportTotalPunch = tvLearnReportTotalPunch;
    this.tvLearnReportTotalTime = tvLearnReportTotalTime;
    this.tvLearnReportWeek = tvLearnReportWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent layout params and left unattached;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false makes inflate
    // return the new root rather than parent, which bind needs; attachToParent may be true only
    // when parent is non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_learn_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnReportBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the first missing view in
    // this order and skips the rest. Example: if tv_learn_report_lesson is absent, the first two
    // lookups succeed, id becomes R.id.tv_learn_report_lesson, the search yields null and control
    // jumps to the throw.
    missingId: {
      id = R.id.lrl_lear_report;
      // The search covers the views beneath rootView, not rootView itself, and the generic result
      // is cast at this assignment, so another view class under this id throws ClassCastException.
      LearnReportLineView lrlLearReport = ViewBindings.findChildViewById(rootView, id);
      if (lrlLearReport == null) {
        break missingId;
      }

      id = R.id.tv_learn_report_date;
      TextView tvLearnReportDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnReportDate == null) {
        break missingId;
      }

      id = R.id.tv_learn_report_lesson;
      TextView tvLearnReportLesson = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnReportLesson == null) {
        break missingId;
      }

      id = R.id.tv_learn_report_punch;
      TextView tvLearnReportPunch = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnReportPunch == null) {
        break missingId;
      }

      id = R.id.tv_learn_report_today;
      TextView tvLearnReportToday = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnReportToday == null) {
        break missingId;
      }

      id = R.id.tv_learn_report_total_punch;
      TextView tvLearnReportTotalPunch = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnReportTotalPunch == null) {
        break missingId;
      }

      id = R.id.tv_learn_report_total_time;
      TextView tvLearnReportTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnReportTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_learn_report_week;
      TextView tvLearnReportWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnReportWeek == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityLearnReportBinding((LinearLayout) rootView, lrlLearReport,
          tvLearnReportDate, tvLearnReportLesson, tvLearnReportPunch, tvLearnReportToday,
          tvLearnReportTotalPunch, tvLearnReportTotalTime, tvLearnReportWeek);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
