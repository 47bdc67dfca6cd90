/*
 * Wraps the inflated fragment_lesson_note layout, a ConstraintLayout root holding a Group, an
 * ImageView, an XRecyclerView and a TextView. Both inflate overloads funnel into bind, which finds
 * the four views by id in order and throws naming the first one absent. The binding only stores
 * the references and decides nothing about what is shown.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garrenex.zcloud.R;

public final class FragmentLessonNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: its visibility is applied to every view it references, so the views
   * under it can be shown or hidden with one call.
   */
  @NonNull
  public final Group groupEmptyView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Typed as XRecyclerView, so callers get that library's list API directly from the field.
   */
  @NonNull
  public final XRecyclerView rvNote;

  @NonNull
  public final TextView tvNoNote;

  private FragmentLessonNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupEmptyView, @NonNull ImageView ivEmpty, @NonNull XRecyclerView rvNote,
      @NonNull TextView tvNoNote) {
    this.rootView = rootView;
    this.groupEmptyView = groupEmptyView;
    this.ivEmpty = ivEmpty;
    this.rvNote = rvNote;
    this.tvNoNote = tvNoNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_lesson_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonNoteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Setting id before each lookup lets a break report exactly which view was not found; only
      // the first missing one is named.
      id = R.id.group_empty_view;
      Group groupEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (groupEmptyView == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_note;
      XRecyclerView rvNote = ViewBindings.findChildViewById(rootView, id);
      if (rvNote == null) {
        break missingId;
      }

      id = R.id.tv_no_note;
      TextView tvNoNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNote == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast needs rootView to be this layout's
      // ConstraintLayout root.
      return new FragmentLessonNoteBinding((ConstraintLayout) rootView, groupEmptyView, ivEmpty,
          rvNote, tvNoNote);
    }
    // The NullPointerException message carries the full resource name, for example one ending in
    // id/rv_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
