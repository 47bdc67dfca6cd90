/*
 * Gives callers typed references to every child view of the lesson media layout so they need not
 * look each one up again. Callers can inflate the layout through either inflate overload, and both
 * end in bind, or they can call bind directly on a root that is already inflated. bind looks up
 * each required child by ID in a fixed order inside a labeled block. The first lookup that finds
 * nothing breaks out, and the method then throws, naming that ID. On success the root is cast to
 * ConstraintLayout and every reference goes to a private constructor, so each public field is set
 * once and is final.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.DanmuSwitchView;
import com.garrenex.zcloud.view.common.SegmentSeekBar;
import com.garrenex.zcloud.view.lesson.DanmukuSettingView;
import com.garrenex.zcloud.view.lesson.PlayRateSettingView;
import com.garrenex.zcloud.view.lesson.VideoProgressLayout;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class WidgetLessonMediaViewBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout, is kept private and reached only through
   * getRoot, while every child reference below is public and final.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBottomShadow;

  @NonNull
  public final CircleImageView civAudioCover;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final FrameLayout flShadowBottom;

  @NonNull
  public final FrameLayout flShadowTop;

  @NonNull
  public final ImageView ivAudioCoverBlurBg;

  @NonNull
  public final ImageView ivAudioRecord;

  @NonNull
  public final ImageView ivAudioRecordHead;

  @NonNull
  public final ImageView ivBeeAnimateLoading;

  @NonNull
  public final ImageView ivCenterPlayPause;

  @NonNull
  public final ImageView ivDanmuSetting;

  @NonNull
  public final ImageView ivLandPlayPause;

  @NonNull
  public final ImageView ivLandScreenChange;

  @NonNull
  public final ImageView ivPortPlayPause;

  @NonNull
  public final ImageView ivPortScreenChange;

  @NonNull
  public final ImageView ivRateSetting;

  @NonNull
  public final ImageView ivWriteNote;

  @NonNull
  public final LinearLayout llVideoSection;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlVideoTouchLayout;

  @NonNull
  public final RoundBgTextView rtvLandComment;

  @NonNull
  public final SegmentSeekBar seekbar;

  @NonNull
  public final DanmuSwitchView switchDanmu;

  @NonNull
  public final TextView tvAudioBack15s;

  @NonNull
  public final TextView tvAudioForward15s;

  @NonNull
  public final TextView tvLandTimeProgressAndTotal;

  @NonNull
  public final TextView tvMovingWatermark1;

  @NonNull
  public final TextView tvMovingWatermark2;

  @NonNull
  public final TextView tvPortTimeProgress;

  @NonNull
  public final TextView tvPortTimeTotal;

  @NonNull
  public final TextView tvWatermarkLeft;

  @NonNull
  public final TextView tvWatermarkRight;

  @NonNull
  public final TextView tvWriteNote;

  /**
   * Declared as a SurfaceView, so the view with this ID in the layout must be a SurfaceView or a
   * subclass, or its lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final SurfaceView txVideoView;

  /**
   * Typed as plain View, so a view of any class carrying this ID satisfies bind.
   */
  @NonNull
  public final View vPortBottomShadowHeightHelper;

  @NonNull
  public final DanmukuSettingView viewDanmukuSetting;

  @NonNull
  public final VideoProgressLayout viewGestureProgress;

  @NonNull
  public final PlayRateSettingView viewRateSetting;

  /**
   * Private so that instances come only from bind; it performs no checks of its own and relies on
   * bind to pass the found views in the same order as this parameter list.
   */
  private WidgetLessonMediaViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottomShadow, @NonNull CircleImageView civAudioCover,
      @NonNull DanmakuView danmakuView, @NonNull FrameLayout flShadowBottom,
      @NonNull FrameLayout flShadowTop, @NonNull ImageView ivAudioCoverBlurBg,
      @NonNull ImageView ivAudioRecord, @NonNull ImageView ivAudioRecordHead,
      @NonNull ImageView ivBeeAnimateLoading, @NonNull ImageView ivCenterPlayPause,
      @NonNull ImageView ivDanmuSetting, @NonNull ImageView ivLandPlayPause,
      @NonNull ImageView ivLandScreenChange, @NonNull ImageView ivPortPlayPause,
      @NonNull ImageView ivPortScreenChange, @NonNull ImageView ivRateSetting,
      @NonNull ImageView ivWriteNote, @NonNull LinearLayout llVideoSection,
      @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlVideoTouchLayout,
      @NonNull RoundBgTextView rtvLandComment, @NonNull SegmentSeekBar seekbar,
      @NonNull DanmuSwitchView switchDanmu, @NonNull TextView tvAudioBack15s,
      @NonNull TextView tvAudioForward15s, @NonNull TextView tvLandTimeProgressAndTotal,
      @NonNull TextView tvMovingWatermark1, @NonNull TextView tvMovingWatermark2,
      @NonNull TextView tvPortTimeProgress, @NonNull TextView tvPortTimeTotal,
      @NonNull TextView tvWatermarkLeft, @NonNull TextView tvWatermarkRight,
      @NonNull TextView tvWriteNote, @NonNull SurfaceView txVideoView,
      @NonNull View vPortBottomShadowHeightHelper, @NonNull DanmukuSettingView viewDanmukuSetting,
      @NonNull VideoProgressLayout viewGestureProgress,
      @NonNull PlayRateSettingView viewRateSetting) {
    // Plain assignments with no checks; the order of these statements has no effect on the result.
    this.rootView = rootView;
    this.barrierBottomShadow = barrierBottomShadow;
    this.civAudioCover = civAudioCover;
    this.danmakuView = danmakuView;
    this.flShadowBottom = flShadowBottom;
    this.flShadowTop = flShadowTop;
    this.ivAudioCoverBlurBg = ivAudioCoverBlurBg;
    this.ivAudioRecord = ivAudioRecord;
    this.ivAudioRecordHead = ivAudioRecordHead;
    this.ivBeeAnimateLoading = ivBeeAnimateLoading;
    this.ivCenterPlayPause = ivCenterPlayPause;
    this.ivDanmuSetting = ivDanmuSetting;
    this.ivLandPlayPause = ivLandPlayPause;
    this.ivLandScreenChange = ivLandScreenChange;
    this.ivPortPlayPause = ivPortPlayPause;
    this.ivPortScreenChange = ivPortScreenChange;
    this.ivRateSetting = ivRateSetting;
    this.ivWriteNote = ivWriteNote;
    this.llVideoSection = llVideoSection;
    this.pbLoading = pbLoading;
    this.rlVideoTouchLayout = rlVideoTouchLayout;
    this.rtvLandComment = rtvLandComment;
    this.seekbar = seekbar;
    this.switchDanmu = switchDanmu;
    this.tvAudioBack15s = tvAudioBack15s;
    this.tvAudioForward15s = tvAudioForward15s;
    this.tvLandTimeProgressAndTotal = tvLandTimeProgressAndTotal;
    this.tvMovingWatermark1 = tvMovingWatermark1;
    this.tvMovingWatermark2 = tvMovingWatermark2;
    this.tvPortTimeProgress = tvPortTimeProgress;
    this.tvPortTimeTotal = tvPortTimeTotal;
    this.tvWatermarkLeft = tvWatermarkLeft;
    this.tvWatermarkRight = tvWatermarkRight;
    this.tvWriteNote = tvWriteNote;
    this.txVideoView = txVideoView;
    this.vPortBottomShadowHeightHelper = vPortBottomShadowHeightHelper;
    this.viewDanmukuSetting = viewDanmukuSetting;
    this.viewGestureProgress = viewGestureProgress;
    this.viewRateSetting = viewRateSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, which for the inflate paths is the freshly inflated
    // layout root; the binding never replaces it.
    return rootView;
  }

  @NonNull
  public static WidgetLessonMediaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated with no parent to build its layout params from
    // and is left detached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Ends in bind just as the one-argument form does; attachToParent true needs a non-null parent,
   * because the root is then added to it with addView.
   */
  @NonNull
  public static WidgetLessonMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than parent, while parent, if given, still supplies matching layout params;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.widget_lesson_media_view, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout params generated during
      // inflation.
      parent.addView(root);
    }
    // Binding the returned root rather than parent is what lets bind cast it to ConstraintLayout.
    return bind(root);
  }

  @NonNull
  public static WidgetLessonMediaViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the ID of the failed lookup after a
    // break, for the error message at the end.
    int id;
    // Any break out of this block skips the constructor call and lands on the throw below. Lookups
    // run in a fixed order and stop at the first miss, so only one missing ID is reported even
    // when several are absent. For example, if the first six views are found but iv_audio_record
    // is not, id holds R.id.iv_audio_record when the seventh check breaks, and that name goes into
    // the exception.
    missingId: {
      id = R.id.barrier_bottom_shadow;
      // findChildViewById is generic and takes this variable's type, so a view that carries this
      // ID but has an unrelated class throws ClassCastException here instead of yielding null; the
      // null check only catches an ID that was not found under the root.
      Barrier barrierBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomShadow == null) {
        break missingId;
      }

      // Every remaining view follows the same pattern: set id first, then look up, so id always
      // names the view being checked at the moment a break happens.
      id = R.id.civ_audio_cover;
      CircleImageView civAudioCover = ViewBindings.findChildViewById(rootView, id);
      if (civAudioCover == null) {
        break missingId;
      }

      id = R.id.danmaku_view;
      DanmakuView danmakuView = ViewBindings.findChildViewById(rootView, id);
      if (danmakuView == null) {
        break missingId;
      }

      id = R.id.fl_shadow_bottom;
      FrameLayout flShadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (flShadowBottom == null) {
        break missingId;
      }

      id = R.id.fl_shadow_top;
      FrameLayout flShadowTop = ViewBindings.findChildViewById(rootView, id);
      if (flShadowTop == null) {
        break missingId;
      }

      id = R.id.iv_audio_cover_blur_bg;
      ImageView ivAudioCoverBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioCoverBlurBg == null) {
        break missingId;
      }

      id = R.id.iv_audio_record;
      ImageView ivAudioRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioRecord == null) {
        break missingId;
      }

      id = R.id.iv_audio_record_head;
      ImageView ivAudioRecordHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioRecordHead == null) {
        break missingId;
      }

      id = R.id.iv_bee_animate_loading;
      ImageView ivBeeAnimateLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivBeeAnimateLoading == null) {
        break missingId;
      }

      id = R.id.iv_center_play_pause;
      ImageView ivCenterPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_danmu_setting;
      ImageView ivDanmuSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmuSetting == null) {
        break missingId;
      }

      id = R.id.iv_land_play_pause;
      ImageView ivLandPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivLandPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_land_screen_change;
      ImageView ivLandScreenChange = ViewBindings.findChildViewById(rootView, id);
      if (ivLandScreenChange == null) {
        break missingId;
      }

      id = R.id.iv_port_play_pause;
      ImageView ivPortPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPortPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_port_screen_change;
      ImageView ivPortScreenChange = ViewBindings.findChildViewById(rootView, id);
      if (ivPortScreenChange == null) {
        break missingId;
      }

      id = R.id.iv_rate_setting;
      ImageView ivRateSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivRateSetting == null) {
        break missingId;
      }

      id = R.id.iv_write_note;
      ImageView ivWriteNote = ViewBindings.findChildViewById(rootView, id);
      if (ivWriteNote == null) {
        break missingId;
      }

      id = R.id.ll_video_section;
      LinearLayout llVideoSection = ViewBindings.findChildViewById(rootView, id);
      if (llVideoSection == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_video_touch_layout;
      RelativeLayout rlVideoTouchLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoTouchLayout == null) {
        break missingId;
      }

      id = R.id.rtv_land_comment;
      RoundBgTextView rtvLandComment = ViewBindings.findChildViewById(rootView, id);
      if (rtvLandComment == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // The type here is SegmentSeekBar, not a framework seek bar, so the view with this ID in the
      // layout must be of that class.
      SegmentSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.switch_danmu;
      DanmuSwitchView switchDanmu = ViewBindings.findChildViewById(rootView, id);
      if (switchDanmu == null) {
        break missingId;
      }

      id = R.id.tv_audio_back15s;
      TextView tvAudioBack15s = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioBack15s == null) {
        break missingId;
      }

      id = R.id.tv_audio_forward15s;
      TextView tvAudioForward15s = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioForward15s == null) {
        break missingId;
      }

      id = R.id.tv_land_time_progress_and_total;
      TextView tvLandTimeProgressAndTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLandTimeProgressAndTotal == null) {
        break missingId;
      }

      id = R.id.tv_moving_watermark1;
      TextView tvMovingWatermark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMovingWatermark1 == null) {
        break missingId;
      }

      id = R.id.tv_moving_watermark2;
      TextView tvMovingWatermark2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMovingWatermark2 == null) {
        break missingId;
      }

      id = R.id.tv_port_time_progress;
      TextView tvPortTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPortTimeProgress == null) {
        break missingId;
      }

      id = R.id.tv_port_time_total;
      TextView tvPortTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPortTimeTotal == null) {
        break missingId;
      }

      id = R.id.tv_watermark_left;
      TextView tvWatermarkLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkLeft == null) {
        break missingId;
      }

      id = R.id.tv_watermark_right;
      TextView tvWatermarkRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkRight == null) {
        break missingId;
      }

      id = R.id.tv_write_note;
      TextView tvWriteNote = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteNote == null) {
        break missingId;
      }

      id = R.id.tx_video_view;
      SurfaceView txVideoView = ViewBindings.findChildViewById(rootView, id);
      if (txVideoView == null) {
        break missingId;
      }

      // Because the declared type is View, this lookup can fail only when the ID is absent, never
      // through a class mismatch.
      id = R.id.v_port_bottom_shadow_height_helper;
      View vPortBottomShadowHeightHelper = ViewBindings.findChildViewById(rootView, id);
      if (vPortBottomShadowHeightHelper == null) {
        break missingId;
      }

      id = R.id.view_danmuku_setting;
      DanmukuSettingView viewDanmukuSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewDanmukuSetting == null) {
        break missingId;
      }

      id = R.id.view_gesture_progress;
      VideoProgressLayout viewGestureProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewGestureProgress == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirty-eight child views were found.
      id = R.id.view_rate_setting;
      PlayRateSettingView viewRateSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewRateSetting == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, which happens
      // when bind is called on some other view. Arguments are positional and many share a type:
      // swapping two of the twelve ImageViews or the ten TextViews still compiles but binds views
      // to the wrong fields.
      return new WidgetLessonMediaViewBinding((ConstraintLayout) rootView, barrierBottomShadow,
          civAudioCover, danmakuView, flShadowBottom, flShadowTop, ivAudioCoverBlurBg, ivAudioRecord,
          ivAudioRecordHead, ivBeeAnimateLoading, ivCenterPlayPause, ivDanmuSetting, ivLandPlayPause,
          ivLandScreenChange, ivPortPlayPause, ivPortScreenChange, ivRateSetting, ivWriteNote,
          llVideoSection, pbLoading, rlVideoTouchLayout, rtvLandComment, seekbar, switchDanmu,
          tvAudioBack15s, tvAudioForward15s, tvLandTimeProgressAndTotal, tvMovingWatermark1,
          tvMovingWatermark2, tvPortTimeProgress, tvPortTimeTotal, tvWatermarkLeft,
          tvWatermarkRight, tvWriteNote, txVideoView, vPortBottomShadowHeightHelper,
          viewDanmukuSetting, viewGestureProgress, viewRateSetting);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full name in
    // package:type/entry form, so the message identifies the view, and it throws
    // Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception rather than a return value, so callers never receive a
    // binding with a null field; concat appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
