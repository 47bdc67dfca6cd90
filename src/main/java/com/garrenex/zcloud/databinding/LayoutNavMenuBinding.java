/*
 * Binds the views of the layout_nav_menu layout into typed fields, so callers reach the icon,
 * switch, value text and title without their own lookups. Callers get an instance from inflate,
 * which builds the view tree and then calls bind, or from bind directly on a view that is already
 * inflated. bind is the only caller of the private constructor, and it fails fast with a
 * NullPointerException naming the first required child it cannot find.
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
import com.garrenex.zcloud.view.SwitchView;

public final class LayoutNavMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final SwitchView menuSelValue;

  @NonNull
  public final TextView menuTextValue;

  @NonNull
  public final TextView menuTitle;

  private LayoutNavMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconMore,
      @NonNull SwitchView menuSelValue, @NonNull TextView menuTextValue,
      @NonNull TextView menuTitle) {
    this.rootView = rootView;
    this.iconMore = iconMore;
    this.menuSelValue = menuSelValue;
    this.menuTextValue = menuTextValue;
    this.menuTitle = menuTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is set, so the inflater returns the layout's own
    // root. parent only supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_nav_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in a fixed order. If icon_more is found but menu_sel_value is not, id still
      // holds R.id.menu_sel_value at the break, and that resource name goes into the exception
      // message.
      id = R.id.icon_more;
      ImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.menu_sel_value;
      SwitchView menuSelValue = ViewBindings.findChildViewById(rootView, id);
      if (menuSelValue == null) {
        break missingId;
      }

      id = R.id.menu_text_value;
      TextView menuTextValue = ViewBindings.findChildViewById(rootView, id);
      if (menuTextValue == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout, so passing a view of another type
      // to bind fails here with a ClassCastException.
      return new LayoutNavMenuBinding((RelativeLayout) rootView, iconMore, menuSelValue,
          menuTextValue, menuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
