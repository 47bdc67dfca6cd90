/*
 * Binds the item_dynamic_comment layout, exposing its ConstraintLayout root plus an avatar
 * CircleImageView, a CommentWithTimeTextView, a reply RecyclerView, two TextViews and a
 * NameWithFlagView. Both inflate overloads end in bind. bind looks up these six children by id, in
 * the order the constructor takes them, and either builds the holder or throws naming the first id
 * not found.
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

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.CommentWithTimeTextView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.zcloud.R;

public final class ItemDynamicCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civDynamicComAvatar;

  @NonNull
  public final CommentWithTimeTextView etvDynamicComment;

  @NonNull
  public final RecyclerView rvDyCommentReply;

  @NonNull
  public final TextView tvDyCommentOtherReply;

  @NonNull
  public final TextView tvDynamicGood;

  /**
   * Holds a NameWithFlagView rather than a plain TextView, found under the id
   * tv_dynamic_user_name.
   */
  @NonNull
  public final NameWithFlagView tvDynamicUserName;

  /**
   * Called only from bind, after every child has been found, so no argument that reaches it is
   * null.
   */
  private ItemDynamicCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civDynamicComAvatar,
      @NonNull CommentWithTimeTextView etvDynamicComment, @NonNull RecyclerView rvDyCommentReply,
      @NonNull TextView tvDyCommentOtherReply, @NonNull TextView tvDynamicGood,
      @NonNull NameWithFlagView tvDynamicUserName) {
    this.rootView = rootView;
    this.civDynamicComAvatar = civDynamicComAvatar;
    this.etvDynamicComment = etvDynamicComment;
    this.rvDyCommentReply = rvDyCommentReply;
    this.tvDyCommentOtherReply = tvDyCommentOtherReply;
    this.tvDynamicGood = tvDynamicGood;
    this.tvDynamicUserName = tvDynamicUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards gives one code path for
    // both cases. The root still gets layout parameters built from parent whenever a parent is
    // passed.
    View root = inflater.inflate(R.layout.item_dynamic_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicCommentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      // The avatar is checked first, so if every child were absent the exception would name
      // civ_dynamic_com_avatar.
      id = R.id.civ_dynamic_com_avatar;
      CircleImageView civDynamicComAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civDynamicComAvatar == null) {
        break missingId;
      }

      id = R.id.etv_dynamic_comment;
      CommentWithTimeTextView etvDynamicComment = ViewBindings.findChildViewById(rootView, id);
      if (etvDynamicComment == null) {
        break missingId;
      }

      // rvDyCommentReply is bound as found, and this class sets no adapter on it.
      id = R.id.rv_dy_comment_reply;
      RecyclerView rvDyCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (rvDyCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_dy_comment_other_reply;
      TextView tvDyCommentOtherReply = ViewBindings.findChildViewById(rootView, id);
      if (tvDyCommentOtherReply == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_good;
      TextView tvDynamicGood = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicGood == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_user_name;
      NameWithFlagView tvDynamicUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicUserName == null) {
        break missingId;
      }

      // The root type is checked by this cast only after all six children have been found under
      // the uncast root.
      return new ItemDynamicCommentBinding((ConstraintLayout) rootView, civDynamicComAvatar,
          etvDynamicComment, rvDyCommentReply, tvDyCommentOtherReply, tvDynamicGood,
          tvDynamicUserName);
    }
    // The message carries the full resource name of the missing id, including its package, type
    // and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
