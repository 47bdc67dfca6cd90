/*
 * Binds the item_rv_my_medal_item layout, a ConstraintLayout root with an ImageView, a
 * RoundAngleFrameLayout and three TextViews, to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up each child by ID and returns a binding only when all five
 * are present; otherwise it throws, naming the first ID it could not find.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.RoundAngleFrameLayout;

public final class ItemRvMyMedalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMItem;

  @NonNull
  public final RoundAngleFrameLayout rflImageLayout;

  @NonNull
  public final TextView tvMBusiness;

  @NonNull
  public final TextView tvMGrow;

  @NonNull
  public final TextView tvMSequence;

  private ItemRvMyMedalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMItem, @NonNull RoundAngleFrameLayout rflImageLayout,
      @NonNull TextView tvMBusiness, @NonNull TextView tvMGrow, @NonNull TextView tvMSequence) {
    this.rootView = rootView;
    this.ivMItem = ivMItem;
    this.rflImageLayout = rflImageLayout;
    this.tvMBusiness = tvMBusiness;
    this.tvMGrow = tvMGrow;
    this.tvMSequence = tvMSequence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvMyMedalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvMyMedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params. The root is attached by the explicit
    // addView below, so inflate returns the root itself for bind.
    View root = inflater.inflate(R.layout.item_rv_my_medal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvMyMedalItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the shared error below.
    int id;
    missingId: {
      // IDs are checked in the order iv_m_item, rfl_imageLayout, tv_m_business, tv_m_grow,
      // tv_m_sequence. id always holds the one currently being checked, so the code after the
      // block reports exactly that ID.
      id = R.id.iv_m_item;
      ImageView ivMItem = ViewBindings.findChildViewById(rootView, id);
      if (ivMItem == null) {
        break missingId;
      }

      id = R.id.rfl_imageLayout;
      RoundAngleFrameLayout rflImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (rflImageLayout == null) {
        break missingId;
      }

      id = R.id.tv_m_business;
      TextView tvMBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvMBusiness == null) {
        break missingId;
      }

      id = R.id.tv_m_grow;
      TextView tvMGrow = ViewBindings.findChildViewById(rootView, id);
      if (tvMGrow == null) {
        break missingId;
      }

      id = R.id.tv_m_sequence;
      TextView tvMSequence = ViewBindings.findChildViewById(rootView, id);
      if (tvMSequence == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // even though every child was found.
      return new ItemRvMyMedalItemBinding((ConstraintLayout) rootView, ivMItem, rflImageLayout,
          tvMBusiness, tvMGrow, tvMSequence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
