/*
 * Wraps the inflated lesson detail layout and holds typed references to fourteen of its child
 * views, each looked up once by id so callers never search the tree again. Both inflate methods
 * end in bind, which checks each required id in turn and either builds the binding or throws. A
 * caller can also call bind directly on a view tree that is already inflated. Every field is final
 * and set only in the private constructor, so the references stay fixed for the life of the
 * binding.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.growth.GrowthLessonView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityGrowthLessonDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot. bind casts it to
   * ConstraintLayout, so a layout with any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablLessonDetail;

  @NonNull
  public final FrameLayout flLessonContainer;

  @NonNull
  public final FrameLayout flStageCheckEntry;

  @NonNull
  public final GrowthLessonView growthLessonView;

  @NonNull
  public final ImageView ivMediaLast;

  @NonNull
  public final ImageView ivMediaNext;

  @NonNull
  public final ImageView ivStageCheckClose;

  @NonNull
  public final LinearLayout llStageCheckEntries;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MagicIndicator midLessonDetail;

  @NonNull
  public final TitleBarView tbvLessonDetail;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final RoundBgTextView tvLbGuide;

  @NonNull
  public final ViewPager2 vpLessonDetail;

  /**
   * Private so that instances come only from bind, which has already rejected every null lookup
   * before calling here.
   */
  private ActivityGrowthLessonDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablLessonDetail, @NonNull FrameLayout flLessonContainer,
      @NonNull FrameLayout flStageCheckEntry, @NonNull GrowthLessonView growthLessonView,
      @NonNull ImageView ivMediaLast, @NonNull ImageView ivMediaNext,
      @NonNull ImageView ivStageCheckClose, @NonNull LinearLayout llStageCheckEntries,
      @NonNull LinearLayout llTop, @NonNull MagicIndicator midLessonDetail,
      @NonNull TitleBarView tbvLessonDetail, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull RoundBgTextView tvLbGuide, @NonNull ViewPager2 vpLessonDetail) {
    this.rootView = rootView;
    this.ablLessonDetail = ablLessonDetail;
    this.flLessonContainer = flLessonContainer;
    this.flStageCheckEntry = flStageCheckEntry;
    this.growthLessonView = growthLessonView;
    this.ivMediaLast = ivMediaLast;
    this.ivMediaNext = ivMediaNext;
    this.ivStageCheckClose = ivStageCheckClose;
    this.llStageCheckEntries = llStageCheckEntries;
    this.llTop = llTop;
    this.midLessonDetail = midLessonDetail;
    this.tbvLessonDetail = tbvLessonDetail;
    this.toolbarLayout = toolbarLayout;
    this.tvLbGuide = tvLbGuide;
    this.vpLessonDetail = vpLessonDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. Use the three-argument form when a
   * container's layout params are needed.
   */
  @NonNull
  public static ActivityGrowthLessonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowthLessonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root instead of parent, which is
    // the view bind needs. The parent, when given, still supplies layout params, and attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.activity_growth_lesson_detail, parent, false);
    // attachToParent set to true needs a non-null parent, otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view under rootView by id, in the fixed order written below, and
   * returns only when all fourteen are found. Each declared field type must match the class of the
   * view in the layout, since a mismatched view fails with ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityGrowthLessonDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks past the return, so the throw below runs only for a missing view, and
    // id still holds that view's id; ids after it are never checked. For example, if
    // fl_stage_check_entry is absent, the first two lookups succeed and id is left at
    // R.id.fl_stage_check_entry.
    missingId: {
      id = R.id.abl_lesson_detail;
      AppBarLayout ablLessonDetail = ViewBindings.findChildViewById(rootView, id);
      if (ablLessonDetail == null) {
        break missingId;
      }

      id = R.id.fl_lesson_container;
      FrameLayout flLessonContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLessonContainer == null) {
        break missingId;
      }

      id = R.id.fl_stage_check_entry;
      FrameLayout flStageCheckEntry = ViewBindings.findChildViewById(rootView, id);
      if (flStageCheckEntry == null) {
        break missingId;
      }

      id = R.id.growthLessonView;
      GrowthLessonView growthLessonView = ViewBindings.findChildViewById(rootView, id);
      if (growthLessonView == null) {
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

      id = R.id.iv_stage_check_close;
      ImageView ivStageCheckClose = ViewBindings.findChildViewById(rootView, id);
      if (ivStageCheckClose == null) {
        break missingId;
      }

      id = R.id.ll_stage_check_entries;
      LinearLayout llStageCheckEntries = ViewBindings.findChildViewById(rootView, id);
      if (llStageCheckEntries == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mid_lesson_detail;
      MagicIndicator midLessonDetail = ViewBindings.findChildViewById(rootView, id);
      if (midLessonDetail == null) {
        break missingId;
      }

      id = R.id.tbv_lesson_detail;
      TitleBarView tbvLessonDetail = ViewBindings.findChildViewById(rootView, id);
      if (tbvLessonDetail == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_lb_guide;
      RoundBgTextView tvLbGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvLbGuide == null) {
        break missingId;
      }

      id = R.id.vp_lesson_detail;
      ViewPager2 vpLessonDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpLessonDetail == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, so the NonNull contract on the
      // constructor holds for all fields.
      return new ActivityGrowthLessonDetailBinding((ConstraintLayout) rootView, ablLessonDetail,
          flLessonContainer, flStageCheckEntry, growthLessonView, ivMediaLast, ivMediaNext,
          ivStageCheckClose, llStageCheckEntries, llTop, midLessonDetail, tbvLessonDetail,
          toolbarLayout, tvLbGuide, vpLessonDetail);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the exception names
    // the missing view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
