/*
 * Holds typed references to the item_model_channel layout: a LinearLayout root containing an
 * ImageView, a RelativeLayout, a SwitchView and a TextView. inflate creates the view tree and
 * delegates to bind. bind looks the four children up in a fixed order and builds the immutable
 * binding only when all are found, so callers can use every field without null checks.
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
import com.garrenex.zcloud.view.SwitchView;

public final class ItemModelChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIsShowTag;

  @NonNull
  public final RelativeLayout rlItemModel;

  @NonNull
  public final SwitchView svIsShow;

  @NonNull
  public final TextView tvModelName;

  /**
   * Private and fed only by bind, so every argument has already passed a null check.
   */
  private ItemModelChannelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIsShowTag,
      @NonNull RelativeLayout rlItemModel, @NonNull SwitchView svIsShow,
      @NonNull TextView tvModelName) {
    this.rootView = rootView;
    this.ivIsShowTag = ivIsShowTag;
    this.rlItemModel = rlItemModel;
    this.svIsShow = svIsShow;
    this.tvModelName = tvModelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation by addView, which throws NullPointerException if
    // no parent was given.
    View root = inflater.inflate(R.layout.item_model_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelChannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order iv_isShow_tag, rl_item_model, sv_is_show, tv_model_name and stop at
    // the first null. For example, if only sv_is_show and tv_model_name are missing, the exception
    // names sv_is_show.
    missingId: {
      id = R.id.iv_isShow_tag;
      ImageView ivIsShowTag = ViewBindings.findChildViewById(rootView, id);
      if (ivIsShowTag == null) {
        break missingId;
      }

      id = R.id.rl_item_model;
      RelativeLayout rlItemModel = ViewBindings.findChildViewById(rootView, id);
      if (rlItemModel == null) {
        break missingId;
      }

      id = R.id.sv_is_show;
      // The lookup is typed as SwitchView, so the layout must declare that view class or a
      // subclass under this id.
      SwitchView svIsShow = ViewBindings.findChildViewById(rootView, id);
      if (svIsShow == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemModelChannelBinding((LinearLayout) rootView, ivIsShowTag, rlItemModel,
          svIsShow, tvModelName);
    }
    // Reached only after a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
