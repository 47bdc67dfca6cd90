/*
 * Binds the player_item_short_video_play layout, whose LinearLayout root holds one VideoBaseView.
 * bind looks that view up and builds the binding only if it is present, otherwise throwing a
 * NullPointerException naming baseItemView. The inflate overloads reach the same check.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.activity.shortvideo.view.VideoBaseView;

/**
 * 短视频初级封装播放进度
 * <p/>
 */
public final class PlayerItemShortVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 短视频初级，视频点击播放进度
   */
  @NonNull
  public final VideoBaseView baseItemView;

  private PlayerItemShortVideoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull VideoBaseView baseItemView) {
    this.rootView = rootView;
    this.baseItemView = baseItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerItemShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerItemShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. The optional attach is the addView call, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.player_item_short_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerItemShortVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseItemView;
      // The generic lookup is cast to VideoBaseView here, so a view with this id but of another
      // class throws ClassCastException rather than reaching the missing-id path.
      VideoBaseView baseItemView = ViewBindings.findChildViewById(rootView, id);
      if (baseItemView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new PlayerItemShortVideoPlayBinding((LinearLayout) rootView, baseItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
