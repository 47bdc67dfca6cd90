/*
 * Binds a lesson-note item layout to a background image and three text views for note content,
 * position and time, under a ConstraintLayout root. Both inflate overloads inflate the layout
 * without attaching it and pass the root to bind. bind resolves the four children in order and
 * builds the binding only when none is null; the first absent id ends in a NullPointerException
 * that names it.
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

public final class ItemLessonDetailNoteBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the root view to ConstraintLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvNoteContent;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTime;

  private ItemLessonDetailNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull TextView tvNoteContent, @NonNull TextView tvPosition,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvNoteContent = tvNoteContent;
    this.tvPosition = tvPosition;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonDetailNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonDetailNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate hands back the item root; the separate addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.item_lesson_detail_note, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonDetailNoteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // With iv_bg and tv_note_content found but tv_position absent, the break leaves id at
    // R.id.tv_position, which is then reported.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_note_content;
      TextView tvNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContent == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemLessonDetailNoteBinding((ConstraintLayout) rootView, ivBg, tvNoteContent,
          tvPosition, tvTime);
    }
    // getResourceName turns the leftover id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
