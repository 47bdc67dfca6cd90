/*
 * Binds activity_short_video, a layout rooted at a RelativeLayout with four required views.
 * inflate builds the tree and passes its root to bind. bind checks the IDs in this order:
 * iv_back_play, pl_short_video, rv_super_short_video, tv_title_video. It stops at the first one
 * missing and throws with that ID's resource name; otherwise it builds the binding.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.zcloud.R;

public final class ActivityShortVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackPlay;

  @NonNull
  public final ProgressLayout plShortVideo;

  @NonNull
  public final RecyclerView rvSuperShortVideo;

  @NonNull
  public final TextView tvTitleVideo;

  private ActivityShortVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackPlay,
      @NonNull ProgressLayout plShortVideo, @NonNull RecyclerView rvSuperShortVideo,
      @NonNull TextView tvTitleVideo) {
    this.rootView = rootView;
    this.ivBackPlay = ivBackPlay;
    this.plShortVideo = plShortVideo;
    this.rvSuperShortVideo = rvSuperShortVideo;
    this.tvTitleVideo = tvTitleVideo;
  }

  /**
   * Declares RelativeLayout as the return type, so callers get the root's actual class without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_short_video, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id left at the missing view's ID. Example: if
    // pl_short_video is absent, iv_back_play is found, the break fires with id =
    // R.id.pl_short_video, and the last two lookups are skipped.
    missingId: {
      id = R.id.iv_back_play;
      ImageView ivBackPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPlay == null) {
        break missingId;
      }

      id = R.id.pl_short_video;
      ProgressLayout plShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (plShortVideo == null) {
        break missingId;
      }

      id = R.id.rv_super_short_video;
      RecyclerView rvSuperShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvSuperShortVideo == null) {
        break missingId;
      }

      id = R.id.tv_title_video;
      TextView tvTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideo == null) {
        break missingId;
      }

      // Runs only after all four views are found; a root that is not a RelativeLayout throws
      // ClassCastException at the cast.
      return new ActivityShortVideoBinding((RelativeLayout) rootView, ivBackPlay, plShortVideo,
          rvSuperShortVideo, tvTitleVideo);
    }
    // Builds the message from the failing ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
