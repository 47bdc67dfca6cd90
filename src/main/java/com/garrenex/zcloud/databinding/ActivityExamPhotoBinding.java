/*
 * Gives typed, non-null access to the seven child views of the activity_exam_photo layout,
 * including an AutoTexturePreviewView, two ImageViews and four TextViews under a ConstraintLayout
 * root. The inflate overloads create the tree and hand it to bind, which resolves each child by id
 * in a fixed order. Either every view is found and a binding holding all of them is returned, or a
 * NullPointerException names the first missing id. The binding keeps only these references and
 * never reassigns them.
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
import com.garrenex.zcloud.util.camera.AutoTexturePreviewView;

public final class ActivityExamPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoTexturePreviewView atpvExam;

  @NonNull
  public final ImageView ivExamClose;

  @NonNull
  public final ImageView ivExamHead;

  @NonNull
  public final TextView tvExamConfirm;

  @NonNull
  public final TextView tvExamNote;

  @NonNull
  public final TextView tvExamNote1;

  @NonNull
  public final TextView tvPhotoExamTime;

  /**
   * Private, so every instance comes from bind after all seven lookups succeeded; the arguments
   * arrive in the same order as the fields.
   */
  private ActivityExamPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoTexturePreviewView atpvExam, @NonNull ImageView ivExamClose,
      @NonNull ImageView ivExamHead, @NonNull TextView tvExamConfirm, @NonNull TextView tvExamNote,
      @NonNull TextView tvExamNote1, @NonNull TextView tvPhotoExamTime) {
    this.rootView = rootView;
    this.atpvExam = atpvExam;
    this.ivExamClose = ivExamClose;
    this.ivExamHead = ivExamHead;
    this.tvExamConfirm = tvExamConfirm;
    this.tvExamNote = tvExamNote;
    this.tvExamNote1 = tvExamNote1;
    this.tvPhotoExamTime = tvPhotoExamTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's own layout parameters from the XML are not resolved against a
   * container, and nothing is attached.
   */
  @NonNull
  public static ActivityExamPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked for, is left to the addView call
    // below, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_exam_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in the order below, so when several views are absent only the earliest is
    // reported: with both iv_exam_head and tv_exam_note missing, the message names iv_exam_head.
    missingId: {
      id = R.id.atpv_exam;
      // The generic result is cast to AutoTexturePreviewView at this assignment, so a view with
      // this id but another class throws ClassCastException instead of reaching the null check.
      AutoTexturePreviewView atpvExam = ViewBindings.findChildViewById(rootView, id);
      if (atpvExam == null) {
        break missingId;
      }

      id = R.id.iv_exam_close;
      ImageView ivExamClose = ViewBindings.findChildViewById(rootView, id);
      if (ivExamClose == null) {
        break missingId;
      }

      id = R.id.iv_exam_head;
      ImageView ivExamHead = ViewBindings.findChildViewById(rootView, id);
      if (ivExamHead == null) {
        break missingId;
      }

      id = R.id.tv_exam_confirm;
      TextView tvExamConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvExamConfirm == null) {
        break missingId;
      }

      id = R.id.tv_exam_note;
      TextView tvExamNote = ViewBindings.findChildViewById(rootView, id);
      if (tvExamNote == null) {
        break missingId;
      }

      id = R.id.tv_exam_note1;
      TextView tvExamNote1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExamNote1 == null) {
        break missingId;
      }

      id = R.id.tv_photo_exam_time;
      TextView tvPhotoExamTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoExamTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException even after all seven children were found.
      return new ActivityExamPhotoBinding((ConstraintLayout) rootView, atpvExam, ivExamClose,
          ivExamHead, tvExamConfirm, tvExamNote, tvExamNote1, tvPhotoExamTime);
    }
    // id still holds the last id assigned before the break, and getResourceName turns it into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
