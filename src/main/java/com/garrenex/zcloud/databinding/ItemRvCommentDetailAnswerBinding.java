/*
 * Binds the item_rv_comment_detail_answer row: a ConstraintLayout root holding an avatar, a
 * MultiLineView for the content, and five TextViews for delete, dept, name, reply and time.
 * inflate builds the tree from the layout and always ends in bind. bind resolves the seven
 * children in field order and constructs the binding only when all are found; otherwise it throws
 * with the first missing id's resource name. Callers then fill the views through the public final
 * fields and attach getRoot. Unlike the content row's binding, there is no tvLeaveMsgGood here.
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
import com.garrenex.core.widget.MultiLineView;
import com.garrenex.zcloud.R;

public final class ItemRvCommentDetailAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civComAvatar;

  /**
   * Typed as the core MultiLineView; bind's assignment throws ClassCastException if
   * mlv_leave_msg_content is some other view type.
   */
  @NonNull
  public final MultiLineView mlvLeaveMsgContent;

  @NonNull
  public final TextView tvLeaveMsgDelete;

  @NonNull
  public final TextView tvLeaveMsgDept;

  @NonNull
  public final TextView tvLeaveMsgName;

  @NonNull
  public final TextView tvLeaveMsgReply;

  @NonNull
  public final TextView tvLeaveMsgTime;

  private ItemRvCommentDetailAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civComAvatar, @NonNull MultiLineView mlvLeaveMsgContent,
      @NonNull TextView tvLeaveMsgDelete, @NonNull TextView tvLeaveMsgDept,
      @NonNull TextView tvLeaveMsgName, @NonNull TextView tvLeaveMsgReply,
      @NonNull TextView tvLeaveMsgTime) {
    this.rootView = rootView;
    this.civComAvatar = civComAvatar;
    this.mlvLeaveMsgContent = mlvLeaveMsgContent;
    this.tvLeaveMsgDelete = tvLeaveMsgDelete;
    this.tvLeaveMsgDept = tvLeaveMsgDept;
    this.tvLeaveMsgName = tvLeaveMsgName;
    this.tvLeaveMsgReply = tvLeaveMsgReply;
    this.tvLeaveMsgTime = tvLeaveMsgTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCommentDetailAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCommentDetailAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater never attaches; the returned root is the item itself.
    View root = inflater.inflate(R.layout.item_rv_comment_detail_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCommentDetailAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Seven checks run in sequence. For example, if only tv_leave_msg_reply is absent, the first
    // five pass, id is left at tv_leave_msg_reply and the throw names it.
    missingId: {
      id = R.id.civ_com_avatar;
      CircleImageView civComAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civComAvatar == null) {
        break missingId;
      }

      id = R.id.mlv_leave_msg_content;
      MultiLineView mlvLeaveMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (mlvLeaveMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_leave_msg_delete;
      TextView tvLeaveMsgDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMsgDelete == null) {
        break missingId;
      }

      id = R.id.tv_leave_msg_dept;
      TextView tvLeaveMsgDept = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMsgDept == null) {
        break missingId;
      }

      id = R.id.tv_leave_msg_name;
      TextView tvLeaveMsgName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMsgName == null) {
        break missingId;
      }

      id = R.id.tv_leave_msg_reply;
      TextView tvLeaveMsgReply = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMsgReply == null) {
        break missingId;
      }

      id = R.id.tv_leave_msg_time;
      TextView tvLeaveMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMsgTime == null) {
        break missingId;
      }

      // Only reached when none of the seven lookups returned null; the root must be a
      // ConstraintLayout for the cast to succeed.
      return new ItemRvCommentDetailAnswerBinding((ConstraintLayout) rootView, civComAvatar,
          mlvLeaveMsgContent, tvLeaveMsgDelete, tvLeaveMsgDept, tvLeaveMsgName, tvLeaveMsgReply,
          tvLeaveMsgTime);
    }
    // Converts the id of the missing view to its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
