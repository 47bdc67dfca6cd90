/*
 * Holds typed references to the nineteen required views of the activity_daily_course_detail
 * layout, whose root is a LinearLayout. Inflating and binding share one path: each inflate
 * overload inflates without attaching, optionally adds the root to a parent, and calls bind. bind
 * resolves the ids one by one in declaration order and breaks out at the first null. After that
 * break it throws a NullPointerException with the resource name of the missing id. A binding that
 * is returned has every field set, and the fields never change afterwards.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDailyCourseDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, reached through getRoot and kept with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablCourseDetail;

  @NonNull
  public final ImageView ivCourseBack;

  @NonNull
  public final ImageView ivCourseColl;

  @NonNull
  public final ImageView ivCourseCover;

  @NonNull
  public final ImageView ivCourseShare;

  @NonNull
  public final LinearLayout llCourseTry;

  @NonNull
  public final LinearLayout llTimePref;

  @NonNull
  public final MagicIndicator micCourse;

  @NonNull
  public final PullLayout pullCourseDetail;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final StatusBar sbCourse;

  @NonNull
  public final TextView tvBeforePrice;

  @NonNull
  public final TextView tvBuyed;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCourseTry;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvTimeInterval;

  @NonNull
  public final View vCouseLine;

  /**
   * Private, and reached only from bind, which has already checked all nineteen views for null.
   * The arguments follow the same order as the field declarations.
   */
  private ActivityDailyCourseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout ablCourseDetail, @NonNull ImageView ivCourseBack,
      @NonNull ImageView ivCourseColl, @NonNull ImageView ivCourseCover,
      @NonNull ImageView ivCourseShare, @NonNull LinearLayout llCourseTry,
      @NonNull LinearLayout llTimePref, @NonNull MagicIndicator micCourse,
      @NonNull PullLayout pullCourseDetail, @NonNull RelativeLayout rlBuy,
      @NonNull RecyclerView rvCourse, @NonNull StatusBar sbCourse, @NonNull TextView tvBeforePrice,
      @NonNull TextView tvBuyed, @NonNull TextView tvCourseTitle, @NonNull TextView tvCourseTry,
      @NonNull TextView tvRealPrice, @NonNull TextView tvTimeInterval, @NonNull View vCouseLine) {
    this.rootView = rootView;
    this.ablCourseDetail = ablCourseDetail;
    this.ivCourseBack = ivCourseBack;
    this.ivCourseColl = ivCourseColl;
    this.ivCourseCover = ivCourseCover;
    this.ivCourseShare = ivCourseShare;
    this.llCourseTry = llCourseTry;
    this.llTimePref = llTimePref;
    this.micCourse = micCourse;
    this.pullCourseDetail = pullCourseDetail;
    this.rlBuy = rlBuy;
    this.rvCourse = rvCourse;
    this.sbCourse = sbCourse;
    this.tvBeforePrice = tvBeforePrice;
    this.tvBuyed = tvBuyed;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseTry = tvCourseTry;
    this.tvRealPrice = tvRealPrice;
    this.tvTimeInterval = tvTimeInterval;
    this.vCouseLine = vCouseLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attach, so the returned root is not
   * yet in any hierarchy.
   */
  @NonNull
  public static ActivityDailyCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; with true, inflate would
    // return the parent, and bind would cast that instead.
    View root = inflater.inflate(R.layout.activity_daily_course_detail, parent, false);
    // This branch calls addView directly on parent, so it needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups, whether the root came from inflate or from the caller.
    return bind(root);
  }

  @NonNull
  public static ActivityDailyCourseDetailBinding bind(@NonNull View rootView) {
    // On the first missing required view, breaks out with its id and throws below.
    int id;
    // Labeled block with nineteen lookups. The return at its end runs only when every one
    // succeeds, and any break exits with id holding the failed one.
    missingId: {
      // id is overwritten before each lookup. For example, if abl_course_detail and iv_course_back
      // are found but iv_course_coll is not, the break leaves id as R.id.iv_course_coll.
      id = R.id.abl_course_detail;
      AppBarLayout ablCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (ablCourseDetail == null) {
        break missingId;
      }

      id = R.id.iv_course_back;
      ImageView ivCourseBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseBack == null) {
        break missingId;
      }

      id = R.id.iv_course_coll;
      ImageView ivCourseColl = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseColl == null) {
        break missingId;
      }

      id = R.id.iv_course_cover;
      ImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.iv_course_share;
      ImageView ivCourseShare = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseShare == null) {
        break missingId;
      }

      id = R.id.ll_course_try;
      LinearLayout llCourseTry = ViewBindings.findChildViewById(rootView, id);
      if (llCourseTry == null) {
        break missingId;
      }

      id = R.id.ll_time_pref;
      LinearLayout llTimePref = ViewBindings.findChildViewById(rootView, id);
      if (llTimePref == null) {
        break missingId;
      }

      id = R.id.mic_course;
      // The view with this id must be a MagicIndicator or a subclass. A view of another class
      // would throw ClassCastException at this assignment rather than being reported as missing.
      MagicIndicator micCourse = ViewBindings.findChildViewById(rootView, id);
      if (micCourse == null) {
        break missingId;
      }

      id = R.id.pull_course_detail;
      PullLayout pullCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (pullCourseDetail == null) {
        break missingId;
      }

      id = R.id.rl_buy;
      RelativeLayout rlBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlBuy == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.sb_course;
      StatusBar sbCourse = ViewBindings.findChildViewById(rootView, id);
      if (sbCourse == null) {
        break missingId;
      }

      id = R.id.tv_before_price;
      TextView tvBeforePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforePrice == null) {
        break missingId;
      }

      id = R.id.tv_buyed;
      TextView tvBuyed = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyed == null) {
        break missingId;
      }

      // This id is taken from the com.zy.ontt R class instead of this module's R, so the title
      // view in the layout must use that resource's id.
      id = com.zy.ontt.R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_try;
      TextView tvCourseTry = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTry == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_time_interval;
      TextView tvTimeInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInterval == null) {
        break missingId;
      }

      id = R.id.v_couse_line;
      View vCouseLine = ViewBindings.findChildViewById(rootView, id);
      if (vCouseLine == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivityDailyCourseDetailBinding((LinearLayout) rootView, ablCourseDetail,
          ivCourseBack, ivCourseColl, ivCourseCover, ivCourseShare, llCourseTry, llTimePref,
          micCourse, pullCourseDetail, rlBuy, rvCourse, sbCourse, tvBeforePrice, tvBuyed,
          tvCourseTitle, tvCourseTry, tvRealPrice, tvTimeInterval, vCouseLine);
    }
    // Only reachable through a break. getResourceName converts id to its package:type/name form
    // for the message, and throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
