/*
 * Binds the item_channel_other_channel_header layout, a LinearLayout root holding an edit-tips
 * text, an edit image, a separator View named line, a RelativeLayout header and a text view.
 * Inflating delegates to bind, which requires all five children. It stops at the first absent one
 * with a NullPointerException built from its resource name. The header RelativeLayout is a real
 * looked-up child here, not the root.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemChannelOtherChannelHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editTipsText;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlOtherHeader;

  @NonNull
  public final TextView tv;

  private ItemChannelOtherChannelHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editTipsText, @NonNull ImageView imgEdit, @NonNull View line,
      @NonNull RelativeLayout rlOtherHeader, @NonNull TextView tv) {
    this.rootView = rootView;
    this.editTipsText = editTipsText;
    this.imgEdit = imgEdit;
    this.line = line;
    this.rlOtherHeader = rlOtherHeader;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelOtherChannelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelOtherChannelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching manually keeps the root's layout parameters from the
    // parent while letting attachToParent decide attachment.
    View root = inflater.inflate(R.layout.item_channel_other_channel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelOtherChannelHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_tips_text;
      TextView editTipsText = ViewBindings.findChildViewById(rootView, id);
      if (editTipsText == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as View, so the lookup accepts any view class with the line id.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // rl_other_header is searched below the root, so it must be a descendant rather than the
      // root itself.
      id = R.id.rl_other_header;
      RelativeLayout rlOtherHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlOtherHeader == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException
      // instead of the missing-view error.
      return new ItemChannelOtherChannelHeaderBinding((LinearLayout) rootView, editTipsText,
          imgEdit, line, rlOtherHeader, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
