/*
 * Holds the edit field, two icons and a confirm text of the dialog_policy_read layout, all under a
 * LinearLayout root. inflate always calls bind on the new tree. bind looks up the four children in
 * order and creates the binding only when all are found. Callers read the EditText and attach
 * click handling to the views through these final public fields.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class DialogPolicyReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the layout view with this id must be an EditText or one of its
   * subclasses.
   */
  @NonNull
  public final EditText edtPolicyReadPass;

  @NonNull
  public final ImageView ivPolicyPassChange;

  @NonNull
  public final ImageView ivPolicyReadClose;

  @NonNull
  public final TextView tvPolicyReadConfirm;

  private DialogPolicyReadBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtPolicyReadPass, @NonNull ImageView ivPolicyPassChange,
      @NonNull ImageView ivPolicyReadClose, @NonNull TextView tvPolicyReadConfirm) {
    this.rootView = rootView;
    this.edtPolicyReadPass = edtPolicyReadPass;
    this.ivPolicyPassChange = ivPolicyPassChange;
    this.ivPolicyReadClose = ivPolicyReadClose;
    this.tvPolicyReadConfirm = tvPolicyReadConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPolicyReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree that the caller is expected to give to a dialog or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPolicyReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params, and attaching happens in the
    // next step. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_policy_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPolicyReadBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps to the error path below, leaving the later fields unresolved.
    // For example, a missing close icon stops binding before the confirm text is looked up.
    missingId: {
      id = R.id.edt_policy_read_pass;
      EditText edtPolicyReadPass = ViewBindings.findChildViewById(rootView, id);
      if (edtPolicyReadPass == null) {
        break missingId;
      }

      id = R.id.iv_policy_pass_change;
      ImageView ivPolicyPassChange = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyPassChange == null) {
        break missingId;
      }

      id = R.id.iv_policy_read_close;
      ImageView ivPolicyReadClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyReadClose == null) {
        break missingId;
      }

      id = R.id.tv_policy_read_confirm;
      TextView tvPolicyReadConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyReadConfirm == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new DialogPolicyReadBinding((LinearLayout) rootView, edtPolicyReadPass,
          ivPolicyPassChange, ivPolicyReadClose, tvPolicyReadConfirm);
    }
    // Converts the failing id into a package:id/name string so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
