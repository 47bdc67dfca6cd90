/*
 * Wraps the item_rv_dynamic_comment_replay layout, whose ConstraintLayout root holds a
 * CircleImageView, a CommentWithTimeTextView and a TextView. Both inflate overloads hand the
 * inflated root to bind, which looks the three children up in a fixed order and stops at the first
 * one absent. A binding exists only when all three were found.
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

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.CommentWithTimeTextView;
import com.garrenex.zcloud.R;

public final class ItemRvDynamicCommentReplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civDyReply;

  @NonNull
  public final CommentWithTimeTextView etvDyReplyReply;

  @NonNull
  public final TextView tvDyReplyName;

  /**
   * Private, so bind is the only path to an instance, and every field is a view that bind actually
   * found.
   */
  private ItemRvDynamicCommentReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civDyReply, @NonNull CommentWithTimeTextView etvDyReplyReply,
      @NonNull TextView tvDyReplyName) {
    this.rootView = rootView;
    this.civDyReply = civDyReply;
    this.etvDyReplyReply = etvDyReplyReply;
    this.tvDyReplyName = tvDyReplyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvDynamicCommentReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvDynamicCommentReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation that still uses the parent's layout params; attaching is left to addView,
    // which needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_rv_dynamic_comment_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvDynamicCommentReplayBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id for the error message.
    int id;
    // The order is civ_dy_reply, etv_dy_reply_reply, tv_dy_reply_name; if the last two were both
    // missing, only etv_dy_reply_reply would appear in the message.
    missingId: {
      id = R.id.civ_dy_reply;
      CircleImageView civDyReply = ViewBindings.findChildViewById(rootView, id);
      if (civDyReply == null) {
        break missingId;
      }

      id = R.id.etv_dy_reply_reply;
      CommentWithTimeTextView etvDyReplyReply = ViewBindings.findChildViewById(rootView, id);
      if (etvDyReplyReply == null) {
        break missingId;
      }

      id = R.id.tv_dy_reply_name;
      TextView tvDyReplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvDyReplyName == null) {
        break missingId;
      }

      return new ItemRvDynamicCommentReplayBinding((ConstraintLayout) rootView, civDyReply,
          etvDyReplyReply, tvDyReplyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resource error, when the layout lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
