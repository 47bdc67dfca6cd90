/*
 * Binds the dialog_advert layout, whose root is a LinearLayout rather than a ConstraintLayout,
 * exposing two image views and one text view. inflate builds the tree and calls bind, which
 * resolves the three ids in order and throws naming the first absent one.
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

public final class DialogAdvertBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so bind casts the root to it and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdvertAdvert;

  @NonNull
  public final ImageView ivAdvertClose;

  @NonNull
  public final TextView tvAdvertTime;

  private DialogAdvertBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdvertAdvert,
      @NonNull ImageView ivAdvertClose, @NonNull TextView tvAdvertTime) {
    this.rootView = rootView;
    this.ivAdvertAdvert = ivAdvertAdvert;
    this.ivAdvertClose = ivAdvertClose;
    this.tvAdvertTime = tvAdvertTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; nothing is attached until the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    // iv_advert_advert is checked first, then iv_advert_close, then tv_advert_time; with the last
    // two both missing, iv_advert_close is named.
    missingId: {
      id = R.id.iv_advert_advert;
      ImageView ivAdvertAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertAdvert == null) {
        break missingId;
      }

      id = R.id.iv_advert_close;
      ImageView ivAdvertClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertClose == null) {
        break missingId;
      }

      id = R.id.tv_advert_time;
      TextView tvAdvertTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertTime == null) {
        break missingId;
      }

      // The cast runs after all three views are found, so a root that is not a LinearLayout throws
      // ClassCastException only at this point.
      return new DialogAdvertBinding((LinearLayout) rootView, ivAdvertAdvert, ivAdvertClose,
          tvAdvertTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
