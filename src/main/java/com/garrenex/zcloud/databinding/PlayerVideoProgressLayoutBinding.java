/*
 * Wraps the player progress layout so its thumbnail image, progress bar and time text are
 * reachable as typed fields. Both inflate overloads build the view tree from the layout resource
 * and hand it to bind. bind looks up each required child in order, throws on the first one that is
 * absent, and otherwise builds the binding through the private constructor. The head container is
 * not looked up: it is the root itself, so that field and getRoot return the same object.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class PlayerVideoProgressLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return it without a cast; bind is the only caller of the
   * constructor that sets it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView superplayerIvProgressThumbnail;

  /**
   * Holds the same object as rootView, because bind passes the root cast to LinearLayout rather
   * than a looked-up child.
   */
  @NonNull
  public final LinearLayout superplayerLlProgressHead;

  @NonNull
  public final ProgressBar superplayerPbProgressBar;

  @NonNull
  public final TextView superplayerTvProgressTime;

  private PlayerVideoProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView superplayerIvProgressThumbnail,
      @NonNull LinearLayout superplayerLlProgressHead,
      @NonNull ProgressBar superplayerPbProgressBar,
      @NonNull TextView superplayerTvProgressTime) {
    this.rootView = rootView;
    this.superplayerIvProgressThumbnail = superplayerIvProgressThumbnail;
    this.superplayerLlProgressHead = superplayerLlProgressHead;
    this.superplayerPbProgressBar = superplayerPbProgressBar;
    this.superplayerTvProgressTime = superplayerTvProgressTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerVideoProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the inflated root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerVideoProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's own root rather than the parent, while a
    // non-null parent still supplies layout parameters; attaching is done by hand below.
    View root = inflater.inflate(R.layout.player_video_progress_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case requires a non-null parent to call
      // addView on.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerVideoProgressLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.superplayer_iv_progress_thumbnail;
      ImageView superplayerIvProgressThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvProgressThumbnail == null) {
        // Leaves the labeled block with id still naming the thumbnail, so none of the later
        // lookups run.
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout; any other root type
      // throws ClassCastException here.
      LinearLayout superplayerLlProgressHead = (LinearLayout) rootView;

      id = R.id.superplayer_pb_progress_bar;
      ProgressBar superplayerPbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (superplayerPbProgressBar == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_progress_time;
      TextView superplayerTvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvProgressTime == null) {
        break missingId;
      }

      return new PlayerVideoProgressLayoutBinding((LinearLayout) rootView,
          superplayerIvProgressThumbnail, superplayerLlProgressHead, superplayerPbProgressBar,
          superplayerTvProgressTime);
    }
    // Reached only through a break; getResourceName turns the last assigned id into a
    // package-qualified name such as one ending in "id/superplayer_pb_progress_bar" when the
    // progress bar is absent.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
