/*
 * Binds the item_rv_lb_meatril layout, whose root is a LinearLayout holding one required
 * ImageView, iv_lb_meatrial. inflate creates the view and passes it to bind, which checks that the
 * image is present before building the instance.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvLbMeatrilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLbMeatrial;

  private ItemRvLbMeatrilBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLbMeatrial) {
    this.rootView = rootView;
    this.ivLbMeatrial = ivLbMeatrial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvLbMeatrilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLbMeatrilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView runs only when attachToParent is true, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_lb_meatril, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLbMeatrilBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id this block can report as missing is iv_lb_meatrial.
    missingId: {
      id = R.id.iv_lb_meatrial;
      ImageView ivLbMeatrial = ViewBindings.findChildViewById(rootView, id);
      if (ivLbMeatrial == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A different root type fails this cast with
      // ClassCastException.
      return new ItemRvLbMeatrilBinding((LinearLayout) rootView, ivLbMeatrial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
