/*
 * Binds the item_channel_my_channel_header layout, a RelativeLayout root with an edit-tips text,
 * an edit image, a text view and an edit-button text. Both inflate overloads end in bind, which
 * resolves the four children in field order. It returns an instance only when all four exist;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemChannelMyChannelHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView editTipsText;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBtnEdit;

  private ItemChannelMyChannelHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView editTipsText, @NonNull ImageView imgEdit, @NonNull TextView tv,
      @NonNull TextView tvBtnEdit) {
    this.rootView = rootView;
    this.editTipsText = editTipsText;
    this.imgEdit = imgEdit;
    this.tv = tv;
    this.tvBtnEdit = tvBtnEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelMyChannelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and false, so the root is
    // neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelMyChannelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_channel_my_channel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelMyChannelHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A single break target serves all four checks; id is set before each lookup so it identifies
    // the failed one after the break.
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

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_btn_edit;
      TextView tvBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnEdit == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout root, matching the field and the getRoot() type;
      // any other root type throws ClassCastException here.
      return new ItemChannelMyChannelHeaderBinding((RelativeLayout) rootView, editTipsText, imgEdit,
          tv, tvBtnEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
