/*
 * Binds the m_item_vp_detail layout, a FrameLayout root holding an ImageView. One of its two
 * fields, flMedalView, is the root view itself, so bind has only a single child to look up and
 * report if missing.
 */
package com.garrenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.R;

public final class MItemVpDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMedalView;

  @NonNull
  public final ImageView ivMedalDetail;

  private MItemVpDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMedalView,
      @NonNull ImageView ivMedalDetail) {
    this.rootView = rootView;
    this.flMedalView = flMedalView;
    this.ivMedalDetail = ivMedalDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MItemVpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MItemVpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the layout's FrameLayout, not the parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.m_item_vp_detail, parent, false);
    // A null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MItemVpDetailBinding bind(@NonNull View rootView) {
    // The root itself is the medal frame; a missing child breaks out with its id.
    int id;
    missingId: {
      // Taken by cast rather than lookup, since findChildViewById searches only below the root; a
      // root that is not a FrameLayout fails here with ClassCastException before any child is
      // checked.
      FrameLayout flMedalView = (FrameLayout) rootView;

      id = R.id.iv_medal_detail;
      ImageView ivMedalDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalDetail == null) {
        break missingId;
      }

      // The root is passed twice, so flMedalView and getRoot return the same object.
      return new MItemVpDetailBinding((FrameLayout) rootView, flMedalView, ivMedalDetail);
    }
    // Only iv_medal_detail can be reported, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
