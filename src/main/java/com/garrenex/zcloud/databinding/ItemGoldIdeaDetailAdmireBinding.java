/*
 * Wraps the item_gold_idea_detail_admire layout, exposing a shapeable avatar image, a focus text
 * view and a name view alongside the ConstraintLayout root. inflate creates the views and hands
 * them to bind. bind resolves the three children in order and throws if any is absent, so a
 * returned instance never holds a null field.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class ItemGoldIdeaDetailAdmireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final RoundBgTextView rtvLikeFocus;

  @NonNull
  public final NameWithFlagView tvName;

  private ItemGoldIdeaDetailAdmireBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull RoundBgTextView rtvLikeFocus,
      @NonNull NameWithFlagView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rtvLikeFocus = rtvLikeFocus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldIdeaDetailAdmireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldIdeaDetailAdmireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment is done explicitly below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.item_gold_idea_detail_admire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldIdeaDetailAdmireBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, so these IDs must belong to views
      // inside the layout, not to the root itself.
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rtv_like_focus;
      RoundBgTextView rtvLikeFocus = ViewBindings.findChildViewById(rootView, id);
      if (rtvLikeFocus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      NameWithFlagView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All three lookups succeeded by this point; the cast assumes the item layout's root is a
      // ConstraintLayout.
      return new ItemGoldIdeaDetailAdmireBinding((ConstraintLayout) rootView, ivAvatar,
          rtvLikeFocus, tvName);
    }
    // Example: if only tv_name is absent, the first two lookups pass and the message reports the
    // tv_name resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
