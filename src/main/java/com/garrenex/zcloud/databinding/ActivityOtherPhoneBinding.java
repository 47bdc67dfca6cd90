/*
 * Binds the activity_other_phone layout to thirteen typed child views plus its ConstraintLayout
 * root. inflate builds the view tree and passes the root to bind, which looks up each child by
 * resource ID in a fixed order and only then calls the private constructor, so each field of a
 * returned instance is set. A missing child stops binding with an exception that names that
 * child's resource, and nothing is partly bound.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.user.login.view.NumberVerifyView;

public final class ActivityOtherPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ImageView ivLoginWeixin;

  @NonNull
  public final TitleBarView tbvOtherTitle;

  @NonNull
  public final TextView tvGetMobileAreaCode;

  @NonNull
  public final TextView tvLoginGetVerify;

  @NonNull
  public final TextView tvLoginOther;

  @NonNull
  public final TextView tvLoginVersionName;

  @NonNull
  public final TextView tvOtherTitle1;

  @NonNull
  public final TextView tvPolicyDesc;

  /**
   * Typed as a plain View, so a child of any view class under this ID is accepted; only its
   * presence is checked.
   */
  @NonNull
  public final View vMobileLine;

  @NonNull
  public final View vMobileVerticalLine;

  @NonNull
  public final NumberVerifyView viewNumberVerify;

  /**
   * Only bind calls this; it stores the arguments as given, in field order, with no null checks of
   * its own.
   */
  private ActivityOtherPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMobile,
      @NonNull ImageView ivCheckbox, @NonNull ImageView ivLoginWeixin,
      @NonNull TitleBarView tbvOtherTitle, @NonNull TextView tvGetMobileAreaCode,
      @NonNull TextView tvLoginGetVerify, @NonNull TextView tvLoginOther,
      @NonNull TextView tvLoginVersionName, @NonNull TextView tvOtherTitle1,
      @NonNull TextView tvPolicyDesc, @NonNull View vMobileLine,
      @NonNull View vMobileVerticalLine, @NonNull NumberVerifyView viewNumberVerify) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.ivCheckbox = ivCheckbox;
    this.ivLoginWeixin = ivLoginWeixin;
    this.tbvOtherTitle = tbvOtherTitle;
    this.tvGetMobileAreaCode = tvGetMobileAreaCode;
    this.tvLoginGetVerify = tvLoginGetVerify;
    this.tvLoginOther = tvLoginOther;
    this.tvLoginVersionName = tvLoginVersionName;
    this.tvOtherTitle1 = tvOtherTitle1;
    this.tvPolicyDesc = tvPolicyDesc;
    this.vMobileLine = vMobileLine;
    this.vMobileVerticalLine = vMobileVerticalLine;
    this.viewNumberVerify = viewNumberVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root itself rather than parent, while still
    // using parent for layout params. The root is added afterwards only when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_other_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break from any check skips the constructor call and lands after this block, with id naming
    // the lookup that failed; later checks are not run.
    missingId: {
      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_login_weixin;
      ImageView ivLoginWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWeixin == null) {
        break missingId;
      }

      id = R.id.tbv_other_title;
      TitleBarView tbvOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbvOtherTitle == null) {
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

      id = R.id.tv_login_other;
      TextView tvLoginOther = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOther == null) {
        break missingId;
      }

      id = R.id.tv_login_version_name;
      TextView tvLoginVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginVersionName == null) {
        break missingId;
      }

      id = R.id.tv_other_title1;
      TextView tvOtherTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_policy_desc;
      TextView tvPolicyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyDesc == null) {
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

      id = R.id.view_number_verify;
      // findChildViewById is generic, so its result is cast to NumberVerifyView at this
      // assignment; a view of another class under this ID throws ClassCastException before the
      // null check is reached.
      NumberVerifyView viewNumberVerify = ViewBindings.findChildViewById(rootView, id);
      if (viewNumberVerify == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the bound root to be a
      // ConstraintLayout.
      return new ActivityOtherPhoneBinding((ConstraintLayout) rootView, etMobile, ivCheckbox,
          ivLoginWeixin, tbvOtherTitle, tvGetMobileAreaCode, tvLoginGetVerify, tvLoginOther,
          tvLoginVersionName, tvOtherTitle1, tvPolicyDesc, vMobileLine, vMobileVerticalLine,
          viewNumberVerify);
    }
    // For example, when tv_policy_desc is absent, id holds R.id.tv_policy_desc and the message
    // ends with its full resource name, of the form package:id/tv_policy_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
