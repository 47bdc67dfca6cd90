/*
 * Exposes the views of the dialog_lb_sign_out_failure layout as typed final fields. inflate
 * creates the view tree and hands its root to bind. bind locates six required descendants in a
 * fixed order and passes them to the private constructor. A missing view stops binding at once
 * with an exception that names its resource id, so a returned instance always has every field set.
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

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.RoundCornerView;
import com.garrenex.zcloud.R;

public final class DialogLbSignOutFailureBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLbSignOutFailure;

  /**
   * Field name differs from its id, rcv_sign_out_failure; renaming either one must keep the lookup
   * in bind pointing at the id actually used in the layout.
   */
  @NonNull
  public final RoundCornerView rcvSignOutFailure;

  @NonNull
  public final RoundBgTextView rtvLbOutConfirm;

  @NonNull
  public final TextView tvLbSignOutF;

  @NonNull
  public final TextView tvLbSignOutFailure;

  @NonNull
  public final TextView tvLbSignOutTitleFailure;

  /**
   * Private constructor; bind calls it only after every lookup has returned a view.
   */
  private DialogLbSignOutFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLbSignOutFailure, @NonNull RoundCornerView rcvSignOutFailure,
      @NonNull RoundBgTextView rtvLbOutConfirm, @NonNull TextView tvLbSignOutF,
      @NonNull TextView tvLbSignOutFailure, @NonNull TextView tvLbSignOutTitleFailure) {
    this.rootView = rootView;
    this.ivLbSignOutFailure = ivLbSignOutFailure;
    this.rcvSignOutFailure = rcvSignOutFailure;
    this.rtvLbOutConfirm = rtvLbOutConfirm;
    this.tvLbSignOutF = tvLbSignOutF;
    this.tvLbSignOutFailure = tvLbSignOutFailure;
    this.tvLbSignOutTitleFailure = tvLbSignOutTitleFailure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLbSignOutFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLbSignOutFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding with addView only when attachToParent is true keeps
    // both choices in this method. A true flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.dialog_lb_sign_out_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLbSignOutFailureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id before its lookup, so on break id names the first view that was not
    // found, and the rest are skipped.
    missingId: {
      id = R.id.iv_lb_sign_out_failure;
      ImageView ivLbSignOutFailure = ViewBindings.findChildViewById(rootView, id);
      if (ivLbSignOutFailure == null) {
        break missingId;
      }

      id = R.id.rcv_sign_out_failure;
      RoundCornerView rcvSignOutFailure = ViewBindings.findChildViewById(rootView, id);
      if (rcvSignOutFailure == null) {
        break missingId;
      }

      id = R.id.rtv_lb_out_confirm;
      RoundBgTextView rtvLbOutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rtvLbOutConfirm == null) {
        break missingId;
      }

      // The result type comes from the variable, so a view of another class under this id raises
      // ClassCastException rather than the missing-id exception.
      id = R.id.tv_lb_sign_out_f;
      TextView tvLbSignOutF = ViewBindings.findChildViewById(rootView, id);
      if (tvLbSignOutF == null) {
        break missingId;
      }

      id = R.id.tv_lb_sign_out_failure;
      TextView tvLbSignOutFailure = ViewBindings.findChildViewById(rootView, id);
      if (tvLbSignOutFailure == null) {
        break missingId;
      }

      id = R.id.tv_lb_sign_out_title_failure;
      TextView tvLbSignOutTitleFailure = ViewBindings.findChildViewById(rootView, id);
      if (tvLbSignOutTitleFailure == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout, or the cast throws.
      return new DialogLbSignOutFailureBinding((ConstraintLayout) rootView, ivLbSignOutFailure,
          rcvSignOutFailure, rtvLbOutConfirm, tvLbSignOutF, tvLbSignOutFailure,
          tvLbSignOutTitleFailure);
    }
    // Only a break reaches here. The numeric id is turned into its resource name, for example one
    // ending in id/tv_lb_sign_out_f, and used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
