/*
 * Binds the layout_empty resource to typed fields, so callers reach the root LinearLayout, its
 * image and its text without repeated lookups. Both inflate overloads funnel into bind, which
 * finds each required child by ID and throws if any is absent. The returned object holds only
 * final references fixed at construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyview;

  @NonNull
  public final ImageView layoutEmptyImg;

  @NonNull
  public final TextView layoutEmptyTv;

  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyview,
      @NonNull ImageView layoutEmptyImg, @NonNull TextView layoutEmptyTv) {
    this.rootView = rootView;
    this.emptyview = emptyview;
    this.layoutEmptyImg = layoutEmptyImg;
    this.layoutEmptyTv = layoutEmptyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout parameters; the view is added
    // to the parent separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout emptyview = (LinearLayout) rootView;

    int id;
    missingId: {
      ImageView layoutEmptyImg = ViewBindings.findChildViewById(rootView, R.id.layout_empty_img);
      if (layoutEmptyImg == null) {
        id = R.id.layout_empty_img;
        break missingId;
      }

      TextView layoutEmptyTv = ViewBindings.findChildViewById(rootView, R.id.layout_empty_tv);
      if (layoutEmptyTv == null) {
        id = R.id.layout_empty_tv;
        break missingId;
      }

      return new LayoutEmptyBinding((LinearLayout) rootView, emptyview, layoutEmptyImg,
          layoutEmptyTv);
    }
    // Reached only when a lookup failed, with id holding the first missing ID in check order: if
    // the image is absent, the message names layout_empty_img even when the text is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
