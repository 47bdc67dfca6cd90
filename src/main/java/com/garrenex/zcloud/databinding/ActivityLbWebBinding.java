/*
 * Holds typed, final references to the six children of layout activity_lb_web: a WebView, a
 * BeeProgressView, a TitleBarView, a percentage TextView, a ConstraintLayout and a plain View.
 * inflate builds the tree and passes it to bind. bind looks the IDs up in order and throws a
 * NullPointerException naming the first one missing, or else returns a binding whose root is kept
 * only for getRoot.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.BeeProgressView;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityLbWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLbWeb;

  @NonNull
  public final BeeProgressView rpvLbWeb;

  @NonNull
  public final TitleBarView tbvLbWeb;

  @NonNull
  public final TextView tvLbWebPercent;

  /**
   * Typed as plain View, so the layout may place any widget under v_lb_web and this field exposes
   * only View methods.
   */
  @NonNull
  public final View vLbWeb;

  @NonNull
  public final WebView webLb;

  private ActivityLbWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLbWeb, @NonNull BeeProgressView rpvLbWeb,
      @NonNull TitleBarView tbvLbWeb, @NonNull TextView tvLbWebPercent, @NonNull View vLbWeb,
      @NonNull WebView webLb) {
    this.rootView = rootView;
    this.clLbWeb = clLbWeb;
    this.rpvLbWeb = rpvLbWeb;
    this.tbvLbWeb = tbvLbWeb;
    this.tvLbWebPercent = tvLbWebPercent;
    this.vLbWeb = vLbWeb;
    this.webLb = webLb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLbWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLbWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams; attaching is left to the explicit addView, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lb_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLbWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets a break carry the first missing ID out of the block.
    missingId: {
      id = R.id.cl_lb_web;
      ConstraintLayout clLbWeb = ViewBindings.findChildViewById(rootView, id);
      if (clLbWeb == null) {
        break missingId;
      }

      id = R.id.rpv_lb_web;
      BeeProgressView rpvLbWeb = ViewBindings.findChildViewById(rootView, id);
      if (rpvLbWeb == null) {
        break missingId;
      }

      id = R.id.tbv_lb_web;
      TitleBarView tbvLbWeb = ViewBindings.findChildViewById(rootView, id);
      if (tbvLbWeb == null) {
        break missingId;
      }

      id = R.id.tv_lb_web_percent;
      TextView tvLbWebPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvLbWebPercent == null) {
        break missingId;
      }

      id = R.id.v_lb_web;
      View vLbWeb = ViewBindings.findChildViewById(rootView, id);
      if (vLbWeb == null) {
        break missingId;
      }

      // Found last, so a layout lacking both earlier views and the WebView reports only the first
      // absent one.
      id = R.id.web_lb;
      WebView webLb = ViewBindings.findChildViewById(rootView, id);
      if (webLb == null) {
        break missingId;
      }

      // Unlike clLbWeb, which is found by ID, the root is only cast, so a root that is not a
      // ConstraintLayout throws ClassCastException here after all lookups pass.
      return new ActivityLbWebBinding((ConstraintLayout) rootView, clLbWeb, rpvLbWeb, tbvLbWeb,
          tvLbWebPercent, vLbWeb, webLb);
    }
    // Resolves the ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
