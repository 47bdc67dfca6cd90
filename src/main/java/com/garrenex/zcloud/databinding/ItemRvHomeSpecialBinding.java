/*
 * Binds the item_rv_home_special layout, whose only required child is a ShapeableImageView exposed
 * as ivRecomSpecial. Both inflate overloads inflate the layout and defer to bind. bind finds that
 * child by ID and hands it, with the root, to the private constructor.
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
import com.garrenex.zcloud.R;

public final class ItemRvHomeSpecialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivRecomSpecial;

  private ItemRvHomeSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivRecomSpecial) {
    this.rootView = rootView;
    this.ivRecomSpecial = ivRecomSpecial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvHomeSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvHomeSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the view is attached by the explicit addView
    // below when requested.
    View root = inflater.inflate(R.layout.item_rv_home_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvHomeSpecialBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.iv_recom_special;
      // A view found under this ID but of another type fails the assignment with a
      // ClassCastException rather than being reported as missing.
      ShapeableImageView ivRecomSpecial = ViewBindings.findChildViewById(rootView, id);
      if (ivRecomSpecial == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRvHomeSpecialBinding((ConstraintLayout) rootView, ivRecomSpecial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
