/*
 * Binds the view_pk_video_control layout, whose ConstraintLayout root holds a FrameLayout, a
 * ProgressBar, a SeekBar, three ImageViews and two TextViews, to typed final fields. inflate
 * builds the view tree and passes the root to bind. bind looks up the eight IDs in a fixed order
 * and builds the object only once all are present; otherwise it throws with the resource name of
 * the first missing one.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ViewPkVideoControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView nowTime;

  @NonNull
  public final ImageView playView;

  @NonNull
  public final ImageView rotation;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ImageView startLoadingView;

  @NonNull
  public final TextView totalTime;

  /**
   * The constructor is private, so instances come only from bind, with every view already checked
   * for null.
   */
  private ViewPkVideoControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBottom, @NonNull ProgressBar loadingView, @NonNull TextView nowTime,
      @NonNull ImageView playView, @NonNull ImageView rotation, @NonNull SeekBar seekbar,
      @NonNull ImageView startLoadingView, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.loadingView = loadingView;
    this.nowTime = nowTime;
    this.playView = playView;
    this.rotation = rotation;
    this.seekbar = seekbar;
    this.startLoadingView = startLoadingView;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPkVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPkVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the LayoutParams here. Attaching is done below.
    View root = inflater.inflate(R.layout.view_pk_video_control, parent, false);
    // attachToParent set with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view tree passed to bind must contain all eight IDs, or this call throws.
    return bind(root);
  }

  @NonNull
  public static ViewPkVideoControlBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If fl_bottom and loading_view are found but now_time is not, id equals R.id.now_time at the
    // break, and the five lookups after it never run.
    missingId: {
      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // The found view is cast to ProgressBar on assignment. A view with this ID that is not a
      // ProgressBar or a subclass throws ClassCastException, not the missing-view exception.
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.now_time;
      TextView nowTime = ViewBindings.findChildViewById(rootView, id);
      if (nowTime == null) {
        break missingId;
      }

      id = R.id.play_view;
      ImageView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.rotation;
      ImageView rotation = ViewBindings.findChildViewById(rootView, id);
      if (rotation == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // The same cast rule applies here. A view with this ID must be a SeekBar or a subclass.
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.start_loading_view;
      ImageView startLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (startLoadingView == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws ClassCastException here, even
      // after all lookups have passed.
      return new ViewPkVideoControlBinding((ConstraintLayout) rootView, flBottom, loadingView,
          nowTime, playView, rotation, seekbar, startLoadingView, totalTime);
    }
    // The message carries the resource name of the first missing ID, not the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
