/*
 * Binds the views of the activity_lesson_detail layout to typed final fields. Both inflate methods
 * end in bind, which can also be called on an already inflated root. bind resolves 22 required
 * descendants by id in a fixed order and returns an instance only when all of them are found.
 * Otherwise it throws, naming the first missing id. The root must be a ConstraintLayout and is
 * kept separately from the looked-up children.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.lesson.LessonLongPicHeaderView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLessonDetailBinding implements ViewBinding {
  /**
   * Taken as the view passed to bind rather than looked up by id, unlike clLessonBottom, which is
   * a separate ConstraintLayout found among the descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablLessonDetail;

  @NonNull
  public final ConstraintLayout clLessonBottom;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout flLessonContainer;

  @NonNull
  public final ImageView ivLongPicBack;

  @NonNull
  public final ImageView ivLongPicQuickUp;

  @NonNull
  public final ImageView ivMediaLast;

  @NonNull
  public final ImageView ivMediaNext;

  @NonNull
  public final RoundBgTextView lbvDetail;

  @NonNull
  public final MagicIndicator midLessonDetail;

  @NonNull
  public final MaterialToolbar mtlLessonDetail;

  @NonNull
  public final RoundBgTextView rtvSaySomething;

  @NonNull
  public final TitleBarView tbvLessonDetail;

  @NonNull
  public final TextView tvDetailCollect;

  @NonNull
  public final TextView tvDetailComment;

  @NonNull
  public final TextView tvDetailGood;

  @NonNull
  public final TextView tvDetailShare;

  @NonNull
  public final RoundBgTextView tvLbGuide;

  @NonNull
  public final View vLessonBaseline;

  @NonNull
  public final View vLessonLineSpace1;

  @NonNull
  public final LessonLongPicHeaderView viewLongPic;

  @NonNull
  public final ViewPager vpLessonDetail;

  /**
   * Parameters follow the field order, and bind passes them by position. Adding or removing a view
   * means changing the field, the parameter, the assignment and the call together, keeping that
   * order, or views land in the wrong fields wherever two neighbours share a type.
   */
  private ActivityLessonDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablLessonDetail, @NonNull ConstraintLayout clLessonBottom,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout flLessonContainer,
      @NonNull ImageView ivLongPicBack, @NonNull ImageView ivLongPicQuickUp,
      @NonNull ImageView ivMediaLast, @NonNull ImageView ivMediaNext,
      @NonNull RoundBgTextView lbvDetail, @NonNull MagicIndicator midLessonDetail,
      @NonNull MaterialToolbar mtlLessonDetail, @NonNull RoundBgTextView rtvSaySomething,
      @NonNull TitleBarView tbvLessonDetail, @NonNull TextView tvDetailCollect,
      @NonNull TextView tvDetailComment, @NonNull TextView tvDetailGood,
      @NonNull TextView tvDetailShare, @NonNull RoundBgTextView tvLbGuide,
      @NonNull View vLessonBaseline, @NonNull View vLessonLineSpace1,
      @NonNull LessonLongPicHeaderView viewLongPic, @NonNull ViewPager vpLessonDetail) {
    this.rootView = rootView;
    this.ablLessonDetail = ablLessonDetail;
    this.clLessonBottom = clLessonBottom;
    this.collapsingToolbar = collapsingToolbar;
    this.flLessonContainer = flLessonContainer;
    this.ivLongPicBack = ivLongPicBack;
    this.ivLongPicQuickUp = ivLongPicQuickUp;
    this.ivMediaLast = ivMediaLast;
    this.ivMediaNext = ivMediaNext;
    this.lbvDetail = lbvDetail;
    this.midLessonDetail = midLessonDetail;
    this.mtlLessonDetail = mtlLessonDetail;
    this.rtvSaySomething = rtvSaySomething;
    this.tbvLessonDetail = tbvLessonDetail;
    this.tvDetailCollect = tvDetailCollect;
    this.tvDetailComment = tvDetailComment;
    this.tvDetailGood = tvDetailGood;
    this.tvDetailShare = tvDetailShare;
    this.tvLbGuide = tvLbGuide;
    this.vLessonBaseline = vLessonBaseline;
    this.vLessonLineSpace1 = vLessonLineSpace1;
    this.viewLongPic = viewLongPic;
    this.vpLessonDetail = vpLessonDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout because bind cast it to that type before
    // construction.
    return rootView;
  }

  @NonNull
  public static ActivityLessonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root until the caller attaches it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_lesson_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view is reported after the root has already joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLessonDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in declaration order. If several ids are absent, only the earliest in this
      // sequence reaches the exception message.
      id = R.id.abl_lesson_detail;
      AppBarLayout ablLessonDetail = ViewBindings.findChildViewById(rootView, id);
      if (ablLessonDetail == null) {
        break missingId;
      }

      id = R.id.cl_lesson_bottom;
      ConstraintLayout clLessonBottom = ViewBindings.findChildViewById(rootView, id);
      if (clLessonBottom == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fl_lesson_container;
      FrameLayout flLessonContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLessonContainer == null) {
        break missingId;
      }

      id = R.id.iv_long_pic_back;
      ImageView ivLongPicBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLongPicBack == null) {
        break missingId;
      }

      id = R.id.iv_long_pic_quick_up;
      ImageView ivLongPicQuickUp = ViewBindings.findChildViewById(rootView, id);
      if (ivLongPicQuickUp == null) {
        break missingId;
      }

      id = R.id.iv_media_last;
      ImageView ivMediaLast = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaLast == null) {
        break missingId;
      }

      id = R.id.iv_media_next;
      ImageView ivMediaNext = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaNext == null) {
        break missingId;
      }

      id = R.id.lbv_detail;
      // findChildViewById is generic, so the cast to RoundBgTextView happens on this assignment. A
      // view with this id of an unrelated class throws ClassCastException here instead of reaching
      // the null check.
      RoundBgTextView lbvDetail = ViewBindings.findChildViewById(rootView, id);
      if (lbvDetail == null) {
        break missingId;
      }

      id = R.id.mid_lesson_detail;
      // The same cast rule applies to MagicIndicator: the layout must declare that class or a
      // subclass under this id.
      MagicIndicator midLessonDetail = ViewBindings.findChildViewById(rootView, id);
      if (midLessonDetail == null) {
        break missingId;
      }

      id = R.id.mtl_lesson_detail;
      // MaterialToolbar is looked up like the rest, so a plain Toolbar under this id would fail
      // the cast instead of returning null.
      MaterialToolbar mtlLessonDetail = ViewBindings.findChildViewById(rootView, id);
      if (mtlLessonDetail == null) {
        break missingId;
      }

      id = R.id.rtv_say_something;
      RoundBgTextView rtvSaySomething = ViewBindings.findChildViewById(rootView, id);
      if (rtvSaySomething == null) {
        break missingId;
      }

      id = R.id.tbv_lesson_detail;
      TitleBarView tbvLessonDetail = ViewBindings.findChildViewById(rootView, id);
      if (tbvLessonDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail_collect;
      TextView tvDetailCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCollect == null) {
        break missingId;
      }

      id = R.id.tv_detail_comment;
      TextView tvDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailComment == null) {
        break missingId;
      }

      id = R.id.tv_detail_good;
      TextView tvDetailGood = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailGood == null) {
        break missingId;
      }

      id = R.id.tv_detail_share;
      TextView tvDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailShare == null) {
        break missingId;
      }

      id = R.id.tv_lb_guide;
      RoundBgTextView tvLbGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvLbGuide == null) {
        break missingId;
      }

      id = R.id.v_lesson_baseline;
      View vLessonBaseline = ViewBindings.findChildViewById(rootView, id);
      if (vLessonBaseline == null) {
        break missingId;
      }

      id = R.id.v_lesson_line_space1;
      View vLessonLineSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (vLessonLineSpace1 == null) {
        break missingId;
      }

      id = R.id.view_long_pic;
      // The view under view_long_pic must be a LessonLongPicHeaderView or a subclass, or the
      // assignment throws before the null check.
      LessonLongPicHeaderView viewLongPic = ViewBindings.findChildViewById(rootView, id);
      if (viewLongPic == null) {
        break missingId;
      }

      id = R.id.vp_lesson_detail;
      ViewPager vpLessonDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpLessonDetail == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout, even though every child was found.
      return new ActivityLessonDetailBinding((ConstraintLayout) rootView, ablLessonDetail,
          clLessonBottom, collapsingToolbar, flLessonContainer, ivLongPicBack, ivLongPicQuickUp,
          ivMediaLast, ivMediaNext, lbvDetail, midLessonDetail, mtlLessonDetail, rtvSaySomething,
          tbvLessonDetail, tvDetailCollect, tvDetailComment, tvDetailGood, tvDetailShare, tvLbGuide,
          vLessonBaseline, vLessonLineSpace1, viewLongPic, vpLessonDetail);
    }
    // id holds the last value assigned before the break. getResourceName expands it to the full
    // resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
