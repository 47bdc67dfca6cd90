/*
 * Binds the dialog_exam_exit layout, whose root is a FrameLayout, to an image view and two text
 * views. inflate creates the tree unattached, optionally adds it to a parent, then calls bind.
 * bind looks up the image first, then cancel, then confirm, and throws naming the first one
 * missing.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class DialogExamExitBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so a layout with another root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivExamExit;

  @NonNull
  public final TextView tvExamCancel;

  @NonNull
  public final TextView tvExamConfirm;

  private DialogExamExitBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivExamExit,
      @NonNull TextView tvExamCancel, @NonNull TextView tvExamConfirm) {
    this.rootView = rootView;
    this.ivExamExit = ivExamExit;
    this.tvExamCancel = tvExamCancel;
    this.tvExamConfirm = tvExamConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a non-null parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.dialog_exam_exit, parent, false);
    // Attaching with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamExitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If the image view is absent, bind stops here and neither text view is searched, so the
      // error reports only iv_exam_exit.
      id = R.id.iv_exam_exit;
      ImageView ivExamExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExamExit == null) {
        break missingId;
      }

      id = R.id.tv_exam_cancel;
      TextView tvExamCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvExamCancel == null) {
        break missingId;
      }

      id = R.id.tv_exam_confirm;
      TextView tvExamConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvExamConfirm == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null.
      return new DialogExamExitBinding((FrameLayout) rootView, ivExamExit, tvExamCancel,
          tvExamConfirm);
    }
    // id is the last id assigned before the break, so the message names exactly one missing view
    // even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
