/*
 * Binds a FrameLayout-rooted layout that holds one EditText and four TextViews, and keeps each
 * child in a public final field. The inflate overloads build dialog_vertical_write_note and route
 * its root through bind, which finds every child, checks each for null and only then builds the
 * instance. Two of the ids come from R classes in other packages rather than this module's R. The
 * layout must therefore use those same id values, or bind reports them as missing.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

/**
 * 
 * 竖屏写笔记
 * */
public final class DialogVerticalWriteNoteBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so any other root class fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private DialogVerticalWriteNoteBinding(@NonNull FrameLayout rootView, @NonNull EditText etNote,
      @NonNull TextView tvCancel, @NonNull TextView tvSave, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etNote = etNote;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerticalWriteNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerticalWriteNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because inflation never attaches, the returned root is always the inflated FrameLayout, even
    // when a parent is given.
    View root = inflater.inflate(R.layout.dialog_vertical_write_note, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerticalWriteNoteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      // This id is read from an R class in another package. The lookup only succeeds if the child
      // in this layout carries that exact id value.
      id = com.zy.ontt.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // As with tv_cancel, this id comes from another package's R class. A layout that defines
      // tv_title under a different id leaves tvTitle unfound and ends in the exception below.
      id = com.yh.base.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogVerticalWriteNoteBinding((FrameLayout) rootView, etNote, tvCancel, tvSave,
          tvTime, tvTitle);
    }
    // id still holds the failed lookup, so the message names the child that was missing, including
    // one whose id came from another package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
