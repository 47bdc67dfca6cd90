/*
 * Wraps the item_dynamic_like layout in a typed holder exposing its avatar, name, focus and
 * department views. Both inflate overloads funnel into bind. bind looks up each child by ID in a
 * fixed order. It either returns a holder whose fields all point at found views, or throws naming
 * the first ID it could not find.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class ItemDynamicLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civDynamicLikeAvatar;

  @NonNull
  public final NameWithFlagView nwfvDynamicLike;

  @NonNull
  public final RoundBgTextView rtvDynamicLikeFocus;

  @NonNull
  public final TextView tvDynamicLikeDept;

  private ItemDynamicLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civDynamicLikeAvatar, @NonNull NameWithFlagView nwfvDynamicLike,
      @NonNull RoundBgTextView rtvDynamicLikeFocus, @NonNull TextView tvDynamicLikeDept) {
    this.rootView = rootView;
    this.civDynamicLikeAvatar = civDynamicLikeAvatar;
    this.nwfvDynamicLike = nwfvDynamicLike;
    this.rtvDynamicLikeFocus = rtvDynamicLikeFocus;
    this.tvDynamicLikeDept = tvDynamicLikeDept;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater with attach set to false still yields layout params
    // suited to that parent. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_dynamic_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicLikeBinding bind(@NonNull View rootView) {
    // Carries the ID of the current lookup out of the labeled block, so the error names the first
    // view that was missing.
    int id;
    missingId: {
      id = R.id.civ_dynamic_like_avatar;
      CircleImageView civDynamicLikeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civDynamicLikeAvatar == null) {
        break missingId;
      }

      id = R.id.nwfv_dynamic_like;
      NameWithFlagView nwfvDynamicLike = ViewBindings.findChildViewById(rootView, id);
      if (nwfvDynamicLike == null) {
        break missingId;
      }

      id = R.id.rtv_dynamic_like_focus;
      RoundBgTextView rtvDynamicLikeFocus = ViewBindings.findChildViewById(rootView, id);
      if (rtvDynamicLikeFocus == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_like_dept;
      TextView tvDynamicLikeDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLikeDept == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemDynamicLikeBinding((ConstraintLayout) rootView, civDynamicLikeAvatar,
          nwfvDynamicLike, rtvDynamicLikeFocus, tvDynamicLikeDept);
    }
    // Example: with the avatar present but nwfv_dynamic_like absent, the break leaves id at
    // R.id.nwfv_dynamic_like. The message then ends in that entry's resource name, in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
