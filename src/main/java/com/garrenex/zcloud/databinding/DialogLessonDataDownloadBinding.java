/*
 * Binds the dialog_lesson_data_download layout to eight typed child views and its ConstraintLayout
 * root. inflate builds the tree from that layout and passes the root to bind. bind finds each
 * child by id, stops at the first absent one with a NullPointerException naming it, and otherwise
 * calls the private constructor. As a result, every public field of a returned binding refers to a
 * view that was found in that tree.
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

import com.garrenex.core.widget.RoundProgressView;
import com.garrenex.zcloud.R;

/**
 * Stores references only. Bindings made from the same root point at the same views, so changes
 * made through one are visible through the other.
 */
public final class DialogLessonDataDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLdFile;

  /**
   * bind needs the view with id rpv_dl_data to be assignable to RoundProgressView. A view of
   * another type fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RoundProgressView rpvDlData;

  @NonNull
  public final TextView tvDlCancel;

  @NonNull
  public final TextView tvDlCurrent;

  @NonNull
  public final TextView tvDlFileName;

  @NonNull
  public final TextView tvDlNote;

  @NonNull
  public final TextView tvDlShare;

  @NonNull
  public final TextView tvDlSpeed;

  /**
   * Private, so a binding can only come from bind, after each view has been checked for null.
   */
  private DialogLessonDataDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLdFile, @NonNull RoundProgressView rpvDlData,
      @NonNull TextView tvDlCancel, @NonNull TextView tvDlCurrent, @NonNull TextView tvDlFileName,
      @NonNull TextView tvDlNote, @NonNull TextView tvDlShare, @NonNull TextView tvDlSpeed) {
    this.rootView = rootView;
    this.ivLdFile = ivLdFile;
    this.rpvDlData = rpvDlData;
    this.tvDlCancel = tvDlCancel;
    this.tvDlCurrent = tvDlCurrent;
    this.tvDlFileName = tvDlFileName;
    this.tvDlNote = tvDlNote;
    this.tvDlShare = tvDlShare;
    this.tvDlSpeed = tvDlSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLessonDataDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root has no LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLessonDataDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. The parent only supplies LayoutParams, and
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_lesson_data_download, parent, false);
    // attachToParent true with a null parent makes addView throw. The root is added before bind,
    // so a bind failure leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLessonDataDownloadBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Worked case: if tv_dl_share is absent, the six lookups before it succeed, id becomes
    // R.id.tv_dl_share, and the break leads to an exception naming that id, whatever follows it.
    missingId: {
      id = R.id.iv_ld_file;
      ImageView ivLdFile = ViewBindings.findChildViewById(rootView, id);
      if (ivLdFile == null) {
        break missingId;
      }

      id = R.id.rpv_dl_data;
      RoundProgressView rpvDlData = ViewBindings.findChildViewById(rootView, id);
      if (rpvDlData == null) {
        break missingId;
      }

      id = R.id.tv_dl_cancel;
      TextView tvDlCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDlCancel == null) {
        break missingId;
      }

      id = R.id.tv_dl_current;
      TextView tvDlCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvDlCurrent == null) {
        break missingId;
      }

      id = R.id.tv_dl_file_name;
      TextView tvDlFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvDlFileName == null) {
        break missingId;
      }

      id = R.id.tv_dl_note;
      TextView tvDlNote = ViewBindings.findChildViewById(rootView, id);
      if (tvDlNote == null) {
        break missingId;
      }

      id = R.id.tv_dl_share;
      TextView tvDlShare = ViewBindings.findChildViewById(rootView, id);
      if (tvDlShare == null) {
        break missingId;
      }

      id = R.id.tv_dl_speed;
      TextView tvDlSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDlSpeed == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DialogLessonDataDownloadBinding((ConstraintLayout) rootView, ivLdFile, rpvDlData,
          tvDlCancel, tvDlCurrent, tvDlFileName, tvDlNote, tvDlShare, tvDlSpeed);
    }
    // getResourceName turns the failing id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
