/*
 * Wraps the item_gold_idea_detail_comment layout, giving typed access to a comment row's views.
 * These are the avatar, like icon and count, emoji-capable comment text, date, expand and reply
 * labels, name view, and a nested RecyclerView for replies. inflate builds the view tree, and bind
 * resolves all nine children by ID in a fixed order. The first missing child aborts binding with a
 * NullPointerException naming it. The fields are final and set once, so a holder stays tied to the
 * views it was bound to, and a reused row can keep its holder and skip the lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.green.hand.library.widget.EmojiTextview;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.zcloud.R;

public final class ItemGoldIdeaDetailCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  /**
   * Nested list inside each comment row; this class only holds the reference and sets no adapter
   * or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final EmojiTextview tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpandComment;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final NameWithFlagView tvName;

  @NonNull
  public final TextView tvReply;

  private ItemGoldIdeaDetailCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivLike,
      @NonNull RecyclerView rvReply, @NonNull EmojiTextview tvComment, @NonNull TextView tvDate,
      @NonNull TextView tvExpandComment, @NonNull TextView tvLikeCount,
      @NonNull NameWithFlagView tvName, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.rvReply = rvReply;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvExpandComment = tvExpandComment;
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
  public static ItemGoldIdeaDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so the root's own width
    // and height attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldIdeaDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gold_idea_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldIdeaDetailCommentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that was not
    // found. With nine lookups, the reported ID is the earliest missing one in this order.
    int id;
    missingId: {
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

      id = R.id.rv_reply;
      RecyclerView rvReply = ViewBindings.findChildViewById(rootView, id);
      if (rvReply == null) {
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

      id = R.id.tv_expand_comment;
      TextView tvExpandComment = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandComment == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      NameWithFlagView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views, so every field of the new holder is
      // non-null.
      return new ItemGoldIdeaDetailCommentBinding((ConstraintLayout) rootView, ivAvatar, ivLike,
          rvReply, tvComment, tvDate, tvExpandComment, tvLikeCount, tvName, tvReply);
    }
    // Example: a layout lacking tv_expand_comment passes the first five lookups and breaks on the
    // sixth. The message names tv_expand_comment even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
