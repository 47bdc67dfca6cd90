/*
 * Gives typed, non-null references to the eight views of the activity_change_phone1 layout: an
 * EditText, four TextViews, two plain Views and a NumberVerifyView. Callers obtain it through
 * inflate, which ends in bind, or by calling bind on a root they inflated. bind resolves the ids
 * one by one in declaration order and throws on the first that cannot be found, so the constructor
 * runs only with every reference present. The root is a ConstraintLayout handed back unchanged by
 * getRoot, and the instance keeps no state besides these references.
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
import com.garrenex.zcloud.user.login.view.NumberVerifyView;

public final class ActivityChangePhone1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView tvChangeNote;

  @NonNull
  public final TextView tvGetMobileAreaCode;

  @NonNull
  public final TextView tvLoginGetVerify;

  @NonNull
  public final TextView tvOtherTitle1;

  @NonNull
  public final View vMobileLine;

  @NonNull
  public final View vMobileVerticalLine;

  @NonNull
  public final NumberVerifyView viewNumberVerify;

  /**
   * Private so every instance passes through bind's lookups first.
   */
  private ActivityChangePhone1Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMobile, @NonNull TextView tvChangeNote,
      @NonNull TextView tvGetMobileAreaCode, @NonNull TextView tvLoginGetVerify,
      @NonNull TextView tvOtherTitle1, @NonNull View vMobileLine,
      @NonNull View vMobileVerticalLine, @NonNull NumberVerifyView viewNumberVerify) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.tvChangeNote = tvChangeNote;
    this.tvGetMobileAreaCode = tvGetMobileAreaCode;
    this.tvLoginGetVerify = tvLoginGetVerify;
    this.tvOtherTitle1 = tvOtherTitle1;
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
  public static ActivityChangePhone1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhone1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; the inflater returns the root itself
    // and attachment is done below.
    View root = inflater.inflate(R.layout.activity_change_phone1, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhone1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups stop at the first null. With et_mobile through tv_other_title1 present but
    // v_mobile_line absent, id ends as v_mobile_line and neither v_mobile_vertical_line nor
    // view_number_verify is searched.
    missingId: {
      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.tv_change_note;
      TextView tvChangeNote = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeNote == null) {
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

      id = R.id.tv_other_title1;
      TextView tvOtherTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTitle1 == null) {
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
      NumberVerifyView viewNumberVerify = ViewBindings.findChildViewById(rootView, id);
      if (viewNumberVerify == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, matching the type getRoot declares.
      return new ActivityChangePhone1Binding((ConstraintLayout) rootView, etMobile, tvChangeNote,
          tvGetMobileAreaCode, tvLoginGetVerify, tvOtherTitle1, vMobileLine, vMobileVerticalLine,
          viewNumberVerify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports one missing view at a time, by its resource name, rather than returning a partly
    // built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
