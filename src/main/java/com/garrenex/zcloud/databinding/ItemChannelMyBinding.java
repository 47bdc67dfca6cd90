/*
 * Binds the item_channel_my layout, a RelativeLayout root with an edit image and a text view.
 * inflate feeds the created root into bind, which finds the two children and throws if either is
 * absent. myRelaItem is the root cast again rather than a looked-up child, so it and getRoot()
 * refer to the same view.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemChannelMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final RelativeLayout myRelaItem;

  @NonNull
  public final TextView tv;

  private ItemChannelMyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgEdit,
      @NonNull RelativeLayout myRelaItem, @NonNull TextView tv) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.myRelaItem = myRelaItem;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_channel_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelMyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      // Cast instead of lookup: a root that is not a RelativeLayout fails here with
      // ClassCastException, before tv is even searched.
      RelativeLayout myRelaItem = (RelativeLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Success path: every required reference was found, so the instance is never built with a
      // null field.
      return new ItemChannelMyBinding((RelativeLayout) rootView, imgEdit, myRelaItem, tv);
    }
    // id holds whichever lookup failed, img_edit or tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
