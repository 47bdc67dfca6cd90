/*
 * Holds typed references to the eighteen child views of the activity_gold_idea_detail layout under
 * a ConstraintLayout root: an app bar, top and bottom containers, an avatar, flower, medal and
 * share images, comment, name, count and bottom-line texts, tabs, a title bar, a
 * GoldIdeaDetailView and a ViewPager2. Both inflate methods produce the tree and pass it to bind.
 * bind resolves each child by ID in a fixed order, stops at the first one missing and reports its
 * resource name, and otherwise passes all eighteen views to the private constructor. The object is
 * immutable afterwards, and getRoot returns the root to put on screen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.goldidea.detail.GoldIdeaDetailView;

public final class ActivityGoldIdeaDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child field is final, assigned once in the constructor, and never null once bind
   * returns.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivFlower;

  @NonNull
  public final ImageView ivMedalFirst;

  @NonNull
  public final ImageView ivMedalSecond;

  @NonNull
  public final ImageView ivMedalThird;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RoundBgTextView rtvComment;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvBottomLine;

  @NonNull
  public final TextView tvFlowerCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final GoldIdeaDetailView viewDetail;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Argument order must match the order in which bind passes its locals; five parameters are
   * ImageView and four are TextView, so swapping two of the same type would still compile and
   * would point a field at the wrong view.
   */
  private ActivityGoldIdeaDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clTop, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivFlower, @NonNull ImageView ivMedalFirst,
      @NonNull ImageView ivMedalSecond, @NonNull ImageView ivMedalThird,
      @NonNull ImageView ivShare, @NonNull RoundBgTextView rtvComment,
      @NonNull TabLayout tabLayout, @NonNull TitleBarView titleBar,
      @NonNull TextView tvBottomLine, @NonNull TextView tvFlowerCount, @NonNull TextView tvName,
      @NonNull TextView tvShareCount, @NonNull GoldIdeaDetailView viewDetail,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.ivAvatar = ivAvatar;
    this.ivFlower = ivFlower;
    this.ivMedalFirst = ivMedalFirst;
    this.ivMedalSecond = ivMedalSecond;
    this.ivMedalThird = ivMedalThird;
    this.ivShare = ivShare;
    this.rtvComment = rtvComment;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvBottomLine = tvBottomLine;
    this.tvFlowerCount = tvFlowerCount;
    this.tvName = tvName;
    this.tvShareCount = tvShareCount;
    this.viewDetail = viewDetail;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldIdeaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldIdeaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout root rather than the parent;
    // addView then attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gold_idea_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldIdeaDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // findChildViewById is generic, so every assignment below casts; a view with the right ID but
    // the wrong class throws ClassCastException, not the missing-view error. Lookups stop at the
    // first null, so if both cl_top and tv_name are absent, only cl_top is reported.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_flower;
      ImageView ivFlower = ViewBindings.findChildViewById(rootView, id);
      if (ivFlower == null) {
        break missingId;
      }

      id = R.id.iv_medal_first;
      ImageView ivMedalFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalFirst == null) {
        break missingId;
      }

      id = R.id.iv_medal_second;
      ImageView ivMedalSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalSecond == null) {
        break missingId;
      }

      id = R.id.iv_medal_third;
      ImageView ivMedalThird = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalThird == null) {
        break missingId;
      }

      // This ID comes from an R class in another package rather than this module's R, so the share
      // image in the layout must carry that ID.
      id = com.zy.ontt.R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rtv_comment;
      RoundBgTextView rtvComment = ViewBindings.findChildViewById(rootView, id);
      if (rtvComment == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_line;
      TextView tvBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_flower_count;
      TextView tvFlowerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowerCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share_count;
      TextView tvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.view_detail;
      // The view at view_detail must be a GoldIdeaDetailView or its subclass, or the assignment
      // fails.
      GoldIdeaDetailView viewDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ActivityGoldIdeaDetailBinding((ConstraintLayout) rootView, appbarLayout, clBottom,
          clTop, ivAvatar, ivFlower, ivMedalFirst, ivMedalSecond, ivMedalThird, ivShare,
          rtvComment, tabLayout, titleBar, tvBottomLine, tvFlowerCount, tvName, tvShareCount,
          viewDetail, viewPager);
    }
    // id still holds the last ID tried, the one whose lookup returned null, and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
