/*
 * Binds one inflated item_note_detail layout to typed fields for its five child views, so callers
 * use the fields instead of looking views up by id. Both inflate overloads build the tree and hand
 * its root to bind, which checks each child in a fixed order and either returns a binding or
 * throws. Once built, every field is final and non-null.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrenex.zcloud.R;

public final class ItemNoteDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final RecyclerView rvLessonNote;

  @NonNull
  public final TextView sep;

  @NonNull
  public final TextView tvLecturerName;

  @NonNull
  public final TextView tvTitle;

  private ItemNoteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull RecyclerView rvLessonNote,
      @NonNull TextView sep, @NonNull TextView tvLecturerName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.rvLessonNote = rvLessonNote;
    this.sep = sep;
    this.tvLecturerName = tvLecturerName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets it supply layout params, and the view is added in the next
    // step only if asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rv_lesson_note;
      RecyclerView rvLessonNote = ViewBindings.findChildViewById(rootView, id);
      if (rvLessonNote == null) {
        break missingId;
      }

      id = R.id.sep;
      TextView sep = ViewBindings.findChildViewById(rootView, id);
      if (sep == null) {
        break missingId;
      }

      id = R.id.tv_lecturer_name;
      TextView tvLecturerName = ViewBindings.findChildViewById(rootView, id);
      if (tvLecturerName == null) {
        break missingId;
      }

      // This title id comes from a different R class than the other ids, so the layout has to use
      // that id for its title view.
      id = com.yh.base.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNoteDetailBinding((ConstraintLayout) rootView, ivCover, rvLessonNote, sep,
          tvLecturerName, tvTitle);
    }
    // Reached only by a break, with id holding the first id not found: if iv_cover exists but
    // rv_lesson_note does not, the message names rv_lesson_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
