/*
 * Binds the single text view of the item_rv_lb_type_ver layout, whose root is a LinearLayout. bind
 * does one lookup of tv_lb_type_ver and, when it is absent, throws a NullPointerException carrying
 * the resource name, so a returned binding always holds the view.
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

public final class ItemRvLbTypeVerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLbTypeVer;

  private ItemRvLbTypeVerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLbTypeVer) {
    this.rootView = rootView;
    this.tvLbTypeVer = tvLbTypeVer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvLbTypeVerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes yield no LayoutParams until the root is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLbTypeVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; attaching happens afterwards by hand
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_lb_type_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLbTypeVerBinding bind(@NonNull View rootView) {
    // Only descendants of the root are searched, and a view of another class with this id throws
    // ClassCastException at this assignment.
    TextView tvLbTypeVer = ViewBindings.findChildViewById(rootView, R.id.tv_lb_type_ver);
    if (tvLbTypeVer == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_lb_type_ver);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout's root element must be a LinearLayout or this cast throws ClassCastException.
    return new ItemRvLbTypeVerBinding((LinearLayout) rootView, tvLbTypeVer);
  }
}
