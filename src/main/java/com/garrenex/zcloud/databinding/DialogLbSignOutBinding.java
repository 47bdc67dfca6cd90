/*
 * Holds the four text views of the dialog_lb_sign_out layout along with its ConstraintLayout root.
 * inflate produces the tree and calls bind. bind resolves each view by id in order and builds the
 * instance, or throws naming the id that could not be found. Callers use the fields to set texts
 * and click handlers.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class DialogLbSignOutBinding implements ViewBinding {
  /**
   * Returned through getRoot; kept private so callers go through the ViewBinding interface for the
   * top-level view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLbSignCancel;

  @NonNull
  public final TextView tvLbSignConfirm;

  @NonNull
  public final TextView tvLbSignOutDesc;

  @NonNull
  public final TextView tvLbSignOutTitle;

  private DialogLbSignOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLbSignCancel, @NonNull TextView tvLbSignConfirm,
      @NonNull TextView tvLbSignOutDesc, @NonNull TextView tvLbSignOutTitle) {
    this.rootView = rootView;
    this.tvLbSignCancel = tvLbSignCancel;
    this.tvLbSignConfirm = tvLbSignConfirm;
    this.tvLbSignOutDesc = tvLbSignOutDesc;
    this.tvLbSignOutTitle = tvLbSignOutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLbSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLbSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true the root is added with addView
    // afterwards, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.dialog_lb_sign_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLbSignOutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break carries control past the return to the error path, with id naming the lookup that
    // failed; later lookups do not run.
    missingId: {
      id = R.id.tv_lb_sign_cancel;
      TextView tvLbSignCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvLbSignCancel == null) {
        break missingId;
      }

      id = R.id.tv_lb_sign_confirm;
      TextView tvLbSignConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvLbSignConfirm == null) {
        break missingId;
      }

      id = R.id.tv_lb_sign_out_desc;
      TextView tvLbSignOutDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLbSignOutDesc == null) {
        break missingId;
      }

      id = R.id.tv_lb_sign_out_title;
      TextView tvLbSignOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLbSignOutTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DialogLbSignOutBinding((ConstraintLayout) rootView, tvLbSignCancel,
          tvLbSignConfirm, tvLbSignOutDesc, tvLbSignOutTitle);
    }
    // getResourceName gives the package:type/entry form of the failing id, for example a name
    // ending in id/tv_lb_sign_cancel when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
