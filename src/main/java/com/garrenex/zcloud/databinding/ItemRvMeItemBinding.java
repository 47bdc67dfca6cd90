/*
 * Holds typed views for the item_rv_me_item layout: a ConstraintLayout root with a logo ImageView
 * and two TextViews. The inflate overloads create the view tree, and bind looks up each required
 * child by ID. If every lookup succeeds, bind returns a holder; the first one that finds nothing
 * ends in a NullPointerException that names the resource.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvMeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemLogo;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvMeTag;

  private ItemRvMeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemLogo,
      @NonNull TextView tvItemName, @NonNull TextView tvMeTag) {
    this.rootView = rootView;
    this.ivItemLogo = ivItemLogo;
    this.tvItemName = tvItemName;
    this.tvMeTag = tvMeTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the returned root is not in any hierarchy
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, the result is the item root itself, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.item_rv_me_item, parent, false);
    // A true flag with a null parent would fail at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvMeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order logo, name, tag; when a check fails, id keeps that ID and the break
    // goes straight to the error path.
    missingId: {
      id = R.id.iv_item_logo;
      ImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogo == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_me_tag;
      TextView tvMeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMeTag == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast fails if the layout root
      // is not a ConstraintLayout.
      return new ItemRvMeItemBinding((ConstraintLayout) rootView, ivItemLogo, tvItemName, tvMeTag);
    }
    // Turns the numeric ID into its package:type/entry name so the error shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
