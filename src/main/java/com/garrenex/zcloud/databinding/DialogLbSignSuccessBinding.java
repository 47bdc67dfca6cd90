/*
 * Binds the dialog_lb_sign_success layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up nine child views by id and passes them, with
 * the root, to the private constructor. A binding therefore exists only when every listed view was
 * found, so none of its public fields is null. A missing view ends bind with a
 * NullPointerException naming the id, and bind casts the root to ConstraintLayout.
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

/**
 * Holds only final view references and no other state, so two bind calls on one root give two
 * separate bindings over the same views.
 */
public final class DialogLbSignSuccessBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLbSignLight;

  @NonNull
  public final ImageView ivLbSignRight;

  @NonNull
  public final RoundCornerView rcvLbSignSucBg;

  @NonNull
  public final RoundBgTextView rgvLbSignConfirm;

  @NonNull
  public final TextView tvLbSignSucNote;

  @NonNull
  public final TextView tvLbSignSucTitle;

  @NonNull
  public final TextView tvLbSignTime;

  @NonNull
  public final TextView tvLbSignTimeTitle;

  @NonNull
  public final View vLbSignSucSpace;

  /**
   * Private, so instances come only from bind, and only after every argument has been found
   * non-null.
   */
  private DialogLbSignSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLbSignLight, @NonNull ImageView ivLbSignRight,
      @NonNull RoundCornerView rcvLbSignSucBg, @NonNull RoundBgTextView rgvLbSignConfirm,
      @NonNull TextView tvLbSignSucNote, @NonNull TextView tvLbSignSucTitle,
      @NonNull TextView tvLbSignTime, @NonNull TextView tvLbSignTimeTitle,
      @NonNull View vLbSignSucSpace) {
    this.rootView = rootView;
    this.ivLbSignLight = ivLbSignLight;
    this.ivLbSignRight = ivLbSignRight;
    this.rcvLbSignSucBg = rcvLbSignSucBg;
    this.rgvLbSignConfirm = rgvLbSignConfirm;
    this.tvLbSignSucNote = tvLbSignSucNote;
    this.tvLbSignSucTitle = tvLbSignSucTitle;
    this.tvLbSignTime = tvLbSignTime;
    this.tvLbSignTimeTitle = tvLbSignTimeTitle;
    this.vLbSignSucSpace = vLbSignSucSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLbSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot turn the layout's layout_ attributes into
    // LayoutParams, so the root has none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLbSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies the root's
    // LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_lb_sign_success, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The view is added
    // before bind runs, so if bind then throws, the view stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLbSignSuccessBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Worked case: if the layout lacks tv_lb_sign_suc_note, the first four lookups succeed. id is
    // then set to R.id.tv_lb_sign_suc_note, the lookup returns null, and the break skips the
    // return, so the exception names that id. Only the first missing id in this order is reported.
    missingId: {
      id = R.id.iv_lb_sign_light;
      ImageView ivLbSignLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLbSignLight == null) {
        break missingId;
      }

      id = R.id.iv_lb_sign_right;
      ImageView ivLbSignRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLbSignRight == null) {
        break missingId;
      }

      id = R.id.rcv_lb_sign_suc_bg;
      RoundCornerView rcvLbSignSucBg = ViewBindings.findChildViewById(rootView, id);
      if (rcvLbSignSucBg == null) {
        break missingId;
      }

      id = R.id.rgv_lb_sign_confirm;
      RoundBgTextView rgvLbSignConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rgvLbSignConfirm == null) {
        break missingId;
      }

      id = R.id.tv_lb_sign_suc_note;
      TextView tvLbSignSucNote = ViewBindings.findChildViewById(rootView, id);
      if (tvLbSignSucNote == null) {
        break missingId;
      }

      id = R.id.tv_lb_sign_suc_title;
      TextView tvLbSignSucTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLbSignSucTitle == null) {
        break missingId;
      }

      id = R.id.tv_lb_sign_time;
      TextView tvLbSignTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLbSignTime == null) {
        break missingId;
      }

      id = R.id.tv_lb_sign_time_title;
      TextView tvLbSignTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLbSignTimeTitle == null) {
        break missingId;
      }

      id = R.id.v_lb_sign_suc_space;
      View vLbSignSucSpace = ViewBindings.findChildViewById(rootView, id);
      if (vLbSignSucSpace == null) {
        break missingId;
      }

      // This cast runs only after all nine lookups succeed. It throws ClassCastException, not the
      // missing-view exception, if rootView is not a ConstraintLayout.
      return new DialogLbSignSuccessBinding((ConstraintLayout) rootView, ivLbSignLight,
          ivLbSignRight, rcvLbSignSucBg, rgvLbSignConfirm, tvLbSignSucNote, tvLbSignSucTitle,
          tvLbSignTime, tvLbSignTimeTitle, vLbSignSucSpace);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
