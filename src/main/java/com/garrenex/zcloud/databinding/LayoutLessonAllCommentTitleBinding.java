/*
 * Binds the layout_lesson_all_comment_title tree to typed fields. inflate builds the tree from the
 * layout resource and hands its root to bind, which finds four required child views by id and
 * passes them with the FrameLayout root to the private constructor. Because bind is the only
 * caller of that constructor, a binding exists only when all four views were found.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutLessonAllCommentTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View allCommentLine;

  @NonNull
  public final TextView commentGroupNameTV;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView totalCommentTV;

  private LayoutLessonAllCommentTitleBinding(@NonNull FrameLayout rootView,
      @NonNull View allCommentLine, @NonNull TextView commentGroupNameTV,
      @NonNull LinearLayout container, @NonNull TextView totalCommentTV) {
    this.rootView = rootView;
    this.allCommentLine = allCommentLine;
    this.commentGroupNameTV = commentGroupNameTV;
    this.container = container;
    this.totalCommentTV = totalCommentTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLessonAllCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLessonAllCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lesson_all_comment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLessonAllCommentTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id at the first missing view in
    // field order. For example, if commentGroupNameTV and totalCommentTV are both absent, only
    // commentGroupNameTV is reported.
    missingId: {
      id = R.id.allCommentLine;
      View allCommentLine = ViewBindings.findChildViewById(rootView, id);
      if (allCommentLine == null) {
        break missingId;
      }

      id = R.id.commentGroupNameTV;
      TextView commentGroupNameTV = ViewBindings.findChildViewById(rootView, id);
      if (commentGroupNameTV == null) {
        break missingId;
      }

      // The container id comes from the com.yh.base R class rather than this app's R, so the
      // layout must use that module's id for this view or the lookup fails.
      id = com.yh.base.R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.totalCommentTV;
      TextView totalCommentTV = ViewBindings.findChildViewById(rootView, id);
      if (totalCommentTV == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a FrameLayout.
      return new LayoutLessonAllCommentTitleBinding((FrameLayout) rootView, allCommentLine,
          commentGroupNameTV, container, totalCommentTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
