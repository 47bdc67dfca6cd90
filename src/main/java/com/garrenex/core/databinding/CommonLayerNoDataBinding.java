/*
 * Binds the common_layer_no_data layout, a RelativeLayout root holding a Button, a TextView and an
 * ImageView. The inflate overloads funnel into the three-argument one, which inflates unattached,
 * optionally adds the root to the parent and then calls bind. bind resolves each child by ID and
 * throws, naming the missing view, if any is absent.
 */
package com.garrenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.R;

public final class CommonLayerNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  private CommonLayerNoDataBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull TextView content, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.button = button;
    this.content = content;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayerNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayerNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root; attaching
    // happens manually below.
    View root = inflater.inflate(R.layout.common_layer_no_data, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayerNoDataBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    // Lookups run in the order button, content, icon; if several are missing, only the first in
    // this order is reported, e.g. with content and icon both absent the message names content.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new CommonLayerNoDataBinding((RelativeLayout) rootView, button, content, icon);
    }
    // id still holds the ID whose lookup failed, and it is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
