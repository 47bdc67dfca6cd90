/*
 * Binds the widget_lb_detail_socre_view layout: a ConstraintLayout root with thirteen required
 * children, namely two Group helpers, a MaterialRatingBar, a ScoreRadarView, two SquarView
 * instances and seven TextViews. Both inflate overloads inflate the layout and defer to bind. bind
 * resolves the children by ID in declaration order and passes them to the private constructor.
 * Every public field is therefore set and non-null once an instance exists. bind also accepts a
 * root inflated elsewhere, provided it contains all thirteen IDs and is a ConstraintLayout. The
 * first missing ID aborts construction with a NullPointerException naming it.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.ratingbar.MaterialRatingBar;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.course.ScoreRadarView;
import com.garrenex.zcloud.view.course.SquarView;

public final class WidgetLbDetailSocreViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its own visibility to each view it references, so changing it
   * changes every member at once.
   */
  @NonNull
  public final Group gpLbDetailUnscore;

  @NonNull
  public final Group gpLbScored;

  @NonNull
  public final MaterialRatingBar mrbLbDetailStar;

  /**
   * Bound as a plain TextView, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView rbvClsScore;

  @NonNull
  public final ScoreRadarView srvApprRadar;

  @NonNull
  public final SquarView svApprWd;

  @NonNull
  public final SquarView svApprWd2;

  @NonNull
  public final TextView tvApprWdWd;

  @NonNull
  public final TextView tvApprWdZh;

  @NonNull
  public final TextView tvClsScoreDesc;

  @NonNull
  public final TextView tvCourseEvaLookDetail;

  @NonNull
  public final TextView tvLbDetailScore;

  @NonNull
  public final TextView tvLbDetailScoreTitle;

  private WidgetLbDetailSocreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gpLbDetailUnscore, @NonNull Group gpLbScored,
      @NonNull MaterialRatingBar mrbLbDetailStar, @NonNull TextView rbvClsScore,
      @NonNull ScoreRadarView srvApprRadar, @NonNull SquarView svApprWd,
      @NonNull SquarView svApprWd2, @NonNull TextView tvApprWdWd, @NonNull TextView tvApprWdZh,
      @NonNull TextView tvClsScoreDesc, @NonNull TextView tvCourseEvaLookDetail,
      @NonNull TextView tvLbDetailScore, @NonNull TextView tvLbDetailScoreTitle) {
    this.rootView = rootView;
    this.gpLbDetailUnscore = gpLbDetailUnscore;
    this.gpLbScored = gpLbScored;
    this.mrbLbDetailStar = mrbLbDetailStar;
    this.rbvClsScore = rbvClsScore;
    this.srvApprRadar = srvApprRadar;
    this.svApprWd = svApprWd;
    this.svApprWd2 = svApprWd2;
    this.tvApprWdWd = tvApprWdWd;
    this.tvApprWdZh = tvApprWdZh;
    this.tvClsScoreDesc = tvClsScoreDesc;
    this.tvCourseEvaLookDetail = tvCourseEvaLookDetail;
    this.tvLbDetailScore = tvLbDetailScore;
    this.tvLbDetailScoreTitle = tvLbDetailScoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLbDetailSocreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLbDetailSocreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root and not parent;
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.widget_lb_detail_socre_view, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLbDetailSocreViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id always holds the ID currently being looked up, so after a break it names the child that
    // was not found.
    missingId: {
      id = R.id.gp_lb_detail_unscore;
      Group gpLbDetailUnscore = ViewBindings.findChildViewById(rootView, id);
      if (gpLbDetailUnscore == null) {
        break missingId;
      }

      id = R.id.gp_lb_scored;
      Group gpLbScored = ViewBindings.findChildViewById(rootView, id);
      if (gpLbScored == null) {
        break missingId;
      }

      id = R.id.mrb_lb_detail_star;
      MaterialRatingBar mrbLbDetailStar = ViewBindings.findChildViewById(rootView, id);
      if (mrbLbDetailStar == null) {
        break missingId;
      }

      id = R.id.rbv_cls_score;
      TextView rbvClsScore = ViewBindings.findChildViewById(rootView, id);
      if (rbvClsScore == null) {
        break missingId;
      }

      id = R.id.srv_appr_radar;
      // The result is cast to ScoreRadarView on assignment; a view of another class under
      // srv_appr_radar throws ClassCastException instead of reaching the missing-ID path.
      ScoreRadarView srvApprRadar = ViewBindings.findChildViewById(rootView, id);
      if (srvApprRadar == null) {
        break missingId;
      }

      id = R.id.sv_appr_wd;
      SquarView svApprWd = ViewBindings.findChildViewById(rootView, id);
      if (svApprWd == null) {
        break missingId;
      }

      id = R.id.sv_appr_wd2;
      SquarView svApprWd2 = ViewBindings.findChildViewById(rootView, id);
      if (svApprWd2 == null) {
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

      id = R.id.tv_cls_score_desc;
      TextView tvClsScoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvClsScoreDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_eva_look_detail;
      TextView tvCourseEvaLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseEvaLookDetail == null) {
        break missingId;
      }

      id = R.id.tv_lb_detail_score;
      TextView tvLbDetailScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLbDetailScore == null) {
        break missingId;
      }

      id = R.id.tv_lb_detail_score_title;
      TextView tvLbDetailScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLbDetailScoreTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new WidgetLbDetailSocreViewBinding((ConstraintLayout) rootView, gpLbDetailUnscore,
          gpLbScored, mrbLbDetailStar, rbvClsScore, srvApprRadar, svApprWd, svApprWd2, tvApprWdWd,
          tvApprWdZh, tvClsScoreDesc, tvCourseEvaLookDetail, tvLbDetailScore, tvLbDetailScoreTitle);
    }
    // For example, if only tv_cls_score_desc is absent, the first nine lookups pass, id is left at
    // R.id.tv_cls_score_desc, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
