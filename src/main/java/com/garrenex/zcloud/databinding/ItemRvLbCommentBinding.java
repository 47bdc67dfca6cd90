/*
 * Holds typed references to the ten child views of the item_rv_lb_comment layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, and bind can also be called on a view that
 * is already inflated. bind looks up each required child by id in a fixed order and hands them all
 * to the private constructor. The fields are final, so an instance keeps the views found at bind
 * time and never searches the hierarchy again.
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

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.CommentWithTimeTextView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.core.widget.ratingbar.MaterialRatingBar;
import com.garrenex.zcloud.R;

public final class ItemRvLbCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a layout whose
   * root is any other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civComAvatar;

  @NonNull
  public final ImageView ivLbDown;

  @NonNull
  public final CommentWithTimeTextView mlvLbMsgContent;

  @NonNull
  public final MaterialRatingBar mrbCourseAppr;

  /**
   * This item contains its own RecyclerView. Nothing in this class gives it an adapter or layout
   * manager, so the caller has to set them.
   */
  @NonNull
  public final RecyclerView rvLbMsg;

  @NonNull
  public final TextView tvCommentGood;

  @NonNull
  public final TextView tvLbMsgLook;

  @NonNull
  public final NameWithFlagView tvLbMsgName;

  @NonNull
  public final TextView tvLeaveMsgApparise;

  @NonNull
  public final TextView tvLessonTitle;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument for
   * null before calling it.
   */
  private ItemRvLbCommentBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civComAvatar,
      @NonNull ImageView ivLbDown, @NonNull CommentWithTimeTextView mlvLbMsgContent,
      @NonNull MaterialRatingBar mrbCourseAppr, @NonNull RecyclerView rvLbMsg,
      @NonNull TextView tvCommentGood, @NonNull TextView tvLbMsgLook,
      @NonNull NameWithFlagView tvLbMsgName, @NonNull TextView tvLeaveMsgApparise,
      @NonNull TextView tvLessonTitle) {
    this.rootView = rootView;
    this.civComAvatar = civComAvatar;
    this.ivLbDown = ivLbDown;
    this.mlvLbMsgContent = mlvLbMsgContent;
    this.mrbCourseAppr = mrbCourseAppr;
    this.rvLbMsg = rvLbMsg;
    this.tvCommentGood = tvCommentGood;
    this.tvLbMsgLook = tvLbMsgLook;
    this.tvLbMsgName = tvLbMsgName;
    this.tvLeaveMsgApparise = tvLeaveMsgApparise;
    this.tvLessonTitle = tvLessonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container from which to build layout params for the
   * root's XML attributes. Use the three-argument overload when the item will live inside a
   * parent.
   */
  @NonNull
  public static ItemRvLbCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLbCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that LayoutInflater returns the inflated root rather than
    // the parent, which is the view bind needs. A non-null parent still supplies layout params. If
    // attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_rv_lb_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLbCommentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of the labelled block straight to the error path. id is
    // assigned before each lookup, so on exit it holds the id of the first missing view. Views
    // after that one are never looked up.
    missingId: {
      id = R.id.civ_com_avatar;
      CircleImageView civComAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civComAvatar == null) {
        break missingId;
      }

      id = R.id.iv_lb_down;
      ImageView ivLbDown = ViewBindings.findChildViewById(rootView, id);
      if (ivLbDown == null) {
        break missingId;
      }

      id = R.id.mlv_lb_msg_content;
      CommentWithTimeTextView mlvLbMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (mlvLbMsgContent == null) {
        break missingId;
      }

      id = R.id.mrb_course_appr;
      MaterialRatingBar mrbCourseAppr = ViewBindings.findChildViewById(rootView, id);
      if (mrbCourseAppr == null) {
        break missingId;
      }

      id = R.id.rv_lb_msg;
      RecyclerView rvLbMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvLbMsg == null) {
        break missingId;
      }

      id = R.id.tv_comment_good;
      TextView tvCommentGood = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentGood == null) {
        break missingId;
      }

      id = R.id.tv_lb_msg_look;
      TextView tvLbMsgLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLbMsgLook == null) {
        break missingId;
      }

      id = R.id.tv_lb_msg_name;
      NameWithFlagView tvLbMsgName = ViewBindings.findChildViewById(rootView, id);
      if (tvLbMsgName == null) {
        break missingId;
      }

      id = R.id.tv_leave_msg_apparise;
      TextView tvLeaveMsgApparise = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMsgApparise == null) {
        break missingId;
      }

      // This id is taken from com.zy.ontt.R instead of this module's R, so the layout needs a view
      // carrying that class's tv_lesson_title id.
      id = com.zy.ontt.R.id.tv_lesson_title;
      TextView tvLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups return non-null.
      return new ItemRvLbCommentBinding((ConstraintLayout) rootView, civComAvatar, ivLbDown,
          mlvLbMsgContent, mrbCourseAppr, rvLbMsg, tvCommentGood, tvLbMsgLook, tvLbMsgName,
          tvLeaveMsgApparise, tvLessonTitle);
    }
    // getResourceName turns the numeric id into a readable resource name for the message. For
    // example, if rv_lb_msg is absent, the fifth check breaks out and the exception names
    // rv_lb_msg, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
