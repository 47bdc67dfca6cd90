/*
 * Binds the unpaid-state row: a LinearLayout root holding a cancel text view and a pay text view.
 * inflate builds the view from item_rv_pay_unpay, and bind looks up tv_pay_cancel and then
 * tv_pay_pay, returning a holder only when both exist.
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

public final class ItemRvPayUnpayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPayCancel;

  @NonNull
  public final TextView tvPayPay;

  private ItemRvPayUnpayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPayCancel,
      @NonNull TextView tvPayPay) {
    this.rootView = rootView;
    this.tvPayCancel = tvPayCancel;
    this.tvPayPay = tvPayPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvPayUnpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvPayUnpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, so the row itself comes back. A true
    // attachToParent then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_pay_unpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvPayUnpayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If both views are absent the message names tv_pay_cancel, since its check runs first and
      // breaks out before tv_pay_pay is looked up.
      id = R.id.tv_pay_cancel;
      TextView tvPayCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCancel == null) {
        break missingId;
      }

      id = R.id.tv_pay_pay;
      TextView tvPayPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPay == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemRvPayUnpayBinding((LinearLayout) rootView, tvPayCancel, tvPayPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
