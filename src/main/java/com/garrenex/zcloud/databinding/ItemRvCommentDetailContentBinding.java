/*
 * Binds the item_rv_comment_detail_content row: a LinearLayout root with an avatar, a
 * MultiLineView for the content and six TextViews, among them tvLeaveMsgGood. Both inflate
 * overloads end in bind, which resolves the eight children one by one in declaration order. bind
 * builds the binding only when each child is present; on the first miss it throws with that id's
 * resource name. The shared views use the same ids as the answer row, plus tv_leave_msg_good.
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

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.MultiLineView;
import com.garrenex.zcloud.R;

public final class ItemRvCommentDetailContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civComAvatar;

  @NonNull
  public final MultiLineView mlvLeaveMsgContent;

  @NonNull
  public final TextView tvLeaveMsgDelete;

  @NonNull
  public final TextView tvLeaveMsgDept;

  @NonNull
  public final TextView tvLeaveMsgGood;

  @NonNull
  public final TextView tvLeaveMsgName;

  @NonNull
  public final TextView tvLeaveMsgReply;

  @NonNull
  public final TextView tvLeaveMsgTime;

  /**
   * Called only from bind, after all eight lookups succeed, so no field is ever null.
   */
  private ItemRvCommentDetailContentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civComAvatar, @NonNull MultiLineView mlvLeaveMsgContent,
      @NonNull TextView tvLeaveMsgDelete, @NonNull TextView tvLeaveMsgDept,
      @NonNull TextView tvLeaveMsgGood, @NonNull TextView tvLeaveMsgName,
      @NonNull TextView tvLeaveMsgReply, @NonNull TextView tvLeaveMsgTime) {
    this.rootView = rootView;
    this.civComAvatar = civComAvatar;
    this.mlvLeaveMsgContent = mlvLeaveMsgContent;
    this.tvLeaveMsgDelete = tvLeaveMsgDelete;
    this.tvLeaveMsgDept = tvLeaveMsgDept;
    this.tvLeaveMsgGood = tvLeaveMsgGood;
    this.tvLeaveMsgName = tvLeaveMsgName;
    this.tvLeaveMsgReply = tvLeaveMsgReply;
    this.tvLeaveMsgTime = tvLeaveMsgTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCommentDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCommentDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the addView below attaches the root once,
    // when requested.
    View root = inflater.inflate(R.layout.item_rv_comment_detail_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCommentDetailContentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its search, so on a break id names the view that was missing
    // rather than one already found.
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

      // This is the one lookup this row has that the answer row lacks; a layout without
      // tv_leave_msg_good fails here after the first four lookups pass.
      id = R.id.tv_leave_msg_good;
      TextView tvLeaveMsgGood = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMsgGood == null) {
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

      // The cast needs the layout's top element to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ItemRvCommentDetailContentBinding((LinearLayout) rootView, civComAvatar,
          mlvLeaveMsgContent, tvLeaveMsgDelete, tvLeaveMsgDept, tvLeaveMsgGood, tvLeaveMsgName,
          tvLeaveMsgReply, tvLeaveMsgTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException whose message is the fixed prefix followed
    // by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
