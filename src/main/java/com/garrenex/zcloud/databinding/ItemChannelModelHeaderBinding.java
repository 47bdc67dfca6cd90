/*
 * Binds the item_channel_model_header layout, rooted at a RelativeLayout, to an edit-tips text, an
 * edit image, a plain View named line, a model-edit text and a title text. Inflation and direct
 * binding meet in bind, which checks all five children in order. It returns a fully populated set
 * of final references or throws naming the first absent id.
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

public final class ItemChannelModelHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView editTipsText;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvModelEdit;

  @NonNull
  public final TextView tvTitle;

  private ItemChannelModelHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView editTipsText, @NonNull ImageView imgEdit, @NonNull View line,
      @NonNull TextView tvModelEdit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editTipsText = editTipsText;
    this.imgEdit = imgEdit;
    this.line = line;
    this.tvModelEdit = tvModelEdit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelModelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelModelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment happens below so the same bind path
    // serves attached and detached roots.
    View root = inflater.inflate(R.layout.item_channel_model_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelModelHeaderBinding bind(@NonNull View rootView) {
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
      // line is typed as plain View, so any view class with this id satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_model_edit;
      TextView tvModelEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvModelEdit == null) {
        break missingId;
      }

      // The title id is taken from com.yh.base.R, not this module's R, so the layout must reuse
      // that shared title identifier.
      id = com.yh.base.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChannelModelHeaderBinding((RelativeLayout) rootView, editTipsText, imgEdit,
          line, tvModelEdit, tvTitle);
    }
    // Only reached via break; id then holds the identifier of the failed lookup, which
    // getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
