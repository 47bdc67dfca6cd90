/*
 * Binds activity_splash, rooted at a ConstraintLayout, holding logo and description images, a GIF
 * view, a countdown text, a background LinearLayout and two plain views. Either inflate method
 * builds the tree and passes its root to bind, or a caller binds an existing tree directly. bind
 * looks up the eight required views by ID in a fixed order and constructs the binding only when
 * every one is found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottomDesc;

  @NonNull
  public final ImageView ivSpBottomLogo;

  /**
   * Typed as GifImageView, so a plain ImageView under this ID fails the cast in bind instead of
   * binding.
   */
  @NonNull
  public final GifImageView ivSplashAdvert;

  @NonNull
  public final ImageView ivSplashLogo;

  @NonNull
  public final TextView tvSplashCountDown;

  @NonNull
  public final LinearLayout vSpBg;

  /**
   * vSpBottomBg and vSpLine are plain Views, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View vSpBottomBg;

  @NonNull
  public final View vSpLine;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottomDesc, @NonNull ImageView ivSpBottomLogo,
      @NonNull GifImageView ivSplashAdvert, @NonNull ImageView ivSplashLogo,
      @NonNull TextView tvSplashCountDown, @NonNull LinearLayout vSpBg, @NonNull View vSpBottomBg,
      @NonNull View vSpLine) {
    this.rootView = rootView;
    this.ivBottomDesc = ivBottomDesc;
    this.ivSpBottomLogo = ivSpBottomLogo;
    this.ivSplashAdvert = ivSplashAdvert;
    this.ivSplashLogo = ivSplashLogo;
    this.tvSplashCountDown = tvSplashCountDown;
    this.vSpBg = vSpBg;
    this.vSpBottomBg = vSpBottomBg;
    this.vSpLine = vSpLine;
  }

  /**
   * Returns the root as the ConstraintLayout it was cast to in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is attached below when requested, so bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still naming that view. Example: if
    // tv_splash_count_down is missing, the four image lookups succeed, the break fires with id =
    // R.id.tv_splash_count_down, and the last three lookups never run.
    missingId: {
      id = R.id.iv_bottom_desc;
      ImageView ivBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomDesc == null) {
        break missingId;
      }

      id = R.id.iv_sp_bottom_logo;
      ImageView ivSpBottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSpBottomLogo == null) {
        break missingId;
      }

      id = R.id.iv_splash_advert;
      GifImageView ivSplashAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashAdvert == null) {
        break missingId;
      }

      id = R.id.iv_splash_logo;
      ImageView ivSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashLogo == null) {
        break missingId;
      }

      id = R.id.tv_splash_count_down;
      TextView tvSplashCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashCountDown == null) {
        break missingId;
      }

      id = R.id.v_sp_bg;
      LinearLayout vSpBg = ViewBindings.findChildViewById(rootView, id);
      if (vSpBg == null) {
        break missingId;
      }

      id = R.id.v_sp_bottom_bg;
      View vSpBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vSpBottomBg == null) {
        break missingId;
      }

      id = R.id.v_sp_line;
      View vSpLine = ViewBindings.findChildViewById(rootView, id);
      if (vSpLine == null) {
        break missingId;
      }

      // Reached only with all eight views non-null; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ivBottomDesc, ivSpBottomLogo,
          ivSplashAdvert, ivSplashLogo, tvSplashCountDown, vSpBg, vSpBottomBg, vSpLine);
    }
    // Turns the failing int ID into its resource name for the exception message, so callers never
    // get a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
