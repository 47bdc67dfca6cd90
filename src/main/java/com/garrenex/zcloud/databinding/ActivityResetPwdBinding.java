/*
 * Binds the activity_reset_pwd layout, rooted in a LinearLayout, to three text inputs and two text
 * views. inflate builds the tree and calls bind, which checks for edt_code, edt_phone,
 * edt_username, get_code and tv_rest_confirm in that order. bind constructs the binding only when
 * all five are present; otherwise it throws with the first missing ID.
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

public final class ActivityResetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtUsername;

  /**
   * Declared as TextView, so whatever view holds get_code must be a TextView or a subclass.
   */
  @NonNull
  public final TextView getCode;

  @NonNull
  public final TextView tvRestConfirm;

  private ActivityResetPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText edtCode,
      @NonNull EditText edtPhone, @NonNull EditText edtUsername, @NonNull TextView getCode,
      @NonNull TextView tvRestConfirm) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.edtUsername = edtUsername;
    this.getCode = getCode;
    this.tvRestConfirm = tvRestConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    // The attaching is done by this explicit addView rather than by the inflater; with
    // attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early means a lookup failed, and id still holds that view's ID.
    missingId: {
      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_username;
      EditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.tv_rest_confirm;
      TextView tvRestConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvRestConfirm == null) {
        break missingId;
      }

      // The cast runs after every lookup; a root of another layout type throws ClassCastException
      // here instead of the missing-view error.
      return new ActivityResetPwdBinding((LinearLayout) rootView, edtCode, edtPhone, edtUsername,
          getCode, tvRestConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
