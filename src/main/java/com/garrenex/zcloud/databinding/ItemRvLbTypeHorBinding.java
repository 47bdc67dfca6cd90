/*
 * Binds the single text view of the item_rv_lb_type_hor layout, whose root is a LinearLayout. With
 * only one child to find, bind needs no labeled block: it looks up tv_lb_type once and throws a
 * NullPointerException with the resource name if it is absent.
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

import com.garrenex.zcloud.R;

public final class ItemRvLbTypeHorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLbType;

  private ItemRvLbTypeHorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLbType) {
    this.rootView = rootView;
    this.tvLbType = tvLbType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvLbTypeHorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes yield no LayoutParams until the root is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLbTypeHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; attaching then happens by hand and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_lb_type_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLbTypeHorBinding bind(@NonNull View rootView) {
    // The root element itself is not searched, so tv_lb_type must sit below the root.
    TextView tvLbType = ViewBindings.findChildViewById(rootView, R.id.tv_lb_type);
    if (tvLbType == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_lb_type);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root throws ClassCastException if the layout's root element is not a
    // LinearLayout.
    return new ItemRvLbTypeHorBinding((LinearLayout) rootView, tvLbType);
  }
}
