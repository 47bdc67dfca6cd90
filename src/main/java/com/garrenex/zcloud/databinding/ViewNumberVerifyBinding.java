/*
 * Holds typed references to the nine child views of the view_number_verify layout, whose root is a
 * ConstraintLayout. The two inflate methods build the view tree and hand its root to bind. bind
 * looks up each child by ID in a fixed order and calls the private constructor only when every
 * lookup has succeeded. The first lookup that returns null ends the chain, and its ID is turned
 * into a resource name for the exception message. All fields are final, so an instance describes
 * one inflated view tree for its whole life.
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

import com.garrenex.zcloud.R;

public final class ViewNumberVerifyBinding implements ViewBinding {
  /**
   * This is the root given to bind. It is returned through getRoot, and because it is private,
   * getRoot is the only way callers reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivVerifyCode;

  @NonNull
  public final TextView tvLoadingStatus;

  @NonNull
  public final TextView tvVerifyCodeTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vMobileVerticalLine;

  /**
   * The constructor is private, so every instance comes from bind, which passes only views it has
   * found and null-checked under the same root.
   */
  private ViewNumberVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etVerifyCode, @NonNull ImageView ivLoading, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivStatus, @NonNull ImageView ivVerifyCode,
      @NonNull TextView tvLoadingStatus, @NonNull TextView tvVerifyCodeTitle, @NonNull View vLine,
      @NonNull View vMobileVerticalLine) {
    this.rootView = rootView;
    this.etVerifyCode = etVerifyCode;
    this.ivLoading = ivLoading;
    this.ivRefresh = ivRefresh;
    this.ivStatus = ivStatus;
    this.ivVerifyCode = ivVerifyCode;
    this.tvLoadingStatus = tvLoadingStatus;
    this.tvVerifyCodeTitle = tvVerifyCodeTitle;
    this.vLine = vLine;
    this.vMobileVerticalLine = vMobileVerticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumberVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build LayoutParams for the
    // parent's type while the attach itself is left to the lines below.
    View root = inflater.inflate(R.layout.view_number_verify, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent throws
    // NullPointerException here, after the tree has been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both checks the tree and builds the binding, so a layout that lacks a required ID fails
    // here rather than later, when a field is first used.
    return bind(root);
  }

  @NonNull
  public static ViewNumberVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any failed check breaks out of this block to the throw below, with id still holding the ID
    // of the failed lookup. For example, if et_verify_code and iv_loading are found but iv_refresh
    // is not, id equals R.id.iv_refresh at the break, and the lookups after it never run.
    missingId: {
      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_verify_code;
      ImageView ivVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_loading_status;
      TextView tvLoadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingStatus == null) {
        break missingId;
      }

      id = R.id.tv_verify_code_title;
      TextView tvVerifyCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCodeTitle == null) {
        break missingId;
      }

      // This is the only lookup here whose ID is read from another package's R class. The view in
      // the layout must carry that same ID value, or this lookup returns null and bind fails.
      id = com.zy.ontt.R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_mobile_vertical_line;
      View vMobileVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (vMobileVerticalLine == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even though all nine lookups have passed.
      return new ViewNumberVerifyBinding((ConstraintLayout) rootView, etVerifyCode, ivLoading,
          ivRefresh, ivStatus, ivVerifyCode, tvLoadingStatus, tvVerifyCodeTitle, vLine,
          vMobileVerticalLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the exception
    // names the missing view rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
