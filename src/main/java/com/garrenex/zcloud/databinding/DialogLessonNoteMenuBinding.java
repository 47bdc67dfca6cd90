/*
 * Binds the dialog_lesson_note_menu layout to four text views and its ConstraintLayout root.
 * inflate builds the tree from that layout and passes its root to bind. bind finds each child by
 * id, throwing NullPointerException with the resource name of the first absent one, and otherwise
 * builds the binding through the private constructor.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class DialogLessonNoteMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bigLine;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  /**
   * Private: bind is the only caller, and it passes each view only after finding it non-null.
   */
  private DialogLessonNoteMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bigLine, @NonNull TextView tvCancel, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.bigLine = bigLine;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLessonNoteMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLessonNoteMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent only supplies LayoutParams, and the attach is done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_lesson_note_menu, parent, false);
    // parent must be non-null here, or addView throws. The view is added before bind, so a bind
    // failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLessonNoteMenuBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // If only tv_edit is absent, the first three lookups succeed, id ends as R.id.tv_edit, and the
    // exception names it.
    missingId: {
      id = R.id.big_line;
      TextView bigLine = ViewBindings.findChildViewById(rootView, id);
      if (bigLine == null) {
        break missingId;
      }

      // Unlike the other lookups, this id is read from another package's R class. The layout's
      // cancel view must carry that exact id value, or the lookup returns null and bind reports it
      // missing.
      id = com.zy.ontt.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogLessonNoteMenuBinding((ConstraintLayout) rootView, bigLine, tvCancel,
          tvDelete, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
