/*
 * Inflates or wraps the item_rv_sch_work_answer_replay layout and exposes its ConstraintLayout
 * root plus three child views as final fields: a CircleImageView, a CommentWithTimeTextView and a
 * NameWithFlagView. Both inflate overloads end in bind. bind resolves each child by ID beneath the
 * given root, then either builds the binding or throws naming the first absent view.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.CommentWithTimeTextView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.zcloud.R;

public final class ItemRvSchWorkAnswerReplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civDyReply;

  @NonNull
  public final CommentWithTimeTextView etvDyReplyReply;

  @NonNull
  public final NameWithFlagView tvDyReplyName;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemRvSchWorkAnswerReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civDyReply, @NonNull CommentWithTimeTextView etvDyReplyReply,
      @NonNull NameWithFlagView tvDyReplyName) {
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
  public static ItemRvSchWorkAnswerReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSchWorkAnswerReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // done separately because inflating with attach set to true would return the parent, not the
    // new root that bind must search. attachToParent may only be true with a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_sch_work_answer_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSchWorkAnswerReplayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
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
      NameWithFlagView tvDyReplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvDyReplyName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException, after all three children were found.
      return new ItemRvSchWorkAnswerReplayBinding((ConstraintLayout) rootView, civDyReply,
          etvDyReplyReply, tvDyReplyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
