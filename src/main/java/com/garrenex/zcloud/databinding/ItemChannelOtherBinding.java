/*
 * Binds the item_channel_other layout, a RelativeLayout root with an edit image and a text view.
 * Either inflate overload creates the view and passes it to bind, which looks up the two children
 * in order and either returns the binding or throws naming the first missing id.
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

public final class ItemChannelOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final TextView tv;

  private ItemChannelOtherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgEdit,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters without attaching; when attachToParent is true the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_channel_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelOtherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      // If both children were absent, the error would name img_edit, because checks stop at the
      // first failure.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemChannelOtherBinding((RelativeLayout) rootView, imgEdit, tv);
    }
    // getResourceName converts the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
