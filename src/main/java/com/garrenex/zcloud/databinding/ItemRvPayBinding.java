/*
 * Binds a payment list row whose root ConstraintLayout holds two image views, icon and status, and
 * two text views, content and money. Callers get an instance from either inflate overload, or from
 * bind on a view already inflated from item_rv_pay; all three paths end in the same four ordered
 * lookups. A failed lookup throws rather than returning a partial holder, so every public field is
 * non-null once an instance exists.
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

public final class ItemRvPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final ImageView ivPayStatus;

  @NonNull
  public final TextView tvPayContent;

  @NonNull
  public final TextView tvPayMoney;

  private ItemRvPayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPayIcon,
      @NonNull ImageView ivPayStatus, @NonNull TextView tvPayContent,
      @NonNull TextView tvPayMoney) {
    this.rootView = rootView;
    this.ivPayIcon = ivPayIcon;
    this.ivPayStatus = ivPayStatus;
    this.tvPayContent = tvPayContent;
    this.tvPayMoney = tvPayMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so root layout_ attributes are not applied until
    // the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_pay, parent, false);
    // Adding after inflation keeps root as the item view; this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can be called on a root inflated elsewhere, but that root must be a ConstraintLayout
   * containing all four ids.
   */
  @NonNull
  public static ItemRvPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_pay_icon;
      ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.iv_pay_status;
      ImageView ivPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_content;
      TextView tvPayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPayContent == null) {
        break missingId;
      }

      // If icon, status and content are found but the money view is not, id is tv_pay_money when
      // the block breaks, and the message names it.
      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      return new ItemRvPayBinding((ConstraintLayout) rootView, ivPayIcon, ivPayStatus, tvPayContent,
          tvPayMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
