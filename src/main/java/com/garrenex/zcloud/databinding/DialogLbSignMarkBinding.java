/*
 * Gives typed access to the views of the dialog_lb_sign_mark layout. inflate creates the tree and
 * passes its root to bind, which finds five required descendants by id and hands them to the
 * private constructor. The first lookup that finds nothing ends binding with an exception naming
 * that id. The root is a ConstraintLayout, returned by getRoot.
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

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class DialogLbSignMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civLbSign;

  @NonNull
  public final ImageView ivLbSignMark;

  @NonNull
  public final RoundBgTextView rtvLbSignMark;

  @NonNull
  public final TextView tvLbSignMarkDesc;

  @NonNull
  public final TextView tvLbSignUserName;

  /**
   * Private, so every instance comes from bind with all five views already found.
   */
  private DialogLbSignMarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civLbSign, @NonNull ImageView ivLbSignMark,
      @NonNull RoundBgTextView rtvLbSignMark, @NonNull TextView tvLbSignMarkDesc,
      @NonNull TextView tvLbSignUserName) {
    this.rootView = rootView;
    this.civLbSign = civLbSign;
    this.ivLbSignMark = ivLbSignMark;
    this.rtvLbSignMark = rtvLbSignMark;
    this.tvLbSignMarkDesc = tvLbSignMarkDesc;
    this.tvLbSignUserName = tvLbSignUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLbSignMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLbSignMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means a supplied parent is used only for
    // layout params unless attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_lb_sign_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLbSignMarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written before its lookup, so after a break id identifies the missing view. For
    // example, if tv_lb_sign_mark_desc is absent, the fourth step breaks and the remaining lookup
    // is skipped.
    missingId: {
      id = R.id.civ_lb_sign;
      CircleImageView civLbSign = ViewBindings.findChildViewById(rootView, id);
      if (civLbSign == null) {
        break missingId;
      }

      id = R.id.iv_lb_sign_mark;
      ImageView ivLbSignMark = ViewBindings.findChildViewById(rootView, id);
      if (ivLbSignMark == null) {
        break missingId;
      }

      id = R.id.rtv_lb_sign_mark;
      RoundBgTextView rtvLbSignMark = ViewBindings.findChildViewById(rootView, id);
      if (rtvLbSignMark == null) {
        break missingId;
      }

      id = R.id.tv_lb_sign_mark_desc;
      TextView tvLbSignMarkDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLbSignMarkDesc == null) {
        break missingId;
      }

      id = R.id.tv_lb_sign_user_name;
      TextView tvLbSignUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvLbSignUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new DialogLbSignMarkBinding((ConstraintLayout) rootView, civLbSign, ivLbSignMark,
          rtvLbSignMark, tvLbSignMarkDesc, tvLbSignUserName);
    }
    // The block is exited normally only by the return above, so this line runs only when a
    // required view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
