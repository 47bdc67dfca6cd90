/*
 * Binds the views of the activity_dynamic_detail layout to typed, final fields so callers can
 * reach each one without their own findViewById calls. Callers either use one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or call bind directly on a root
 * they already have. bind looks up twenty-nine views under the root in a fixed order and takes the
 * root itself as a thirtieth. It passes them all to the private constructor and returns the new
 * binding. If any lookup returns null, bind stops at that view and throws with the resource name
 * of the missing id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.green.hand.library.widget.EmojiTextview;
import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivityDynamicDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind fills it by casting the passed view to
   * ConstraintLayout, so the root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablDyDetail;

  @NonNull
  public final CircleImageView civDyDetail;

  @NonNull
  public final CircleImageView civDyDetailAvatar;

  @NonNull
  public final ConstraintLayout clDyDetailContent;

  /**
   * Holds the same object as rootView. bind fills it by casting the root rather than by a lookup,
   * and it gives callers public access to the root as a field.
   */
  @NonNull
  public final ConstraintLayout clDyDetailRoot;

  @NonNull
  public final RoundBgTextView contentTV;

  @NonNull
  public final EmojiTextview etvDyDetail;

  @NonNull
  public final FrameLayout flDyDetail;

  @NonNull
  public final FrameLayout flDyDetailHeartContent;

  @NonNull
  public final ImageView ivDyDetailBack;

  @NonNull
  public final ImageView ivDynamicTypeLesson;

  @NonNull
  public final ImageView ivGdSmallLesson;

  @NonNull
  public final ImageView ivGoodCenterLesson;

  @NonNull
  public final TextView likeCountTVLesson;

  @NonNull
  public final LinearLayout llDyDetailStarts;

  @NonNull
  public final NameWithFlagView nwfvDyDetail;

  @NonNull
  public final RoundBgTextView rtvDyDetail;

  @NonNull
  public final StatusBar sbDyDetail;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDyDetailDelete;

  @NonNull
  public final TextView tvDyDetailInfinityGood;

  @NonNull
  public final TextView tvDyDetailShareNum;

  @NonNull
  public final TextView tvDyDetailTime;

  @NonNull
  public final TextView tvDyDetailTime2;

  @NonNull
  public final TextView tvDyDetailTitle;

  @NonNull
  public final TextView tvDynamicLocationText;

  @NonNull
  public final TextView tvStudyName;

  @NonNull
  public final View vDyDetailBottomLine;

  @NonNull
  public final View vDyDetailGood;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so within this class instances come only from bind, which has already checked every
   * looked-up argument for null. The constructor stores the arguments in the order given and does
   * no checking of its own.
   */
  private ActivityDynamicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablDyDetail, @NonNull CircleImageView civDyDetail,
      @NonNull CircleImageView civDyDetailAvatar, @NonNull ConstraintLayout clDyDetailContent,
      @NonNull ConstraintLayout clDyDetailRoot, @NonNull RoundBgTextView contentTV,
      @NonNull EmojiTextview etvDyDetail, @NonNull FrameLayout flDyDetail,
      @NonNull FrameLayout flDyDetailHeartContent, @NonNull ImageView ivDyDetailBack,
      @NonNull ImageView ivDynamicTypeLesson, @NonNull ImageView ivGdSmallLesson,
      @NonNull ImageView ivGoodCenterLesson, @NonNull TextView likeCountTVLesson,
      @NonNull LinearLayout llDyDetailStarts, @NonNull NameWithFlagView nwfvDyDetail,
      @NonNull RoundBgTextView rtvDyDetail, @NonNull StatusBar sbDyDetail,
      @NonNull TabLayout tabLayout, @NonNull TextView tvDyDetailDelete,
      @NonNull TextView tvDyDetailInfinityGood, @NonNull TextView tvDyDetailShareNum,
      @NonNull TextView tvDyDetailTime, @NonNull TextView tvDyDetailTime2,
      @NonNull TextView tvDyDetailTitle, @NonNull TextView tvDynamicLocationText,
      @NonNull TextView tvStudyName, @NonNull View vDyDetailBottomLine, @NonNull View vDyDetailGood,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ablDyDetail = ablDyDetail;
    this.civDyDetail = civDyDetail;
    this.civDyDetailAvatar = civDyDetailAvatar;
    this.clDyDetailContent = clDyDetailContent;
    this.clDyDetailRoot = clDyDetailRoot;
    this.contentTV = contentTV;
    this.etvDyDetail = etvDyDetail;
    this.flDyDetail = flDyDetail;
    this.flDyDetailHeartContent = flDyDetailHeartContent;
    this.ivDyDetailBack = ivDyDetailBack;
    this.ivDynamicTypeLesson = ivDynamicTypeLesson;
    this.ivGdSmallLesson = ivGdSmallLesson;
    this.ivGoodCenterLesson = ivGoodCenterLesson;
    this.likeCountTVLesson = likeCountTVLesson;
    this.llDyDetailStarts = llDyDetailStarts;
    this.nwfvDyDetail = nwfvDyDetail;
    this.rtvDyDetail = rtvDyDetail;
    this.sbDyDetail = sbDyDetail;
    this.tabLayout = tabLayout;
    this.tvDyDetailDelete = tvDyDetailDelete;
    this.tvDyDetailInfinityGood = tvDyDetailInfinityGood;
    this.tvDyDetailShareNum = tvDyDetailShareNum;
    this.tvDyDetailTime = tvDyDetailTime;
    this.tvDyDetailTime2 = tvDyDetailTime2;
    this.tvDyDetailTitle = tvDyDetailTitle;
    this.tvDynamicLocationText = tvDynamicLocationText;
    this.tvStudyName = tvStudyName;
    this.vDyDetailBottomLine = vDyDetailBottomLine;
    this.vDyDetailGood = vDyDetailGood;
    this.viewPager = viewPager;
  }

  /**
   * Overrides the ViewBinding method with the narrower ConstraintLayout return type, so callers
   * get the root without a cast, for example to hand it to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is neither attached nor
   * given layout params derived from a parent.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false, so the inflater can still use parent to build the
   * root's layout params, then adds the root to parent itself only when attachToParent is true.
   * parent must be non-null in that case. Either way the root goes through bind, so a layout
   * missing a required view throws here.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
    if (attachToParent) {
      // Runs before bind, so the root is already inside parent when bind checks for missing views.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child by id in a fixed order inside the labeled block. The first null
   * ends the block early with id still naming that view, and the code after the block turns it
   * into an exception; reaching the return means every view was found. For example, if the layout
   * lacks tv_dy_detail_time2 but has every view checked before it, id equals
   * R.id.tv_dy_detail_time2 at the break, and the message is "Missing required view with ID: "
   * followed by that id's full resource name.
   */
  @NonNull
  public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it identifies the view that was missing.
    int id;
    // Labeled block that serves as the single exit for every failed lookup; break skips the
    // remaining lookups and the return.
    missingId: {
      id = R.id.abl_dy_detail;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when no view has the id. Its result is cast to the variable's
      // declared type, so a view of another class with this id fails with ClassCastException
      // instead of reaching the null check.
      AppBarLayout ablDyDetail = ViewBindings.findChildViewById(rootView, R.id.abl_dy_detail);
      if (ablDyDetail == null) {
        break missingId;
      }

      id = R.id.civ_dy_detail;
      CircleImageView civDyDetail = ViewBindings.findChildViewById(rootView, R.id.civ_dy_detail);
      if (civDyDetail == null) {
        break missingId;
      }

      id = R.id.civ_dy_detail_avatar;
      CircleImageView civDyDetailAvatar = ViewBindings.findChildViewById(rootView, R.id.civ_dy_detail_avatar);
      if (civDyDetailAvatar == null) {
        break missingId;
      }

      id = R.id.cl_dy_detail_content;
      ConstraintLayout clDyDetailContent = ViewBindings.findChildViewById(rootView, R.id.cl_dy_detail_content);
      if (clDyDetailContent == null) {
        break missingId;
      }

      // Cast rather than looked up, because the lookup only searches below the root. This cast
      // runs before the remaining lookups, so a root that is not a ConstraintLayout fails here
      // with ClassCastException before any later missing view can be reported.
      ConstraintLayout clDyDetailRoot = (ConstraintLayout) rootView;

      id = R.id.contentTV;
      RoundBgTextView contentTV = ViewBindings.findChildViewById(rootView, R.id.contentTV);
      if (contentTV == null) {
        break missingId;
      }

      id = R.id.etv_dy_detail;
      EmojiTextview etvDyDetail = ViewBindings.findChildViewById(rootView, R.id.etv_dy_detail);
      if (etvDyDetail == null) {
        break missingId;
      }

      id = R.id.fl_dy_detail;
      FrameLayout flDyDetail = ViewBindings.findChildViewById(rootView, R.id.fl_dy_detail);
      if (flDyDetail == null) {
        break missingId;
      }

      id = R.id.fl_dy_detail_heart_content;
      FrameLayout flDyDetailHeartContent = ViewBindings.findChildViewById(rootView, R.id.fl_dy_detail_heart_content);
      if (flDyDetailHeartContent == null) {
        break missingId;
      }

      id = R.id.iv_dy_detail_back;
      ImageView ivDyDetailBack = ViewBindings.findChildViewById(rootView, R.id.iv_dy_detail_back);
      if (ivDyDetailBack == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_type_lesson;
      ImageView ivDynamicTypeLesson = ViewBindings.findChildViewById(rootView, R.id.iv_dynamic_type_lesson);
      if (ivDynamicTypeLesson == null) {
        break missingId;
      }

      id = R.id.iv_gd_small_lesson;
      ImageView ivGdSmallLesson = ViewBindings.findChildViewById(rootView, R.id.iv_gd_small_lesson);
      if (ivGdSmallLesson == null) {
        break missingId;
      }

      id = R.id.iv_good_center_lesson;
      ImageView ivGoodCenterLesson = ViewBindings.findChildViewById(rootView, R.id.iv_good_center_lesson);
      if (ivGoodCenterLesson == null) {
        break missingId;
      }

      id = R.id.likeCountTVLesson;
      TextView likeCountTVLesson = ViewBindings.findChildViewById(rootView, R.id.likeCountTVLesson);
      if (likeCountTVLesson == null) {
        break missingId;
      }

      id = R.id.ll_dy_detail_starts;
      LinearLayout llDyDetailStarts = ViewBindings.findChildViewById(rootView, R.id.ll_dy_detail_starts);
      if (llDyDetailStarts == null) {
        break missingId;
      }

      id = R.id.nwfv_dy_detail;
      NameWithFlagView nwfvDyDetail = ViewBindings.findChildViewById(rootView, R.id.nwfv_dy_detail);
      if (nwfvDyDetail == null) {
        break missingId;
      }

      id = R.id.rtv_dy_detail;
      RoundBgTextView rtvDyDetail = ViewBindings.findChildViewById(rootView, R.id.rtv_dy_detail);
      if (rtvDyDetail == null) {
        break missingId;
      }

      id = R.id.sb_dy_detail;
      StatusBar sbDyDetail = ViewBindings.findChildViewById(rootView, R.id.sb_dy_detail);
      if (sbDyDetail == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_dy_detail_delete;
      TextView tvDyDetailDelete = ViewBindings.findChildViewById(rootView, R.id.tv_dy_detail_delete);
      if (tvDyDetailDelete == null) {
        break missingId;
      }

      id = R.id.tv_dy_detail_infinity_good;
      TextView tvDyDetailInfinityGood = ViewBindings.findChildViewById(rootView, R.id.tv_dy_detail_infinity_good);
      if (tvDyDetailInfinityGood == null) {
        break missingId;
      }

      id = R.id.tv_dy_detail_share_num;
      TextView tvDyDetailShareNum = ViewBindings.findChildViewById(rootView, R.id.tv_dy_detail_share_num);
      if (tvDyDetailShareNum == null) {
        break missingId;
      }

      id = R.id.tv_dy_detail_time;
      TextView tvDyDetailTime = ViewBindings.findChildViewById(rootView, R.id.tv_dy_detail_time);
      if (tvDyDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_dy_detail_time2;
      TextView tvDyDetailTime2 = ViewBindings.findChildViewById(rootView, R.id.tv_dy_detail_time2);
      if (tvDyDetailTime2 == null) {
        break missingId;
      }

      id = R.id.tv_dy_detail_title;
      TextView tvDyDetailTitle = ViewBindings.findChildViewById(rootView, R.id.tv_dy_detail_title);
      if (tvDyDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_location_text;
      TextView tvDynamicLocationText = ViewBindings.findChildViewById(rootView, R.id.tv_dynamic_location_text);
      if (tvDynamicLocationText == null) {
        break missingId;
      }

      id = R.id.tv_study_name;
      TextView tvStudyName = ViewBindings.findChildViewById(rootView, R.id.tv_study_name);
      if (tvStudyName == null) {
        break missingId;
      }

      id = R.id.v_dy_detail_bottom_line;
      View vDyDetailBottomLine = ViewBindings.findChildViewById(rootView, R.id.v_dy_detail_bottom_line);
      if (vDyDetailBottomLine == null) {
        break missingId;
      }

      id = R.id.v_dy_detail_good;
      View vDyDetailGood = ViewBindings.findChildViewById(rootView, R.id.v_dy_detail_good);
      if (vDyDetailGood == null) {
        break missingId;
      }

      // Unlike the ids before it, this one is read from com.yh.base.R instead of this module's R.
      // As the last check, it is reached only after every other lookup has succeeded.
      id = com.yh.base.R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, com.yh.base.R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; clDyDetailRoot receives the same
      // object through the earlier cast.
      return new ActivityDynamicDetailBinding((ConstraintLayout) rootView, ablDyDetail, civDyDetail,
          civDyDetailAvatar, clDyDetailContent, clDyDetailRoot, contentTV, etvDyDetail, flDyDetail,
          flDyDetailHeartContent, ivDyDetailBack, ivDynamicTypeLesson, ivGdSmallLesson,
          ivGoodCenterLesson, likeCountTVLesson, llDyDetailStarts, nwfvDyDetail, rtvDyDetail,
          sbDyDetail, tabLayout, tvDyDetailDelete, tvDyDetailInfinityGood, tvDyDetailShareNum,
          tvDyDetailTime, tvDyDetailTime2, tvDyDetailTitle, tvDynamicLocationText, tvStudyName,
          vDyDetailBottomLine, vDyDetailGood, viewPager);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout that lacks any required view fails at bind time
    // instead of leaving a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
