/*
 * Binds the layout_load tree, a RelativeLayout root with a loading text view and a progress bar,
 * to typed fields. inflate builds the tree and passes its root to bind, which finds both children
 * by id in field order and builds the instance only when both exist.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutLoadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView layoutLoadingTv;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutLoadBinding(@NonNull RelativeLayout rootView, @NonNull TextView layoutLoadingTv,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.layoutLoadingTv = layoutLoadingTv;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so breaking out leaves the id of the first missing view. If the
    // text view is absent, the progress bar is never searched for.
    missingId: {
      id = R.id.layout_loading_tv;
      TextView layoutLoadingTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other view type throws
      // ClassCastException here.
      return new LayoutLoadBinding((RelativeLayout) rootView, layoutLoadingTv, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
