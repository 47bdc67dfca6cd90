/*
 * Binds the activity_rest_pwd_real layout to two password inputs, a title bar and a confirm text
 * view under a LinearLayout root. bind finds them by ID in field order and passes them to the
 * private constructor, so a binding exists only when all four views do. inflate is a thin front
 * that inflates the layout and defers to bind.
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

import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityRestPwdRealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtPass;

  @NonNull
  public final EditText edtPassAgain;

  @NonNull
  public final TitleBarView tbvReset;

  @NonNull
  public final TextView tvRestConfirm;

  private ActivityRestPwdRealBinding(@NonNull LinearLayout rootView, @NonNull EditText edtPass,
      @NonNull EditText edtPassAgain, @NonNull TitleBarView tbvReset,
      @NonNull TextView tvRestConfirm) {
    this.rootView = rootView;
    this.edtPass = edtPass;
    this.edtPassAgain = edtPassAgain;
    this.tbvReset = tbvReset;
    this.tvRestConfirm = tvRestConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestPwdRealBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestPwdRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the attaching in this method's hands; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_rest_pwd_real, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestPwdRealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run edt_pass, edt_pass_again, tbv_reset, tv_rest_confirm; the first null one ends
    // the block with its ID in id.
    missingId: {
      id = R.id.edt_pass;
      EditText edtPass = ViewBindings.findChildViewById(rootView, id);
      if (edtPass == null) {
        break missingId;
      }

      id = R.id.edt_pass_again;
      EditText edtPassAgain = ViewBindings.findChildViewById(rootView, id);
      if (edtPassAgain == null) {
        break missingId;
      }

      id = R.id.tbv_reset;
      TitleBarView tbvReset = ViewBindings.findChildViewById(rootView, id);
      if (tbvReset == null) {
        break missingId;
      }

      id = R.id.tv_rest_confirm;
      TextView tvRestConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvRestConfirm == null) {
        break missingId;
      }

      return new ActivityRestPwdRealBinding((LinearLayout) rootView, edtPass, edtPassAgain,
          tbvReset, tvRestConfirm);
    }
    // If only tbv_reset is missing, both edit texts are found and id is left at tbv_reset's ID, so
    // the message names it as package:id/tbv_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
