/*
 * Holds direct references to the nine required children of the widget_video_view layout, whose
 * root is a ConstraintLayout. Both inflate overloads end in bind. Bind looks up each ID in order
 * and throws at the first one missing, naming it. Only when all are present does bind cast the
 * root and call the private constructor. The binding only holds these views and sets no state on
 * them.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.garrenex.zcloud.R;

public final class WidgetVideoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivAdPlayStatus;

  @NonNull
  public final ImageView ivAdSound;

  /**
   * A Material ShapeableImageView, so the layout must use that class under iv_cover or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ImageView ivProgressLoading;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvErrorRetry;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Declared as SurfaceView whatever its prefix suggests. The binding only stores the view and
   * does nothing with its surface.
   */
  @NonNull
  public final SurfaceView txvAdMedia;

  private WidgetVideoViewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull ImageView ivAdPlayStatus, @NonNull ImageView ivAdSound,
      @NonNull ShapeableImageView ivCover, @NonNull ImageView ivProgressLoading,
      @NonNull ProgressBar progressbar, @NonNull TextView tvErrorRetry,
      @NonNull TextView tvVideoTitle, @NonNull SurfaceView txvAdMedia) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.ivAdPlayStatus = ivAdPlayStatus;
    this.ivAdSound = ivAdSound;
    this.ivCover = ivCover;
    this.ivProgressLoading = ivProgressLoading;
    this.progressbar = progressbar;
    this.tvErrorRetry = tvErrorRetry;
    this.tvVideoTitle = tvVideoTitle;
    this.txvAdMedia = txvAdMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached. The caller must add getRoot() to a parent for it to appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root itself comes back for bind. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.widget_video_view, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, since it is cast to that type after all
   * lookups.
   */
  @NonNull
  public static WidgetVideoViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // On a failed check, id still holds the ID that was tried, and it names that ID in the error
    // below.
    missingId: {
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

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_progress_loading;
      ImageView ivProgressLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressLoading == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // The progressbar ID must belong to a ProgressBar, or the assignment's cast throws.
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_error_retry;
      TextView tvErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRetry == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.txv_ad_media;
      SurfaceView txvAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (txvAdMedia == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded.
      return new WidgetVideoViewBinding((ConstraintLayout) rootView, flVideo, ivAdPlayStatus,
          ivAdSound, ivCover, ivProgressLoading, progressbar, tvErrorRetry, tvVideoTitle,
          txvAdMedia);
    }
    // Converts the failed numeric ID to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a returned binding never holds an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
