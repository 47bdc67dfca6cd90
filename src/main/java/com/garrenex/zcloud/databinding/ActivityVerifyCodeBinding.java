/*
 * Gives typed access to the code input, the resend text and the phone hint of the layout. inflate
 * creates the view tree and calls bind, which finds the three views by id in order. bind builds
 * the binding only when all three exist; otherwise it throws with the name of the first missing
 * id.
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
import com.garrenex.zcloud.view.VerifyCodeEditText;

/**
 * Binds activity_verify_code: the phone hint, the SMS code input and the resend button.
 */
public final class ActivityVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup checks only the id; the VerifyCodeEditText type is checked by the cast on
   * assignment, so that id on a view of another type fails at runtime with ClassCastException.
   */
  @NonNull
  public final VerifyCodeEditText edtVerifyCode;

  @NonNull
  public final TextView tvVerifyAgain;

  @NonNull
  public final TextView tvVerifyCodePhone;

  private ActivityVerifyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull VerifyCodeEditText edtVerifyCode, @NonNull TextView tvVerifyAgain,
      @NonNull TextView tvVerifyCodePhone) {
    this.rootView = rootView;
    this.edtVerifyCode = edtVerifyCode;
    this.tvVerifyAgain = tvVerifyAgain;
    this.tvVerifyCodePhone = tvVerifyCodePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout parameters from the layout file are not applied against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first,
      // edt_verify_code, is reported.
      id = R.id.edt_verify_code;
      VerifyCodeEditText edtVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (edtVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_verify_again;
      TextView tvVerifyAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyAgain == null) {
        break missingId;
      }

      id = R.id.tv_verify_code_phone;
      TextView tvVerifyCodePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCodePhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, and any other root type throws.
      return new ActivityVerifyCodeBinding((LinearLayout) rootView, edtVerifyCode, tvVerifyAgain,
          tvVerifyCodePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
