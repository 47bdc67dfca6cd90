/*
 * Maps the activity_video_detail layout onto one typed field per child view, so callers reach each
 * widget without searching the tree themselves. Both inflate overloads build the tree and always
 * pass its root to bind, and bind can also be called on a root inflated elsewhere. bind finds all
 * fifteen children by ID in a fixed order before it calls the private constructor, so every public
 * field is non-null on any instance. A missing child ends in a NullPointerException that names its
 * ID, so the layout and this class must keep matching IDs and view classes.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts whatever root it receives to
   * ConstraintLayout, so a layout whose top element is another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView cloudVideo;

  @NonNull
  public final ImageView ivAdSound;

  @NonNull
  public final ImageView ivAdSoundFull;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final ImageView ivPlayStatusFull;

  @NonNull
  public final ImageView ivProgressLoading;

  @NonNull
  public final ImageView ivScreenChangeFull;

  @NonNull
  public final ImageView ivVideoClose;

  @NonNull
  public final ImageView ivVideoScreenChange;

  @NonNull
  public final SeekBar seekMediaVideo;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvVideoTimeFull;

  @NonNull
  public final TextView tvVideoTimePre;

  @NonNull
  public final TextView tvVideoTimeTotal;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor just stores the references.
   */
  private ActivityVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView cloudVideo, @NonNull ImageView ivAdSound, @NonNull ImageView ivAdSoundFull,
      @NonNull ImageView ivBg, @NonNull ImageView ivPlayStatus, @NonNull ImageView ivPlayStatusFull,
      @NonNull ImageView ivProgressLoading, @NonNull ImageView ivScreenChangeFull,
      @NonNull ImageView ivVideoClose, @NonNull ImageView ivVideoScreenChange,
      @NonNull SeekBar seekMediaVideo, @NonNull TextView tvAdTitle,
      @NonNull TextView tvVideoTimeFull, @NonNull TextView tvVideoTimePre,
      @NonNull TextView tvVideoTimeTotal) {
    this.rootView = rootView;
    this.cloudVideo = cloudVideo;
    this.ivAdSound = ivAdSound;
    this.ivAdSoundFull = ivAdSoundFull;
    this.ivBg = ivBg;
    this.ivPlayStatus = ivPlayStatus;
    this.ivPlayStatusFull = ivPlayStatusFull;
    this.ivProgressLoading = ivProgressLoading;
    this.ivScreenChangeFull = ivScreenChangeFull;
    this.ivVideoClose = ivVideoClose;
    this.ivVideoScreenChange = ivVideoScreenChange;
    this.seekMediaVideo = seekMediaVideo;
    this.tvAdTitle = tvAdTitle;
    this.tvVideoTimeFull = tvVideoTimeFull;
    this.tvVideoTimePre = tvVideoTimePre;
    this.tvVideoTimeTotal = tvVideoTimeTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's layout params from, so
    // width, height or margins set on the layout's top element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the layout's own root
    // and not the parent. A given parent still supplies the root's layout params, and addView does
    // the attaching; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID being searched
    // for. Lookups run in field order and stop at the first gap: if iv_bg and seek_media_video
    // were both absent, the message would name only iv_bg.
    missingId: {
      id = R.id.cloud_video;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // ID. A view of another class under the ID throws ClassCastException on this assignment
      // before the null check is reached.
      PlayerView cloudVideo = ViewBindings.findChildViewById(rootView, id);
      if (cloudVideo == null) {
        break missingId;
      }

      id = R.id.iv_ad_sound;
      ImageView ivAdSound = ViewBindings.findChildViewById(rootView, id);
      if (ivAdSound == null) {
        break missingId;
      }

      id = R.id.iv_ad_sound_full;
      ImageView ivAdSoundFull = ViewBindings.findChildViewById(rootView, id);
      if (ivAdSoundFull == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_play_status;
      ImageView ivPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStatus == null) {
        break missingId;
      }

      id = R.id.iv_play_status_full;
      ImageView ivPlayStatusFull = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStatusFull == null) {
        break missingId;
      }

      id = R.id.iv_progress_loading;
      ImageView ivProgressLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressLoading == null) {
        break missingId;
      }

      id = R.id.iv_screen_change_full;
      ImageView ivScreenChangeFull = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenChangeFull == null) {
        break missingId;
      }

      id = R.id.iv_video_close;
      ImageView ivVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoClose == null) {
        break missingId;
      }

      id = R.id.iv_video_screen_change;
      ImageView ivVideoScreenChange = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoScreenChange == null) {
        break missingId;
      }

      id = R.id.seek_media_video;
      SeekBar seekMediaVideo = ViewBindings.findChildViewById(rootView, id);
      if (seekMediaVideo == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_time_full;
      TextView tvVideoTimeFull = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTimeFull == null) {
        break missingId;
      }

      id = R.id.tv_video_time_pre;
      TextView tvVideoTimePre = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTimePre == null) {
        break missingId;
      }

      id = R.id.tv_video_time_total;
      TextView tvVideoTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTimeTotal == null) {
        break missingId;
      }

      return new ActivityVideoDetailBinding((ConstraintLayout) rootView, cloudVideo, ivAdSound,
          ivAdSoundFull, ivBg, ivPlayStatus, ivPlayStatusFull, ivProgressLoading, ivScreenChangeFull,
          ivVideoClose, ivVideoScreenChange, seekMediaVideo, tvAdTitle, tvVideoTimeFull,
          tvVideoTimePre, tvVideoTimeTotal);
    }
    // The numeric ID becomes its full resource name only on this failure path, so the message
    // shows the layout's ID and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
