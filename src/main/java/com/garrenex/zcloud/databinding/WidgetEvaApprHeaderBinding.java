/*
 * Binds the widget_eva_appr_header layout to twenty-three typed views under a ConstraintLayout
 * root. These include two ConstraintLayout Groups, a RecyclerView, an ImageView, a plain View and
 * eleven TextViews, alongside several project-specific views. Both inflate overloads end in bind,
 * which is also the entry point for a root inflated elsewhere. bind finds each view by id in a
 * fixed order, stops at the first one missing and throws with its resource name; otherwise it
 * passes all twenty-three to the private constructor. Because construction happens only on that
 * success path, every public field of an instance is non-null.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundCornerView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.DynamicTypeParentView;
import com.garrenex.zcloud.view.ScoreGiveView;
import com.garrenex.zcloud.view.course.RegularPolygonView;
import com.garrenex.zcloud.view.course.ScoreRadarView;
import com.garrenex.zcloud.view.course.SquarView;

public final class WidgetEvaApprHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DynamicTypeParentView dpvApprType;

  /**
   * A ConstraintLayout Group is a helper whose visibility changes apply to the views it
   * references; it is bound like any other view because it has an id in the layout.
   */
  @NonNull
  public final Group gpApprCourses;

  @NonNull
  public final Group gpScoreInfo;

  @NonNull
  public final ImageView ivApprCover;

  @NonNull
  public final RoundCornerView rcvScoreZhBg;

  @NonNull
  public final RegularPolygonView rpvScoreZh;

  @NonNull
  public final RecyclerView rvApprScore;

  @NonNull
  public final ScoreGiveView sgvScoreZh;

  @NonNull
  public final ScoreRadarView srvApprRadar;

  /**
   * svApprWd and svApprZh share the SquarView type, so they are told apart only by their ids,
   * sv_appr_wd and sv_appr_zh.
   */
  @NonNull
  public final SquarView svApprWd;

  @NonNull
  public final SquarView svApprZh;

  @NonNull
  public final TextView tvApprCommentSum;

  @NonNull
  public final TextView tvApprCommentTitle;

  @NonNull
  public final TextView tvApprCourseCy;

  @NonNull
  public final TextView tvApprCourseDesc;

  @NonNull
  public final TextView tvApprCourseTitle;

  @NonNull
  public final TextView tvApprLookMore;

  @NonNull
  public final TextView tvApprWdWd;

  @NonNull
  public final TextView tvApprWdZh;

  @NonNull
  public final TextView tvApprZhTitle;

  @NonNull
  public final TextView tvApprZhTitle2;

  @NonNull
  public final TextView tvScoreHint;

  /**
   * Declared as plain View, so bind accepts any view type under v_appr_zh_line, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View vApprZhLine;

  /**
   * Private; bind is the only caller and passes the twenty-three views by position. Adding or
   * reordering a parameter means updating that call to match, and because several parameters share
   * a type, a swap would still compile.
   */
  private WidgetEvaApprHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull DynamicTypeParentView dpvApprType, @NonNull Group gpApprCourses,
      @NonNull Group gpScoreInfo, @NonNull ImageView ivApprCover,
      @NonNull RoundCornerView rcvScoreZhBg, @NonNull RegularPolygonView rpvScoreZh,
      @NonNull RecyclerView rvApprScore, @NonNull ScoreGiveView sgvScoreZh,
      @NonNull ScoreRadarView srvApprRadar, @NonNull SquarView svApprWd, @NonNull SquarView svApprZh,
      @NonNull TextView tvApprCommentSum, @NonNull TextView tvApprCommentTitle,
      @NonNull TextView tvApprCourseCy, @NonNull TextView tvApprCourseDesc,
      @NonNull TextView tvApprCourseTitle, @NonNull TextView tvApprLookMore,
      @NonNull TextView tvApprWdWd, @NonNull TextView tvApprWdZh,
      @NonNull TextView tvApprZhTitle, @NonNull TextView tvApprZhTitle2,
      @NonNull TextView tvScoreHint, @NonNull View vApprZhLine) {
    this.rootView = rootView;
    this.dpvApprType = dpvApprType;
    this.gpApprCourses = gpApprCourses;
    this.gpScoreInfo = gpScoreInfo;
    this.ivApprCover = ivApprCover;
    this.rcvScoreZhBg = rcvScoreZhBg;
    this.rpvScoreZh = rpvScoreZh;
    this.rvApprScore = rvApprScore;
    this.sgvScoreZh = sgvScoreZh;
    this.srvApprRadar = srvApprRadar;
    this.svApprWd = svApprWd;
    this.svApprZh = svApprZh;
    this.tvApprCommentSum = tvApprCommentSum;
    this.tvApprCommentTitle = tvApprCommentTitle;
    this.tvApprCourseCy = tvApprCourseCy;
    this.tvApprCourseDesc = tvApprCourseDesc;
    this.tvApprCourseTitle = tvApprCourseTitle;
    this.tvApprLookMore = tvApprLookMore;
    this.tvApprWdWd = tvApprWdWd;
    this.tvApprWdZh = tvApprWdZh;
    this.tvApprZhTitle = tvApprZhTitle;
    this.tvApprZhTitle2 = tvApprZhTitle2;
    this.tvScoreHint = tvScoreHint;
    this.vApprZhLine = vApprZhLine;
  }

  /**
   * The narrowed return type exposes the root as ConstraintLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the returned root is not added to any view hierarchy.
   */
  @NonNull
  public static WidgetEvaApprHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEvaApprHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on: the inflater only uses the parent to create the root's
    // layout params, and the manual addView below attaches the root after inflation. Either way,
    // bind runs on the new root.
    View root = inflater.inflate(R.layout.widget_eva_appr_header, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEvaApprHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If, say, both rv_appr_score and tv_score_hint are absent, the
    // block breaks at rv_appr_score because it is checked first, and only that id is reported.
    missingId: {
      id = R.id.dpv_appr_type;
      DynamicTypeParentView dpvApprType = ViewBindings.findChildViewById(rootView, id);
      if (dpvApprType == null) {
        break missingId;
      }

      id = R.id.gp_appr_courses;
      // findChildViewById is generic in its return type, so the assignment to Group carries an
      // implicit cast. A view of another type under this id would throw ClassCastException here
      // rather than take the missing-view path.
      Group gpApprCourses = ViewBindings.findChildViewById(rootView, id);
      if (gpApprCourses == null) {
        break missingId;
      }

      id = R.id.gp_score_info;
      Group gpScoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (gpScoreInfo == null) {
        break missingId;
      }

      id = R.id.iv_appr_cover;
      ImageView ivApprCover = ViewBindings.findChildViewById(rootView, id);
      if (ivApprCover == null) {
        break missingId;
      }

      id = R.id.rcv_score_zh_bg;
      RoundCornerView rcvScoreZhBg = ViewBindings.findChildViewById(rootView, id);
      if (rcvScoreZhBg == null) {
        break missingId;
      }

      id = R.id.rpv_score_zh;
      RegularPolygonView rpvScoreZh = ViewBindings.findChildViewById(rootView, id);
      if (rpvScoreZh == null) {
        break missingId;
      }

      id = R.id.rv_appr_score;
      RecyclerView rvApprScore = ViewBindings.findChildViewById(rootView, id);
      if (rvApprScore == null) {
        break missingId;
      }

      id = R.id.sgv_score_zh;
      ScoreGiveView sgvScoreZh = ViewBindings.findChildViewById(rootView, id);
      if (sgvScoreZh == null) {
        break missingId;
      }

      id = R.id.srv_appr_radar;
      ScoreRadarView srvApprRadar = ViewBindings.findChildViewById(rootView, id);
      if (srvApprRadar == null) {
        break missingId;
      }

      id = R.id.sv_appr_wd;
      SquarView svApprWd = ViewBindings.findChildViewById(rootView, id);
      if (svApprWd == null) {
        break missingId;
      }

      id = R.id.sv_appr_zh;
      SquarView svApprZh = ViewBindings.findChildViewById(rootView, id);
      if (svApprZh == null) {
        break missingId;
      }

      id = R.id.tv_appr_comment_sum;
      TextView tvApprCommentSum = ViewBindings.findChildViewById(rootView, id);
      if (tvApprCommentSum == null) {
        break missingId;
      }

      id = R.id.tv_appr_comment_title;
      TextView tvApprCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApprCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_appr_course_cy;
      TextView tvApprCourseCy = ViewBindings.findChildViewById(rootView, id);
      if (tvApprCourseCy == null) {
        break missingId;
      }

      id = R.id.tv_appr_course_desc;
      TextView tvApprCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvApprCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_appr_course_title;
      TextView tvApprCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApprCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_appr_look_more;
      TextView tvApprLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvApprLookMore == null) {
        break missingId;
      }

      id = R.id.tv_appr_wd_wd;
      TextView tvApprWdWd = ViewBindings.findChildViewById(rootView, id);
      if (tvApprWdWd == null) {
        break missingId;
      }

      id = R.id.tv_appr_wd_zh;
      TextView tvApprWdZh = ViewBindings.findChildViewById(rootView, id);
      if (tvApprWdZh == null) {
        break missingId;
      }

      id = R.id.tv_appr_zh_title;
      TextView tvApprZhTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApprZhTitle == null) {
        break missingId;
      }

      id = R.id.tv_appr_zh_title2;
      TextView tvApprZhTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvApprZhTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_score_hint;
      TextView tvScoreHint = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreHint == null) {
        break missingId;
      }

      id = R.id.v_appr_zh_line;
      // Typed as View, so this lookup cannot fail on type, only on absence.
      View vApprZhLine = ViewBindings.findChildViewById(rootView, id);
      if (vApprZhLine == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new WidgetEvaApprHeaderBinding((ConstraintLayout) rootView, dpvApprType, gpApprCourses,
          gpScoreInfo, ivApprCover, rcvScoreZhBg, rpvScoreZh, rvApprScore, sgvScoreZh, srvApprRadar,
          svApprWd, svApprZh, tvApprCommentSum, tvApprCommentTitle, tvApprCourseCy,
          tvApprCourseDesc, tvApprCourseTitle, tvApprLookMore, tvApprWdWd, tvApprWdZh,
          tvApprZhTitle, tvApprZhTitle2, tvScoreHint, vApprZhLine);
    }
    // Resources.getResourceName turns the integer id into its package:type/entry name, so the
    // message names the layout id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
