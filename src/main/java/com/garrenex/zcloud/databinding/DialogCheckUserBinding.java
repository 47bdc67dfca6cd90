/*
 * Binds the dialog_check_user layout: a ConstraintLayout root and eleven child views, ten
 * TextViews and one ImageView, held as final fields. inflate builds the tree and delegates to
 * bind. bind resolves the ids one after another in declaration order and stops at the first absent
 * one. The order matters only for error reporting: the exception names the first missing id, even
 * if later ids are absent too. A binding that is returned holds every view non-null.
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

import com.garrenex.zcloud.R;

public final class DialogCheckUserBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only ImageView; each other child field is a TextView, and paired names like tvMenInfoDate
   * and tvMenInfoDate1 are bound to separate ids.
   */
  @NonNull
  public final ImageView ivMenInfoSign;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMenInfoDate;

  @NonNull
  public final TextView tvMenInfoDate1;

  @NonNull
  public final TextView tvMenInfoName;

  @NonNull
  public final TextView tvMenInfoName1;

  @NonNull
  public final TextView tvMenInfoResult;

  @NonNull
  public final TextView tvMenInfoResult1;

  @NonNull
  public final TextView tvMenInfoScore;

  @NonNull
  public final TextView tvMenInfoScore1;

  @NonNull
  public final TextView tvMenInfoSign;

  /**
   * Private constructor taking the root plus all eleven children in the same order bind finds
   * them.
   */
  private DialogCheckUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMenInfoSign, @NonNull TextView tvConfirm,
      @NonNull TextView tvMenInfoDate, @NonNull TextView tvMenInfoDate1,
      @NonNull TextView tvMenInfoName, @NonNull TextView tvMenInfoName1,
      @NonNull TextView tvMenInfoResult, @NonNull TextView tvMenInfoResult1,
      @NonNull TextView tvMenInfoScore, @NonNull TextView tvMenInfoScore1,
      @NonNull TextView tvMenInfoSign) {
    this.rootView = rootView;
    this.ivMenInfoSign = ivMenInfoSign;
    this.tvConfirm = tvConfirm;
    this.tvMenInfoDate = tvMenInfoDate;
    this.tvMenInfoDate1 = tvMenInfoDate1;
    this.tvMenInfoName = tvMenInfoName;
    this.tvMenInfoName1 = tvMenInfoName1;
    this.tvMenInfoResult = tvMenInfoResult;
    this.tvMenInfoResult1 = tvMenInfoResult1;
    this.tvMenInfoScore = tvMenInfoScore;
    this.tvMenInfoScore1 = tvMenInfoScore1;
    this.tvMenInfoSign = tvMenInfoSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and parentless; the caller must add getRoot() to a container or set it as
    // dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout root even when a parent is given;
    // the parent only shapes layout params. Attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_check_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckUserBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Every lookup runs inside this labeled block. A null result breaks out to the throw below,
    // and success returns from inside the block, so the code after the block runs only on failure.
    missingId: {
      id = R.id.iv_men_info_sign;
      ImageView ivMenInfoSign = ViewBindings.findChildViewById(rootView, id);
      if (ivMenInfoSign == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_men_info_date;
      TextView tvMenInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInfoDate == null) {
        break missingId;
      }

      // For example, if tv_men_info_date1 is absent, the first three views are found and then
      // dropped, id is left at R.id.tv_men_info_date1, and the exception names that id.
      id = R.id.tv_men_info_date1;
      TextView tvMenInfoDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInfoDate1 == null) {
        break missingId;
      }

      id = R.id.tv_men_info_name;
      TextView tvMenInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInfoName == null) {
        break missingId;
      }

      id = R.id.tv_men_info_name1;
      TextView tvMenInfoName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInfoName1 == null) {
        break missingId;
      }

      id = R.id.tv_men_info_result;
      TextView tvMenInfoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInfoResult == null) {
        break missingId;
      }

      id = R.id.tv_men_info_result1;
      TextView tvMenInfoResult1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInfoResult1 == null) {
        break missingId;
      }

      id = R.id.tv_men_info_score;
      TextView tvMenInfoScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInfoScore == null) {
        break missingId;
      }

      id = R.id.tv_men_info_score1;
      TextView tvMenInfoScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInfoScore1 == null) {
        break missingId;
      }

      id = R.id.tv_men_info_sign;
      TextView tvMenInfoSign = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInfoSign == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // rather than the missing-view error.
      return new DialogCheckUserBinding((ConstraintLayout) rootView, ivMenInfoSign, tvConfirm,
          tvMenInfoDate, tvMenInfoDate1, tvMenInfoName, tvMenInfoName1, tvMenInfoResult,
          tvMenInfoResult1, tvMenInfoScore, tvMenInfoScore1, tvMenInfoSign);
    }
    // getResourceName gives the "package:type/entry" form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as NullPointerException, not as a checked exception, so callers need not
    // declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
