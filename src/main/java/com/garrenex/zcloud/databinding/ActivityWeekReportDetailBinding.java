/*
 * Binds the ConstraintLayout root of activity_week_report_detail to eight typed children, among
 * them a ProgressLayout, a PullLayout and a RecyclerView. inflate always passes the new root to
 * bind. bind finds every child by ID before it calls the private constructor, so no field of a
 * returned instance is null. One ID, iv_title_right, comes from com.zy.ontt.R rather than this
 * module's R. The first missing child throws NullPointerException with its resource name.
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

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivityWeekReportDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDetailBack;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final ProgressLayout plWeekDetailCom;

  @NonNull
  public final PullLayout pullWeekDetailCom;

  @NonNull
  public final RoundBgTextView rtvWeekDetailComment;

  @NonNull
  public final RecyclerView rvWeekDetailCom;

  @NonNull
  public final StatusBar sbWeekReport;

  @NonNull
  public final TextView tvWeekTitle;

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private ActivityWeekReportDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDetailBack, @NonNull ImageView ivTitleRight,
      @NonNull ProgressLayout plWeekDetailCom, @NonNull PullLayout pullWeekDetailCom,
      @NonNull RoundBgTextView rtvWeekDetailComment, @NonNull RecyclerView rvWeekDetailCom,
      @NonNull StatusBar sbWeekReport, @NonNull TextView tvWeekTitle) {
    this.rootView = rootView;
    this.ivDetailBack = ivDetailBack;
    this.ivTitleRight = ivTitleRight;
    this.plWeekDetailCom = plWeekDetailCom;
    this.pullWeekDetailCom = pullWeekDetailCom;
    this.rtvWeekDetailComment = rtvWeekDetailComment;
    this.rvWeekDetailCom = rvWeekDetailCom;
    this.sbWeekReport = sbWeekReport;
    this.tvWeekTitle = tvWeekTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeekReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeekReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; addView attaches the root afterwards and
    // throws NullPointerException when attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_week_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeekReportDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup leaves id holding the failing ID and jumps to the throw. The order is fixed,
    // so if iv_detail_back and tv_week_title are both missing, the message names iv_detail_back.
    missingId: {
      id = R.id.iv_detail_back;
      ImageView ivDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailBack == null) {
        break missingId;
      }

      // This ID is taken from com.zy.ontt.R, not from the module's own R, so renaming or removing
      // it in those resources breaks this line; on a failed lookup, getResourceName still reports
      // it by name.
      id = com.zy.ontt.R.id.iv_title_right;
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.pl_week_detail_com;
      ProgressLayout plWeekDetailCom = ViewBindings.findChildViewById(rootView, id);
      if (plWeekDetailCom == null) {
        break missingId;
      }

      id = R.id.pull_week_detail_com;
      PullLayout pullWeekDetailCom = ViewBindings.findChildViewById(rootView, id);
      if (pullWeekDetailCom == null) {
        break missingId;
      }

      id = R.id.rtv_week_detail_comment;
      RoundBgTextView rtvWeekDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (rtvWeekDetailComment == null) {
        break missingId;
      }

      id = R.id.rv_week_detail_com;
      RecyclerView rvWeekDetailCom = ViewBindings.findChildViewById(rootView, id);
      if (rvWeekDetailCom == null) {
        break missingId;
      }

      id = R.id.sb_week_report;
      StatusBar sbWeekReport = ViewBindings.findChildViewById(rootView, id);
      if (sbWeekReport == null) {
        break missingId;
      }

      id = R.id.tv_week_title;
      TextView tvWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTitle == null) {
        break missingId;
      }

      // Only after all eight children are found is the root cast to ConstraintLayout; a different
      // top element throws ClassCastException here.
      return new ActivityWeekReportDetailBinding((ConstraintLayout) rootView, ivDetailBack,
          ivTitleRight, plWeekDetailCom, pullWeekDetailCom, rtvWeekDetailComment, rvWeekDetailCom,
          sbWeekReport, tvWeekTitle);
    }
    // The numeric ID is converted to its resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
