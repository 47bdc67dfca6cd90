/*
 * Wraps the layout_toutiao views for typed access: the root LinearLayout, an ImageView and a
 * ViewFlipper. Both inflate overloads end in bind, which reaches the private constructor only
 * after every required child is found, so each instance holds non-null views. If a child is
 * missing, bind instead throws a NullPointerException naming the first missing id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutToutiaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewsIcon;

  @NonNull
  public final ViewFlipper vfNews;

  private LayoutToutiaoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNewsIcon,
      @NonNull ViewFlipper vfNews) {
    this.rootView = rootView;
    this.ivNewsIcon = ivNewsIcon;
    this.vfNews = vfNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToutiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToutiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root. Attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toutiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToutiaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_news_icon;
      ImageView ivNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsIcon == null) {
        break missingId;
      }

      id = R.id.vf_news;
      ViewFlipper vfNews = ViewBindings.findChildViewById(rootView, id);
      if (vfNews == null) {
        break missingId;
      }

      return new LayoutToutiaoBinding((LinearLayout) rootView, ivNewsIcon, vfNews);
    }
    // For example, if only vf_news is absent, id still holds R.id.vf_news and the message ends in
    // its package:id/vf_news resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
