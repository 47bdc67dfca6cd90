/*
 * Binds the avatar, name and reply views of the item_rv_lb_reply layout to final fields under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, which looks up the
 * three children in order. bind throws a NullPointerException naming the first id it cannot find,
 * so a returned binding never holds a null view.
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

import com.green.hand.library.widget.EmojiTextview;
import com.garrenex.core.widget.CircleImageView;
import com.garrenex.zcloud.R;

public final class ItemRvLbReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civLbReplyAvatar;

  @NonNull
  public final EmojiTextview tvLbReply;

  @NonNull
  public final TextView tvLbReplyName;

  private ItemRvLbReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civLbReplyAvatar, @NonNull EmojiTextview tvLbReply,
      @NonNull TextView tvLbReplyName) {
    this.rootView = rootView;
    this.civLbReplyAvatar = civLbReplyAvatar;
    this.tvLbReply = tvLbReply;
    this.tvLbReplyName = tvLbReplyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvLbReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLbReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root; the addView below attaches it
    // only when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_rv_lb_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLbReplyBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; a break leaves it at the missing id, e.g. R.id.tv_lb_reply
    // when only the avatar was found.
    int id;
    missingId: {
      id = R.id.civ_lb_reply_avatar;
      CircleImageView civLbReplyAvatar = ViewBindings.findChildViewById(rootView, R.id.civ_lb_reply_avatar);
      if (civLbReplyAvatar == null) {
        break missingId;
      }

      id = R.id.tv_lb_reply;
      // If the view with this id is of another class, this assignment throws ClassCastException
      // instead of reaching the missing-id error.
      EmojiTextview tvLbReply = ViewBindings.findChildViewById(rootView, R.id.tv_lb_reply);
      if (tvLbReply == null) {
        break missingId;
      }

      id = R.id.tv_lb_reply_name;
      TextView tvLbReplyName = ViewBindings.findChildViewById(rootView, R.id.tv_lb_reply_name);
      if (tvLbReplyName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three children were found.
      return new ItemRvLbReplyBinding((ConstraintLayout) rootView, civLbReplyAvatar, tvLbReply,
          tvLbReplyName);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
