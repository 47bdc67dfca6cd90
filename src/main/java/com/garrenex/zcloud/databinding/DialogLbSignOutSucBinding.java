/*
 * Binds the dialog_lb_sign_out_suc layout to typed fields. Calling inflate creates the tree and
 * passes the root to bind. bind searches for six required descendants by id, stops at the first
 * one not found, and throws with that id's name. Otherwise it builds the instance through the
 * private constructor, and callers then fill the dialog through the fields and show getRoot.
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

public final class DialogLbSignOutSucBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLbSignOutSuc;

  /**
   * Looked up by rcv_sign_out_suc, which lacks the lb part found in most other ids here; bind must
   * keep using that exact id.
   */
  @NonNull
  public final RoundCornerView rcvSignOutSuc;

  @NonNull
  public final RoundBgTextView rtvLbOutScore;

  @NonNull
  public final TextView tvLbSignOut;

  @NonNull
  public final TextView tvLbSignOutD;

  @NonNull
  public final TextView tvLbSignOutTitle;

  private DialogLbSignOutSucBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLbSignOutSuc, @NonNull RoundCornerView rcvSignOutSuc,
      @NonNull RoundBgTextView rtvLbOutScore, @NonNull TextView tvLbSignOut,
      @NonNull TextView tvLbSignOutD, @NonNull TextView tvLbSignOutTitle) {
    this.rootView = rootView;
    this.ivLbSignOutSuc = ivLbSignOutSuc;
    this.rcvSignOutSuc = rcvSignOutSuc;
    this.rtvLbOutScore = rtvLbOutScore;
    this.tvLbSignOut = tvLbSignOut;
    this.tvLbSignOutD = tvLbSignOutD;
    this.tvLbSignOutTitle = tvLbSignOutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLbSignOutSucBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLbSignOutSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by the explicit addView, which runs only for
    // a true flag and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lb_sign_out_suc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLbSignOutSucBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each lookup, breaking out leaves it on the failing view. For
    // example, a missing tv_lb_sign_out_d breaks at the fifth step and skips the sixth.
    missingId: {
      id = R.id.iv_lb_sign_out_suc;
      ImageView ivLbSignOutSuc = ViewBindings.findChildViewById(rootView, id);
      if (ivLbSignOutSuc == null) {
        break missingId;
      }

      id = R.id.rcv_sign_out_suc;
      RoundCornerView rcvSignOutSuc = ViewBindings.findChildViewById(rootView, id);
      if (rcvSignOutSuc == null) {
        break missingId;
      }

      id = R.id.rtv_lb_out_score;
      RoundBgTextView rtvLbOutScore = ViewBindings.findChildViewById(rootView, id);
      if (rtvLbOutScore == null) {
        break missingId;
      }

      id = R.id.tv_lb_sign_out;
      TextView tvLbSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLbSignOut == null) {
        break missingId;
      }

      id = R.id.tv_lb_sign_out_d;
      TextView tvLbSignOutD = ViewBindings.findChildViewById(rootView, id);
      if (tvLbSignOutD == null) {
        break missingId;
      }

      id = R.id.tv_lb_sign_out_title;
      TextView tvLbSignOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLbSignOutTitle == null) {
        break missingId;
      }

      // The cast needs the outermost element of the layout to be a ConstraintLayout; otherwise it
      // throws ClassCastException.
      return new DialogLbSignOutSucBinding((ConstraintLayout) rootView, ivLbSignOutSuc,
          rcvSignOutSuc, rtvLbOutScore, tvLbSignOut, tvLbSignOutD, tvLbSignOutTitle);
    }
    // getResourceName maps the failing id to its package:type/entry name so the exception message
    // shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
