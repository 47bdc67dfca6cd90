/*
 * Binds the dialog_course_comment_delete layout to its two text views. inflate creates the view
 * tree unattached, optionally adds it to a parent, and passes it to bind. bind looks up both
 * children in order and throws on the first one missing.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class DialogCourseCommentDeleteBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCourseCommentCancel;

  @NonNull
  public final TextView tvCourseCommentDelete;

  private DialogCourseCommentDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCourseCommentCancel, @NonNull TextView tvCourseCommentDelete) {
    this.rootView = rootView;
    this.tvCourseCommentCancel = tvCourseCommentCancel;
    this.tvCourseCommentDelete = tvCourseCommentDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseCommentDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseCommentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; a non-null parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_course_comment_delete, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseCommentDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cancel view is checked before the delete view, so when both are missing only the
      // cancel id appears in the error.
      id = R.id.tv_course_comment_cancel;
      TextView tvCourseCommentCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCommentCancel == null) {
        break missingId;
      }

      id = R.id.tv_course_comment_delete;
      TextView tvCourseCommentDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCommentDelete == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, which is what lets both fields be declared
      // @NonNull.
      return new DialogCourseCommentDeleteBinding((LinearLayout) rootView, tvCourseCommentCancel,
          tvCourseCommentDelete);
    }
    // id holds whichever of the two ids failed, and getResourceName turns it into the resource's
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
