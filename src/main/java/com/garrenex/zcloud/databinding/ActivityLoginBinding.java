/*
 * Gives typed, non-null access to the eleven required views of the activity_login layout, one of
 * them the app's own NumberVerifyView. Both inflate overloads build the tree and pass it to bind.
 * bind fetches each child by id in a fixed order and builds the binding only when every lookup
 * succeeds. The first absent id stops the lookups and is reported by resource name in a
 * NullPointerException.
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
import com.garrenex.zcloud.user.login.view.NumberVerifyView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the view under this id may be a TextView or any subclass of it; bind
   * casts to this type.
   */
  @NonNull
  public final TextView edtLoginPhone;

  @NonNull
  public final ImageView ivLoginDesc;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final ImageView ivLoginWeixin;

  @NonNull
  public final TextView tvLoginBtn;

  @NonNull
  public final TextView tvLoginChangePhone;

  @NonNull
  public final TextView tvLoginOther;

  @NonNull
  public final TextView tvLoginPhone;

  @NonNull
  public final TextView tvLoginVersionName;

  /**
   * Plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View viewMobileNumLine;

  /**
   * A custom view from this app; bind throws ClassCastException if the view under this id is not a
   * NumberVerifyView.
   */
  @NonNull
  public final NumberVerifyView viewNumberVerify;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView edtLoginPhone,
      @NonNull ImageView ivLoginDesc, @NonNull ImageView ivLoginLogo,
      @NonNull ImageView ivLoginWeixin, @NonNull TextView tvLoginBtn,
      @NonNull TextView tvLoginChangePhone, @NonNull TextView tvLoginOther,
      @NonNull TextView tvLoginPhone, @NonNull TextView tvLoginVersionName,
      @NonNull View viewMobileNumLine, @NonNull NumberVerifyView viewNumberVerify) {
    this.rootView = rootView;
    this.edtLoginPhone = edtLoginPhone;
    this.ivLoginDesc = ivLoginDesc;
    this.ivLoginLogo = ivLoginLogo;
    this.ivLoginWeixin = ivLoginWeixin;
    this.tvLoginBtn = tvLoginBtn;
    this.tvLoginChangePhone = tvLoginChangePhone;
    this.tvLoginOther = tvLoginOther;
    this.tvLoginPhone = tvLoginPhone;
    this.tvLoginVersionName = tvLoginVersionName;
    this.viewMobileNumLine = viewMobileNumLine;
    this.viewNumberVerify = viewNumberVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here. addView below attaches the root and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id tracks the lookup in progress. For example, if tv_login_btn is absent, the block is left
    // with id equal to R.id.tv_login_btn and the six later ids are never looked up.
    missingId: {
      id = R.id.edtLoginPhone;
      TextView edtLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginPhone == null) {
        break missingId;
      }

      id = R.id.ivLoginDesc;
      ImageView ivLoginDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginDesc == null) {
        break missingId;
      }

      id = R.id.ivLoginLogo;
      ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.ivLoginWeixin;
      ImageView ivLoginWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWeixin == null) {
        break missingId;
      }

      id = R.id.tv_login_btn;
      TextView tvLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBtn == null) {
        break missingId;
      }

      id = R.id.tv_login_change_phone;
      TextView tvLoginChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginChangePhone == null) {
        break missingId;
      }

      id = R.id.tv_login_other;
      TextView tvLoginOther = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOther == null) {
        break missingId;
      }

      id = R.id.tv_login_phone;
      TextView tvLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhone == null) {
        break missingId;
      }

      id = R.id.tv_login_version_name;
      TextView tvLoginVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginVersionName == null) {
        break missingId;
      }

      id = R.id.view_mobile_num_line;
      View viewMobileNumLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMobileNumLine == null) {
        break missingId;
      }

      id = R.id.viewNumberVerify;
      NumberVerifyView viewNumberVerify = ViewBindings.findChildViewById(rootView, id);
      if (viewNumberVerify == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, edtLoginPhone, ivLoginDesc,
          ivLoginLogo, ivLoginWeixin, tvLoginBtn, tvLoginChangePhone, tvLoginOther, tvLoginPhone,
          tvLoginVersionName, viewMobileNumLine, viewNumberVerify);
    }
    // Reached only by a break; the int id is turned into its package:type/name resource string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
