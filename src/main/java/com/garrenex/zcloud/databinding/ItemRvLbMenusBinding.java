/*
 * Binds the item_rv_lb_menus layout, a LinearLayout root holding a CircleImageView and a TextView.
 * bind, reached directly or through inflate, looks up the two children by id and also stores the
 * root itself a second time as llMenuRoot. Only the two child lookups can fail. The root needs no
 * lookup.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.zcloud.R;

public final class ItemRvLbMenusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivLbMenus;

  /**
   * The same object as rootView, not a child. Changes made through llMenuRoot affect the view
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout llMenuRoot;

  @NonNull
  public final TextView tvLbMenus;

  private ItemRvLbMenusBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivLbMenus,
      @NonNull LinearLayout llMenuRoot, @NonNull TextView tvLbMenus) {
    this.rootView = rootView;
    this.ivLbMenus = ivLbMenus;
    this.llMenuRoot = llMenuRoot;
    this.tvLbMenus = tvLbMenus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvLbMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLbMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_lb_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLbMenusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_lb_menus;
      CircleImageView ivLbMenus = ViewBindings.findChildViewById(rootView, id);
      if (ivLbMenus == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up. ViewBindings.findChildViewById searches
      // only the children of rootView, so a lookup could not return the root itself.
      LinearLayout llMenuRoot = (LinearLayout) rootView;

      id = R.id.tv_lb_menus;
      TextView tvLbMenus = ViewBindings.findChildViewById(rootView, id);
      if (tvLbMenus == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llMenuRoot, so both fields hold the
      // same LinearLayout.
      return new ItemRvLbMenusBinding((LinearLayout) rootView, ivLbMenus, llMenuRoot, tvLbMenus);
    }
    // This line is reached only when iv_lb_menus or tv_lb_menus is missing, because the llMenuRoot
    // step cannot break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
