/*
 * Binds the item_rv_home_weekly layout to a ShapeableImageView and a WeeklyVideoView from this
 * package's holder code. inflate creates the root without attaching it and optionally adds it to
 * the parent. bind then resolves both children by ID and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.holder.recommend.WeeklyVideoView;

public final class ItemRvHomeWeeklyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHomeWeekly;

  /**
   * Declared with the custom WeeklyVideoView type, so the view under wv_video_view must be that
   * class or a subclass, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final WeeklyVideoView wvVideoView;

  private ItemRvHomeWeeklyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHomeWeekly, @NonNull WeeklyVideoView wvVideoView) {
    this.rootView = rootView;
    this.ivHomeWeekly = ivHomeWeekly;
    this.wvVideoView = wvVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvHomeWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a parent, for callers that will add it
    // to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvHomeWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_home_weekly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvHomeWeeklyBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.iv_home_weekly;
      ShapeableImageView ivHomeWeekly = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeWeekly == null) {
        break missingId;
      }

      id = R.id.wv_video_view;
      WeeklyVideoView wvVideoView = ViewBindings.findChildViewById(rootView, id);
      if (wvVideoView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, so both fields of the result are non-null.
      return new ItemRvHomeWeeklyBinding((ConstraintLayout) rootView, ivHomeWeekly, wvVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
