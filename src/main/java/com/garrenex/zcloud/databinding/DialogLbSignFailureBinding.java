/*
 * Builds a typed holder for the views of the dialog_lb_sign_failure layout. Either inflate
 * overload creates the view tree and passes its root to bind. bind looks up seven required
 * descendants by id and gives them, with the root, to the private constructor, after which callers
 * read the public fields directly. If any of the seven is absent, bind throws an exception naming
 * that id, so a holder with a null field is never returned.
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

public final class DialogLbSignFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLbSignFailure;

  @NonNull
  public final RoundCornerView rcvLbSignFailureBg;

  @NonNull
  public final RoundBgTextView rgvLbSignFailureConfirm;

  @NonNull
  public final TextView tvLbSignFailureNote;

  @NonNull
  public final TextView tvLbSignFailureTitle;

  @NonNull
  public final TextView tvLbSignReason;

  /**
   * Typed as a plain View, so any view class under this id passes the lookup without a cast
   * failing.
   */
  @NonNull
  public final View vLbSignSucSpace;

  private DialogLbSignFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLbSignFailure, @NonNull RoundCornerView rcvLbSignFailureBg,
      @NonNull RoundBgTextView rgvLbSignFailureConfirm, @NonNull TextView tvLbSignFailureNote,
      @NonNull TextView tvLbSignFailureTitle, @NonNull TextView tvLbSignReason,
      @NonNull View vLbSignSucSpace) {
    this.rootView = rootView;
    this.ivLbSignFailure = ivLbSignFailure;
    this.rcvLbSignFailureBg = rcvLbSignFailureBg;
    this.rgvLbSignFailureConfirm = rgvLbSignFailureConfirm;
    this.tvLbSignFailureNote = tvLbSignFailureNote;
    this.tvLbSignFailureTitle = tvLbSignFailureTitle;
    this.tvLbSignReason = tvLbSignReason;
    this.vLbSignSucSpace = vLbSignSucSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLbSignFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, and the caller has to
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLbSignFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed at false, so a non-null parent only supplies layout params;
    // adding the root is left to the next step. When attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_lb_sign_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLbSignFailureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its resource id in id before searching. A break therefore leaves id holding
    // the first view that was not found, and the lookups after it never run.
    missingId: {
      id = R.id.iv_lb_sign_failure;
      // findChildViewById searches the root's descendants. Because the result type is inferred
      // from the variable, a view of another class under this id throws ClassCastException here
      // rather than the missing-id error.
      ImageView ivLbSignFailure = ViewBindings.findChildViewById(rootView, id);
      if (ivLbSignFailure == null) {
        break missingId;
      }

      id = R.id.rcv_lb_sign_failure_bg;
      RoundCornerView rcvLbSignFailureBg = ViewBindings.findChildViewById(rootView, id);
      if (rcvLbSignFailureBg == null) {
        break missingId;
      }

      id = R.id.rgv_lb_sign_failure_confirm;
      RoundBgTextView rgvLbSignFailureConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rgvLbSignFailureConfirm == null) {
        break missingId;
      }

      id = R.id.tv_lb_sign_failure_note;
      TextView tvLbSignFailureNote = ViewBindings.findChildViewById(rootView, id);
      if (tvLbSignFailureNote == null) {
        break missingId;
      }

      id = R.id.tv_lb_sign_failure_title;
      TextView tvLbSignFailureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLbSignFailureTitle == null) {
        break missingId;
      }

      id = R.id.tv_lb_sign_reason;
      TextView tvLbSignReason = ViewBindings.findChildViewById(rootView, id);
      if (tvLbSignReason == null) {
        break missingId;
      }

      id = R.id.v_lb_sign_suc_space;
      View vLbSignSucSpace = ViewBindings.findChildViewById(rootView, id);
      if (vLbSignSucSpace == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; any other root
      // type throws ClassCastException.
      return new DialogLbSignFailureBinding((ConstraintLayout) rootView, ivLbSignFailure,
          rcvLbSignFailureBg, rgvLbSignFailureConfirm, tvLbSignFailureNote, tvLbSignFailureTitle,
          tvLbSignReason, vLbSignSucSpace);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, for example one ending in id/tv_lb_sign_reason if that lookup
    // failed, and that name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
