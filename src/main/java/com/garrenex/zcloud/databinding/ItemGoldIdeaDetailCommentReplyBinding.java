/*
 * Wraps the item_gold_idea_detail_comment_reply layout for a reply row: avatar, like icon and
 * count, emoji comment text, date, name and reply label. Unlike the comment row, it exposes no
 * nested list, and its name is a plain TextView. bind resolves the seven children in order and
 * either returns a fully populated holder or throws naming the first missing ID.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.green.hand.library.widget.EmojiTextview;
import com.garrenex.zcloud.R;

public final class ItemGoldIdeaDetailCommentReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final EmojiTextview tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  private ItemGoldIdeaDetailCommentReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivLike,
      @NonNull EmojiTextview tvComment, @NonNull TextView tvDate, @NonNull TextView tvLikeCount,
      @NonNull TextView tvName, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldIdeaDetailCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers without a container; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldIdeaDetailCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call, so the view is added at most once, through the explicit
    // addView below when requested.
    View root = inflater.inflate(R.layout.item_gold_idea_detail_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldIdeaDetailCommentReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The comment row's binding uses this same ID. Lookups are scoped to this root's
      // descendants, so a view with that ID in another inflated layout is not picked up.
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      EmojiTextview tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here rather than a missing-view error.
      return new ItemGoldIdeaDetailCommentReplyBinding((ConstraintLayout) rootView, ivAvatar, ivLike,
          tvComment, tvDate, tvLikeCount, tvName, tvReply);
    }
    // Example: if tv_date and tv_reply are both missing, the fourth lookup breaks first and only
    // tv_date appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
