/*
 * Binds a footer item holding one image under a ConstraintLayout root, inflated from
 * item_rv_spec_footer. Either inflate overload ends in bind, which fails with NullPointerException
 * if iv_spec_footer is absent.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvSpecFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSpecFooter;

  private ItemRvSpecFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSpecFooter) {
    this.rootView = rootView;
    this.ivSpecFooter = ivSpecFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSpecFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSpecFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, so a null parent works only
    // with false.
    View root = inflater.inflate(R.layout.item_rv_spec_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSpecFooterBinding bind(@NonNull View rootView) {
    int id;
    // There is a single required child, so the break fires only when iv_spec_footer is missing and
    // the message always names it.
    missingId: {
      id = R.id.iv_spec_footer;
      ImageView ivSpecFooter = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecFooter == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemRvSpecFooterBinding((ConstraintLayout) rootView, ivSpecFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
