/*
 * Binds the item_rv_lecture_comment_reply layout, a LinearLayout root with a single
 * CommentWithTimeTextView child; that child is the only view callers reach besides the root.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CommentWithTimeTextView;
import com.garrenex.zcloud.R;

public final class ItemRvLectureCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the project's CommentWithTimeTextView, so the element with id tv_reply_content
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CommentWithTimeTextView tvReplyContent;

  private ItemRvLectureCommentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull CommentWithTimeTextView tvReplyContent) {
    this.rootView = rootView;
    this.tvReplyContent = tvReplyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvLectureCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLectureCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the LinearLayout rather than parent; any
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.item_rv_lecture_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLectureCommentReplyBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_reply_content;
      CommentWithTimeTextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      return new ItemRvLectureCommentReplyBinding((LinearLayout) rootView, tvReplyContent);
    }
    // There is only one lookup, so reaching this line means tv_reply_content was absent, and the
    // message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
