/*
 * Gives typed, non-null references to the three EditTexts and three TextViews of the
 * activity_change_tel layout, rooted in a LinearLayout. Both inflate overloads build the tree and
 * finish in bind, which also accepts a root inflated elsewhere. bind looks up each id in
 * declaration order and throws on the first that is missing, so an instance is built only when all
 * six views exist.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ActivityChangeTelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtChangeCode;

  @NonNull
  public final EditText edtPass;

  @NonNull
  public final EditText edtPhoneNew;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvRestConfirm;

  /**
   * Private; bind supplies every argument after checking it against null.
   */
  private ActivityChangeTelBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtChangeCode, @NonNull EditText edtPass, @NonNull EditText edtPhoneNew,
      @NonNull TextView getCode, @NonNull TextView tvChangePhone, @NonNull TextView tvRestConfirm) {
    this.rootView = rootView;
    this.edtChangeCode = edtChangeCode;
    this.edtPass = edtPass;
    this.edtPhoneNew = edtPhoneNew;
    this.getCode = getCode;
    this.tvChangePhone = tvChangePhone;
    this.tvRestConfirm = tvRestConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeTelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the root itself rather than the parent. The addView
    // below does any attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_change_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeTelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so a break reports the view that failed. If edt_phone_new is
    // absent, the message names it and get_code onward are not looked up.
    missingId: {
      id = R.id.edt_change_code;
      EditText edtChangeCode = ViewBindings.findChildViewById(rootView, id);
      if (edtChangeCode == null) {
        break missingId;
      }

      id = R.id.edt_pass;
      EditText edtPass = ViewBindings.findChildViewById(rootView, id);
      if (edtPass == null) {
        break missingId;
      }

      id = R.id.edt_phone_new;
      EditText edtPhoneNew = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNew == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.tv_change_phone;
      TextView tvChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = R.id.tv_rest_confirm;
      TextView tvRestConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvRestConfirm == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityChangeTelBinding((LinearLayout) rootView, edtChangeCode, edtPass,
          edtPhoneNew, getCode, tvChangePhone, tvRestConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failing id into its package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
