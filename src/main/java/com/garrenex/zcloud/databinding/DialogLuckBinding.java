/*
 * Binds the dialog_luck layout to three image views and its ConstraintLayout root. inflate builds
 * the tree and passes its root to bind, which finds each image by id in a fixed order. bind then
 * builds the binding only when all three are present, and otherwise throws NullPointerException
 * naming the first absent id.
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

public final class DialogLuckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDrawBg;

  @NonNull
  public final ImageView ivDrawClose;

  @NonNull
  public final ImageView ivDrawOk;

  /**
   * Private, so instances come only from bind, after each image view was found non-null.
   */
  private DialogLuckBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDrawBg,
      @NonNull ImageView ivDrawClose, @NonNull ImageView ivDrawOk) {
    this.rootView = rootView;
    this.ivDrawBg = ivDrawBg;
    this.ivDrawClose = ivDrawClose;
    this.ivDrawOk = ivDrawOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. The parent, if any, only provides LayoutParams.
    View root = inflater.inflate(R.layout.dialog_luck, parent, false);
    // A null parent with attachToParent true makes addView throw. The root is added before bind
    // runs, so it stays attached if bind fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids in this layout are camelCase and match the field names exactly.
      id = R.id.ivDrawBg;
      ImageView ivDrawBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawBg == null) {
        break missingId;
      }

      id = R.id.ivDrawClose;
      ImageView ivDrawClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawClose == null) {
        break missingId;
      }

      id = R.id.ivDrawOk;
      ImageView ivDrawOk = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawOk == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogLuckBinding((ConstraintLayout) rootView, ivDrawBg, ivDrawClose, ivDrawOk);
    }
    // getResourceName turns the failing id into a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
