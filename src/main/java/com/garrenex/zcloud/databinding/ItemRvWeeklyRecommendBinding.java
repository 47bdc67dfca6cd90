/*
 * Binds item_rv_weekly_recommend, a ConstraintLayout root with eleven children: a BlurView, a
 * FrameLayout, three ImageViews, a ProgressBar, a SurfaceView, three TextViews and a
 * WeeklyRecomRecordView. inflate creates the tree, and bind resolves each child by id, in field
 * order, before calling the private constructor. One holder thus gives callers direct access to
 * the SurfaceView and the views around it with no later findViewById calls. A child absent from
 * the layout makes bind throw a NullPointerException naming the first missing id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.BlurView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.WeeklyRecomRecordView;

public final class ItemRvWeeklyRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView bvWeekly;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivAdPlayStatus;

  @NonNull
  public final ImageView ivAdSound;

  @NonNull
  public final ImageView ivWeekly;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Exposed as the SurfaceView itself; any drawing surface and its SurfaceHolder are obtained from
   * this view by the caller, not set up by the binding.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvErrorRetry;

  @NonNull
  public final TextView tvWeeklyContent;

  @NonNull
  public final TextView tvWeeklyDate;

  /**
   * The field keeps the tv prefix of the id tv_weekly_tr but is typed WeeklyRecomRecordView, so
   * the element at that id must be that class or a subclass, or the assignment from
   * findChildViewById throws a ClassCastException.
   */
  @NonNull
  public final WeeklyRecomRecordView tvWeeklyTr;

  private ItemRvWeeklyRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView bvWeekly, @NonNull FrameLayout flVideo, @NonNull ImageView ivAdPlayStatus,
      @NonNull ImageView ivAdSound, @NonNull ImageView ivWeekly, @NonNull ProgressBar progressbar,
      @NonNull SurfaceView surfaceView, @NonNull TextView tvErrorRetry,
      @NonNull TextView tvWeeklyContent, @NonNull TextView tvWeeklyDate,
      @NonNull WeeklyRecomRecordView tvWeeklyTr) {
    this.rootView = rootView;
    this.bvWeekly = bvWeekly;
    this.flVideo = flVideo;
    this.ivAdPlayStatus = ivAdPlayStatus;
    this.ivAdSound = ivAdSound;
    this.ivWeekly = ivWeekly;
    this.progressbar = progressbar;
    this.surfaceView = surfaceView;
    this.tvErrorRetry = tvErrorRetry;
    this.tvWeeklyContent = tvWeeklyContent;
    this.tvWeeklyDate = tvWeeklyDate;
    this.tvWeeklyTr = tvWeeklyTr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvWeeklyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvWeeklyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so parent may be null only when attachToParent is
    // false; otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_rv_weekly_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvWeeklyRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Eleven lookups run in order, and the first null ends them: if progressbar is absent, the
    // first five succeed, id is left at R.id.progressbar, and the remaining five are never tried,
    // so the message names only progressbar.
    missingId: {
      id = R.id.bv_weekly;
      BlurView bvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (bvWeekly == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_ad_play_status;
      ImageView ivAdPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAdPlayStatus == null) {
        break missingId;
      }

      id = R.id.iv_ad_sound;
      ImageView ivAdSound = ViewBindings.findChildViewById(rootView, id);
      if (ivAdSound == null) {
        break missingId;
      }

      id = R.id.iv_weekly;
      ImageView ivWeekly = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekly == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_error_retry;
      TextView tvErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRetry == null) {
        break missingId;
      }

      id = R.id.tv_weekly_content;
      TextView tvWeeklyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyContent == null) {
        break missingId;
      }

      id = R.id.tv_weekly_date;
      TextView tvWeeklyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyDate == null) {
        break missingId;
      }

      id = R.id.tv_weekly_tr;
      WeeklyRecomRecordView tvWeeklyTr = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyTr == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last step, so a layout with another root type fails here
      // with a ClassCastException only after every child lookup has passed.
      return new ItemRvWeeklyRecommendBinding((ConstraintLayout) rootView, bvWeekly, flVideo,
          ivAdPlayStatus, ivAdSound, ivWeekly, progressbar, surfaceView, tvErrorRetry,
          tvWeeklyContent, tvWeeklyDate, tvWeeklyTr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
