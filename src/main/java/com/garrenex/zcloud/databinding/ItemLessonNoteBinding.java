/*
 * Binds a lesson-note group item: a RecyclerView for the note entries, a dot text view and a title
 * text view under a ConstraintLayout root. inflate inflates and passes the root to bind, which
 * resolves the three children in order and throws on the first one missing. The title id is taken
 * from another package's R class, so the layout must use that id for the lookup to succeed.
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

import com.garrenex.zcloud.R;

public final class ItemLessonNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNoteContent;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvTitle;

  private ItemLessonNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNoteContent, @NonNull TextView tvDot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvNoteContent = rvNoteContent;
    this.tvDot = tvDot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the item root, which bind requires; attachment
    // is done below if asked for.
    View root = inflater.inflate(R.layout.item_lesson_note, parent, false);
    // attachToParent true with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonNoteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rv_note_content;
      RecyclerView rvNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (rvNoteContent == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      // This id constant comes from another package's R class, not this app's; a layout whose
      // title uses this app's own id of the same name would fail here.
      id = com.yh.base.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLessonNoteBinding((ConstraintLayout) rootView, rvNoteContent, tvDot, tvTitle);
    }
    // If tv_title is the missing view, id holds the other package's constant, and getResourceName
    // reports that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
