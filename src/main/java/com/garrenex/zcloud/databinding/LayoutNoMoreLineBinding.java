/*
 * Binds the layout_no_more_line layout to typed fields: a RelativeLayout container and the labText
 * text view, held alongside the FrameLayout root. inflate builds the tree and hands it to bind.
 * bind checks both children in order and throws a NullPointerException naming the first missing
 * id, so an instance it builds has every view field set.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutNoMoreLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView labText;

  private LayoutNoMoreLineBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView labText) {
    this.rootView = rootView;
    this.container = container;
    this.labText = labText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoMoreLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoMoreLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only provides layout params, and addView
    // attaches it when requested.
    View root = inflater.inflate(R.layout.layout_no_more_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoMoreLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The container id comes from the com.yh.base resource class rather than the app's own R, so
      // the lookup only succeeds if the layout uses that module's id.
      id = com.yh.base.R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.labText;
      TextView labText = ViewBindings.findChildViewById(rootView, id);
      if (labText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw a ClassCastException rather than
      // the missing-view error.
      return new LayoutNoMoreLineBinding((FrameLayout) rootView, container, labText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
