/*
 * Holds the player_shortvideo_item views: a RelativeLayout root with an ImageView and two
 * TextViews whose ids carry the superplayer prefix. Both inflate overloads pass the inflated root
 * to bind, which builds the binding only when all three children are found. Otherwise it throws a
 * NullPointerException with the first missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class PlayerShortvideoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView superplayerIv;

  @NonNull
  public final TextView superplayerTv;

  @NonNull
  public final TextView superplayerTvDuration;

  private PlayerShortvideoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView superplayerIv, @NonNull TextView superplayerTv,
      @NonNull TextView superplayerTvDuration) {
    this.rootView = rootView;
    this.superplayerIv = superplayerIv;
    this.superplayerTv = superplayerTv;
    this.superplayerTvDuration = superplayerTvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerShortvideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller receives a detached root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerShortvideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using parent for layout params.
    // addView then attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.player_shortvideo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerShortvideoItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so each call reports only one missing id.
    missingId: {
      id = R.id.superplayer_iv;
      ImageView superplayerIv = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIv == null) {
        break missingId;
      }

      id = R.id.superplayer_tv;
      TextView superplayerTv = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTv == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_duration;
      TextView superplayerTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvDuration == null) {
        break missingId;
      }

      return new PlayerShortvideoItemBinding((RelativeLayout) rootView, superplayerIv,
          superplayerTv, superplayerTvDuration);
    }
    // For example, if superplayer_tv is missing, the image lookup passes, id holds
    // R.id.superplayer_tv, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
