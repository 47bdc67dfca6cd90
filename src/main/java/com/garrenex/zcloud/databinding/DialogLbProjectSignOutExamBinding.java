/*
 * Wraps the dialog_lb_project_sign_out_exam layout, exposing seven children of its
 * ConstraintLayout root, including a RecyclerView and the custom RoundCornerView and
 * RoundBgTextView widgets. Both inflate overloads produce the tree and pass its root to bind,
 * which finds the children in a fixed order and hands them to the private constructor. If one is
 * missing, bind stops there and throws a NullPointerException carrying that id's resource name, so
 * a returned binding always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.RoundCornerView;
import com.garrenex.zcloud.R;

public final class DialogLbProjectSignOutExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProjectSignOutSuc;

  /**
   * The element with id rcv_project_sign_out_suc must be a RoundCornerView or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundCornerView rcvProjectSignOutSuc;

  @NonNull
  public final RoundBgTextView rtvProjectSignOutConfirm;

  @NonNull
  public final RecyclerView rvProjectSignOutExam;

  @NonNull
  public final TextView tvProjectSignOut;

  @NonNull
  public final TextView tvProjectSignOutD;

  @NonNull
  public final TextView tvProjectSignOutTitle;

  /**
   * Called only from bind, after each view has been checked for null.
   */
  private DialogLbProjectSignOutExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProjectSignOutSuc, @NonNull RoundCornerView rcvProjectSignOutSuc,
      @NonNull RoundBgTextView rtvProjectSignOutConfirm, @NonNull RecyclerView rvProjectSignOutExam,
      @NonNull TextView tvProjectSignOut, @NonNull TextView tvProjectSignOutD,
      @NonNull TextView tvProjectSignOutTitle) {
    this.rootView = rootView;
    this.ivProjectSignOutSuc = ivProjectSignOutSuc;
    this.rcvProjectSignOutSuc = rcvProjectSignOutSuc;
    this.rtvProjectSignOutConfirm = rtvProjectSignOutConfirm;
    this.rvProjectSignOutExam = rvProjectSignOutExam;
    this.tvProjectSignOut = tvProjectSignOut;
    this.tvProjectSignOutD = tvProjectSignOutD;
    this.tvProjectSignOutTitle = tvProjectSignOutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLbProjectSignOutExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLbProjectSignOutExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root itself when attachToParent is true, which
    // needs a non-null parent. bind runs on the root either way.
    View root = inflater.inflate(R.layout.dialog_lb_project_sign_out_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLbProjectSignOutExamBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report the id that was not found.
    int id;
    // id is declared ahead of the labelled block so it keeps the id of the failed lookup after a
    // break.
    missingId: {
      id = R.id.iv_project_sign_out_suc;
      ImageView ivProjectSignOutSuc = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectSignOutSuc == null) {
        break missingId;
      }

      id = R.id.rcv_project_sign_out_suc;
      RoundCornerView rcvProjectSignOutSuc = ViewBindings.findChildViewById(rootView, id);
      if (rcvProjectSignOutSuc == null) {
        break missingId;
      }

      id = R.id.rtv_project_sign_out_confirm;
      RoundBgTextView rtvProjectSignOutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rtvProjectSignOutConfirm == null) {
        break missingId;
      }

      id = R.id.rv_project_sign_out_exam;
      RecyclerView rvProjectSignOutExam = ViewBindings.findChildViewById(rootView, id);
      if (rvProjectSignOutExam == null) {
        break missingId;
      }

      id = R.id.tv_project_sign_out;
      TextView tvProjectSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectSignOut == null) {
        break missingId;
      }

      id = R.id.tv_project_sign_out_d;
      // tv_project_sign_out_d is looked up after tv_project_sign_out, so when both are missing the
      // earlier one is reported.
      TextView tvProjectSignOutD = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectSignOutD == null) {
        break missingId;
      }

      id = R.id.tv_project_sign_out_title;
      TextView tvProjectSignOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectSignOutTitle == null) {
        break missingId;
      }

      // Reached when all seven lookups succeeded, and the root must be a ConstraintLayout for this
      // cast.
      return new DialogLbProjectSignOutExamBinding((ConstraintLayout) rootView, ivProjectSignOutSuc,
          rcvProjectSignOutSuc, rtvProjectSignOutConfirm, rvProjectSignOutExam, tvProjectSignOut,
          tvProjectSignOutD, tvProjectSignOutTitle);
    }
    // getResourceName gives the package:type/entry form of the id, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
