/*
 * Holds typed references to the layout_bottom_comment layout: a LinearLayout root, a nested
 * LinearLayout and a TextView. Both inflate overloads inflate that layout and hand its root to
 * bind. bind looks up the two children in order and builds the object only when both exist.
 * Otherwise it throws NullPointerException naming the first missing child.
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

public final class LayoutBottomCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lessonCommentLayout;

  @NonNull
  public final TextView lessonCommentTv;

  private LayoutBottomCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lessonCommentLayout, @NonNull TextView lessonCommentTv) {
    this.rootView = rootView;
    this.lessonCommentLayout = lessonCommentLayout;
    this.lessonCommentTv = lessonCommentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached with addView instead of by the inflater, because inflating with
    // attachToRoot true would return the parent rather than the layout root that bind needs. This
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomCommentBinding bind(@NonNull View rootView) {
    // The first missing child breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.lessonCommentLayout;
      LinearLayout lessonCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (lessonCommentLayout == null) {
        break missingId;
      }

      id = R.id.lessonCommentTv;
      // This is reached only if lessonCommentLayout was found. When both children are missing, the
      // error names lessonCommentLayout.
      TextView lessonCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (lessonCommentTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type fails here with
      // ClassCastException, even though both children were found.
      return new LayoutBottomCommentBinding((LinearLayout) rootView, lessonCommentLayout,
          lessonCommentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
