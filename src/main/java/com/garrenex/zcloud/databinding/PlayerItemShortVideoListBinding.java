/*
 * Wraps the player_item_short_video_list views: a CardView root with a cover ImageView and two
 * TextViews. bind checks the three children in order and builds the binding only when all exist;
 * otherwise it throws a NullPointerException with the first missing id's resource name. Both
 * inflate overloads return through bind.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

/**
 * 短视频列表item布局文件
 * <p/>
 */
public final class PlayerItemShortVideoListBinding implements ViewBinding {
  /**
   * getRoot returns this as a CardView, so callers can use card properties without casting.
   */
  @NonNull
  private final CardView rootView;

  /**
   * 视频封面显示位置
   */
  @NonNull
  public final ImageView ivShortVideo;

  /**
   * 短视频标题显示
   */
  @NonNull
  public final TextView tvShortVideo;

  /**
   * 短视频时长显示
   */
  @NonNull
  public final TextView tvShortVideoDuration;

  private PlayerItemShortVideoListBinding(@NonNull CardView rootView,
      @NonNull ImageView ivShortVideo, @NonNull TextView tvShortVideo,
      @NonNull TextView tvShortVideoDuration) {
    this.rootView = rootView;
    this.ivShortVideo = ivShortVideo;
    this.tvShortVideo = tvShortVideo;
    this.tvShortVideoDuration = tvShortVideoDuration;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerItemShortVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerItemShortVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here and the inflater never attaches. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.player_item_short_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerItemShortVideoListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after this block, keeping the current id for the error
    // message.
    missingId: {
      id = R.id.iv_short_video;
      ImageView ivShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivShortVideo == null) {
        break missingId;
      }

      id = R.id.tv_short_video;
      TextView tvShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvShortVideo == null) {
        break missingId;
      }

      id = R.id.tv_short_video_duration;
      TextView tvShortVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvShortVideoDuration == null) {
        break missingId;
      }

      // The root is cast to CardView only after the three lookups pass, and the cast throws
      // ClassCastException for any other root.
      return new PlayerItemShortVideoListBinding((CardView) rootView, ivShortVideo, tvShortVideo,
          tvShortVideoDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
