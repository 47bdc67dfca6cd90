/*
 * Wraps item_rv_unit_info, a ConstraintLayout root with a FrameLayout, an ImageView, a TextView
 * and a plain View child. The inflate overloads build the tree and pass it to bind, which resolves
 * the four ids in sequence and builds the holder only when each is found. Otherwise bind throws,
 * naming the first absent id by its resource name.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvUnitInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flUnitP;

  @NonNull
  public final ImageView ivUnitSelected;

  @NonNull
  public final TextView tvUnitName;

  /**
   * Typed only as View, so any widget class at v_unit_bg satisfies the lookup, but callers need a
   * cast to reach subclass methods.
   */
  @NonNull
  public final View vUnitBg;

  private ItemRvUnitInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flUnitP, @NonNull ImageView ivUnitSelected,
      @NonNull TextView tvUnitName, @NonNull View vUnitBg) {
    this.rootView = rootView;
    this.flUnitP = flUnitP;
    this.ivUnitSelected = ivUnitSelected;
    this.tvUnitName = tvUnitName;
    this.vUnitBg = vUnitBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvUnitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvUnitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root joins parent only through the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_unit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvUnitInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.fl_unit_p;
      FrameLayout flUnitP = ViewBindings.findChildViewById(rootView, id);
      if (flUnitP == null) {
        break missingId;
      }

      id = R.id.iv_unit_selected;
      ImageView ivUnitSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitSelected == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      id = R.id.v_unit_bg;
      View vUnitBg = ViewBindings.findChildViewById(rootView, id);
      if (vUnitBg == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all four lookups, so a wrong root type surfaces as a
      // ClassCastException here, not as the missing-view message.
      return new ItemRvUnitInfoBinding((ConstraintLayout) rootView, flUnitP, ivUnitSelected,
          tvUnitName, vUnitBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
