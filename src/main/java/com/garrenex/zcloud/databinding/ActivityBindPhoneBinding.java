/*
 * Gives typed, non-null references to the five views of the activity_bind_phone layout. Both
 * inflate overloads end in bind, which can also be called on a root inflated elsewhere. bind
 * resolves each id in a fixed order and throws on the first one that is absent, so any returned
 * instance has every field set. After construction it holds no other state.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView tvGetMobileAreaCode;

  @NonNull
  public final TextView tvLoginGetVerify;

  @NonNull
  public final View vMobileLine;

  @NonNull
  public final View vMobileVerticalLine;

  /**
   * Private, so instances come only from bind after each view has been found.
   */
  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMobile,
      @NonNull TextView tvGetMobileAreaCode, @NonNull TextView tvLoginGetVerify, @NonNull View vMobileLine,
      @NonNull View vMobileVerticalLine) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.tvGetMobileAreaCode = tvGetMobileAreaCode;
    this.tvLoginGetVerify = tvLoginGetVerify;
    this.vMobileLine = vMobileLine;
    this.vMobileVerticalLine = vMobileVerticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params; false keeps the inflater from
    // attaching and makes it return the root rather than the parent. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view. If et_mobile
    // is found but tv_login_get_verify is not, the message names tv_login_get_verify and the two
    // line views are never looked up.
    missingId: {
      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.tv_get_mobile_area_code;
      TextView tvGetMobileAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMobileAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_login_get_verify;
      TextView tvLoginGetVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginGetVerify == null) {
        break missingId;
      }

      id = R.id.v_mobile_line;
      View vMobileLine = ViewBindings.findChildViewById(rootView, id);
      if (vMobileLine == null) {
        break missingId;
      }

      id = R.id.v_mobile_vertical_line;
      View vMobileVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (vMobileVerticalLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, etMobile,
          tvGetMobileAreaCode, tvLoginGetVerify, vMobileLine, vMobileVerticalLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception text
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
