/*
 * Collects the player_item_base_view views under a RelativeLayout root: a PlayerView, a SeekBar,
 * six ImageViews and five TextViews. Callers get an instance from either inflate overload or from
 * bind on an already inflated root. All three paths go through bind, which checks the thirteen
 * children in declaration order and calls the private constructor only when every lookup succeeds.
 * A layout lacking any of them makes bind throw a NullPointerException carrying the resource name
 * of the first missing id, so the public final fields are never null on a built instance.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

/**
 * 播放进度控制器控件
 * <p/>
 */
public final class PlayerItemBaseViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 封面图片
   */
  @NonNull
  public final ImageView ivCover;

  /**
   * 在播放功能上加暂停显示
   */
  @NonNull
  public final ImageView ivPause;

  /**
   * 全屏播放，暂停和播放
   */
  @NonNull
  public final ImageView ivPlayStatusFull;

  /**
   * 竖屏全屏切换
   */
  @NonNull
  public final ImageView ivScreenChangeFull;

  /**
   * 全屏声音开关图标
   */
  @NonNull
  public final ImageView ivSoundFull;

  /**
   * 非全屏声音开关
   */
  @NonNull
  public final ImageView ivVideoSound;

  /**
   * 播放进度
   */
  @NonNull
  public final SeekBar seekbarShortVideo;

  /**
   * 播放控件
   */
  @NonNull
  public final PlayerView tcvVideoView;

  /**
   * 全屏下时间显示
   */
  @NonNull
  public final TextView tvProgressTime;

  /**
   * 切换屏幕
   */
  @NonNull
  public final TextView tvScreenChange;

  /**
   * 视频播放时间
   */
  @NonNull
  public final TextView tvTimePre;

  /**
   * 视频总时长
   */
  @NonNull
  public final TextView tvTimeTotal;

  /**
   * 视频标题显示位置
   */
  @NonNull
  public final TextView tvTitleVideo;

  /**
   * Only bind calls this constructor, after confirming each argument is non-null. It stores the
   * views and does nothing else.
   */
  private PlayerItemBaseViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivPause, @NonNull ImageView ivPlayStatusFull,
      @NonNull ImageView ivScreenChangeFull, @NonNull ImageView ivSoundFull,
      @NonNull ImageView ivVideoSound, @NonNull SeekBar seekbarShortVideo,
      @NonNull PlayerView tcvVideoView, @NonNull TextView tvProgressTime,
      @NonNull TextView tvScreenChange, @NonNull TextView tvTimePre, @NonNull TextView tvTimeTotal,
      @NonNull TextView tvTitleVideo) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPause = ivPause;
    this.ivPlayStatusFull = ivPlayStatusFull;
    this.ivScreenChangeFull = ivScreenChangeFull;
    this.ivSoundFull = ivSoundFull;
    this.ivVideoSound = ivVideoSound;
    this.seekbarShortVideo = seekbarShortVideo;
    this.tcvVideoView = tcvVideoView;
    this.tvProgressTime = tvProgressTime;
    this.tvScreenChange = tvScreenChange;
    this.tvTimePre = tvTimePre;
    this.tvTimeTotal = tvTimeTotal;
    this.tvTitleVideo = tvTitleVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerItemBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its layout_*
    // attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerItemBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build params matching that container, while false keeps it from
    // attaching. Attaching happens in the addView call, which throws NullPointerException if
    // parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.player_item_base_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerItemBaseViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id on the view that failed,
    // and the steps stop at the first failure.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_play_status_full;
      ImageView ivPlayStatusFull = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStatusFull == null) {
        break missingId;
      }

      id = R.id.iv_screen_change_full;
      ImageView ivScreenChangeFull = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenChangeFull == null) {
        break missingId;
      }

      id = R.id.iv_sound_full;
      ImageView ivSoundFull = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundFull == null) {
        break missingId;
      }

      id = R.id.iv_video_sound;
      ImageView ivVideoSound = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSound == null) {
        break missingId;
      }

      id = R.id.seekbar_short_video;
      SeekBar seekbarShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (seekbarShortVideo == null) {
        break missingId;
      }

      // The generic lookup is cast to PlayerView at this assignment, so a view with this id but of
      // another type throws ClassCastException instead of breaking out.
      id = R.id.tcv_video_view;
      PlayerView tcvVideoView = ViewBindings.findChildViewById(rootView, id);
      if (tcvVideoView == null) {
        break missingId;
      }

      id = R.id.tv_progress_time;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.tv_screen_change;
      TextView tvScreenChange = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenChange == null) {
        break missingId;
      }

      id = R.id.tv_time_pre;
      TextView tvTimePre = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePre == null) {
        break missingId;
      }

      id = R.id.tv_time_total;
      TextView tvTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTotal == null) {
        break missingId;
      }

      id = R.id.tv_title_video;
      TextView tvTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideo == null) {
        break missingId;
      }

      // All thirteen views are confirmed non-null here. The root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new PlayerItemBaseViewBinding((RelativeLayout) rootView, ivCover, ivPause, ivPlayStatusFull, ivScreenChangeFull, ivSoundFull, ivVideoSound, seekbarShortVideo, tcvVideoView, tvProgressTime, tvScreenChange, tvTimePre, tvTimeTotal, tvTitleVideo);
    }
    // For example, if seekbar_short_video is the only missing view, the six image lookups pass, id
    // holds R.id.seekbar_short_video, and the message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
