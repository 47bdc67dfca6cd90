/*
 * Keeps typed references to the views of the activity_course_detail layout so screen code can
 * reach them without its own id lookups. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind can also be used on a tree inflated elsewhere. bind
 * fetches nineteen child views by id one after another and calls the private constructor only
 * after all of them are found, so any binding it returns has every field set. If a lookup comes
 * back null, bind stops there and throws with that view's resource name instead of returning a
 * partial binding.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances hold nothing but the view references and never change after construction, so one
 * binding can be kept for as long as its view tree is in use.
 */
public final class ActivityCourseDetailBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; its type matches the cast in bind, so bind only succeeds
   * when the layout's top-level view is a LinearLayout.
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
  public final RelativeLayout rlBuy;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final StatusBar sbCourse;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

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
   * Private, so bind is the only way to get an instance; it just stores each argument and does no
   * checks of its own, relying on bind having rejected nulls first.
   */
  private ActivityCourseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout ablCourseDetail, @NonNull ImageView ivCourseBack,
      @NonNull ImageView ivCourseColl, @NonNull ImageView ivCourseCover,
      @NonNull ImageView ivCourseShare, @NonNull LinearLayout llCourseTry,
      @NonNull LinearLayout llTimePref, @NonNull MagicIndicator micCourse,
      @NonNull RelativeLayout rlBuy, @NonNull RecyclerView rvCourse, @NonNull StatusBar sbCourse,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvBeforePrice,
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
    this.rlBuy = rlBuy;
    this.rvCourse = rvCourse;
    this.sbCourse = sbCourse;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBeforePrice = tvBeforePrice;
    this.tvBuyed = tvBuyed;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseTry = tvCourseTry;
    this.tvRealPrice = tvRealPrice;
    this.tvTimeInterval = tvTimeInterval;
    this.vCouseLine = vCouseLine;
  }

  /**
   * Returns the LinearLayout passed to bind; every public view field was looked up beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the tree is created without a parent, so the
   * root's XML layout parameters are not resolved against any container and the caller must attach
   * getRoot itself.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters that fit it;
    // attachToRoot is always false here, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the id of the lookup that failed. For example, if tv_buyed is absent, the
    // earlier lookups succeed, id is set to R.id.tv_buyed, break fires and the message names that
    // resource.
    missingId: {
      // Views are looked up in this fixed order, so when several are missing the exception reports
      // only the first one in this sequence.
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
      MagicIndicator micCourse = ViewBindings.findChildViewById(rootView, id);
      if (micCourse == null) {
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

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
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

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child lookup succeeded.
      return new ActivityCourseDetailBinding((LinearLayout) rootView, ablCourseDetail, ivCourseBack,
          ivCourseColl, ivCourseCover, ivCourseShare, llCourseTry, llTimePref, micCourse, rlBuy,
          rvCourse, sbCourse, smartRefreshLayout, tvBeforePrice, tvBuyed, tvCourseTitle, tvCourseTry,
          tvRealPrice, tvTimeInterval, vCouseLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
