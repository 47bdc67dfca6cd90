/*
 * Wraps the item_rv_suggest_type layout, whose root is a ConstraintLayout, and holds typed
 * references to its BlurView and TextView children. Callers either inflate the layout through one
 * of the inflate overloads, both of which end in bind, or pass an already inflated root straight
 * to bind. bind resolves every child by id before it builds the object, so an instance never holds
 * a missing view.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.BlurView;
import com.garrenex.zcloud.R;

public final class ItemRvSuggestTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView bvSuggestType;

  @NonNull
  public final TextView tvSuggestType;

  /**
   * Private, so instances come only from bind, after each child has been found.
   */
  private ItemRvSuggestTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView bvSuggestType, @NonNull TextView tvSuggestType) {
    this.rootView = rootView;
    this.bvSuggestType = bvSuggestType;
    this.tvSuggestType = tvSuggestType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSuggestTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSuggestTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false whatever attachToParent is, so the parent only supplies layout params and
    // attaching is done by hand below; parent must therefore be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_rv_suggest_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSuggestTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bv_suggest_type;
      BlurView bvSuggestType = ViewBindings.findChildViewById(rootView, id);
      if (bvSuggestType == null) {
        break missingId;
      }

      id = R.id.tv_suggest_type;
      TextView tvSuggestType = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestType == null) {
        break missingId;
      }

      return new ItemRvSuggestTypeBinding((ConstraintLayout) rootView, bvSuggestType,
          tvSuggestType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
