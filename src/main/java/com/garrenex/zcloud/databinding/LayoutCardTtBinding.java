/*
 * Gives typed access to the two news text views of the layout_card_tt layout. Both inflate
 * overloads end in bind. bind finds both required TextViews in order, then builds the binding or
 * throws naming the first missing id. getRoot returns the FrameLayout passed to bind.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutCardTtBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNewsContent1;

  @NonNull
  public final TextView tvNewsContent2;

  private LayoutCardTtBinding(@NonNull FrameLayout rootView, @NonNull TextView tvNewsContent1,
      @NonNull TextView tvNewsContent2) {
    this.rootView = rootView;
    this.tvNewsContent1 = tvNewsContent1;
    this.tvNewsContent2 = tvNewsContent2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardTtBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardTtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step. With attachToParent true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_card_tt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardTtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.tvNewsContent1;
      TextView tvNewsContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsContent1 == null) {
        break missingId;
      }
      id = R.id.tvNewsContent2;
      TextView tvNewsContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsContent2 == null) {
        break missingId;
      }
      // Requires a FrameLayout root; any other root type throws ClassCastException here.
      return new LayoutCardTtBinding((FrameLayout) rootView, tvNewsContent1, tvNewsContent2);
    }
    // Example: if tvNewsContent1 is found but tvNewsContent2 is not, id is R.id.tvNewsContent2 and
    // the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
