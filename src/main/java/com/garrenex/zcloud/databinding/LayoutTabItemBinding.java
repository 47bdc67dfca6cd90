/*
 * Binds the layout_tab_item layout, a RelativeLayout root holding an icon and three TextViews.
 * Callers get a binding through either inflate overload or by passing an existing view to bind.
 * bind resolves the four children in a fixed order and stops at the first missing one. A returned
 * binding therefore holds all four views, and getRoot exposes the RelativeLayout to add to a
 * container.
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

public final class LayoutTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final TextView tvHomeMsgCount;

  @NonNull
  public final TextView tvHomeMsgDot;

  private LayoutTabItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tabIcon,
      @NonNull TextView tabText, @NonNull TextView tvHomeMsgCount,
      @NonNull TextView tvHomeMsgDot) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabText = tabText;
    this.tvHomeMsgCount = tvHomeMsgCount;
    this.tvHomeMsgDot = tvHomeMsgDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs in
    // order to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.layout_tab_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id on the first missing view; if
      // tab_text and tv_home_msg_dot are both absent, only tab_text is named.
      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      id = R.id.tv_home_msg_count;
      TextView tvHomeMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_home_msg_dot;
      TextView tvHomeMsgDot = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMsgDot == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new LayoutTabItemBinding((RelativeLayout) rootView, tabIcon, tabText, tvHomeMsgCount,
          tvHomeMsgDot);
    }
    // getResourceName gives the readable name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
