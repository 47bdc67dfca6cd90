/*
 * Binds the item_rv_ability_sign_his layout: a ConstraintLayout root with two image views. inflate
 * builds the tree and passes it to bind, which requires both images to be found by id before the
 * private constructor stores them.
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

public final class ItemRvAbilitySignHisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSignClose;

  @NonNull
  public final ImageView ivSignHis;

  private ItemRvAbilitySignHisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSignClose, @NonNull ImageView ivSignHis) {
    this.rootView = rootView;
    this.ivSignClose = ivSignClose;
    this.ivSignHis = ivSignHis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvAbilitySignHisBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvAbilitySignHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params even though attachment is left to the addView
    // call below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_rv_ability_sign_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvAbilitySignHisBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_sign_close;
      // The close image is checked before the other, so its id is reported first when both are
      // absent.
      ImageView ivSignClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSignClose == null) {
        break missingId;
      }

      id = R.id.iv_sign_his;
      ImageView ivSignHis = ViewBindings.findChildViewById(rootView, id);
      if (ivSignHis == null) {
        break missingId;
      }

      // Both lookups succeeded, and the root is cast to the ConstraintLayout type that getRoot
      // returns.
      return new ItemRvAbilitySignHisBinding((ConstraintLayout) rootView, ivSignClose, ivSignHis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
