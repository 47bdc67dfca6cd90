/*
 * Wraps the view tree of the cour_item_rv_appr_detail layout in an object holding a
 * ConstraintLayout root and seven final child references. Inflating through either overload
 * produces a root that goes straight to bind, and bind can also be called on a root inflated
 * elsewhere. bind resolves the ids one by one and reaches the private constructor only when none
 * came back null. Otherwise it reports the first missing id by resource name.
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
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.core.widget.ratingbar.MaterialRatingBar;
import com.garrenex.zcloud.R;

public final class CourItemRvApprDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civComAvatar;

  @NonNull
  public final CommentWithTimeTextView mlvLeaveMsgContent;

  @NonNull
  public final MaterialRatingBar mrbCourseAppr;

  @NonNull
  public final TextView tvEvaComment;

  @NonNull
  public final TextView tvEvaGoods;

  @NonNull
  public final TextView tvLeaveMsgApparise;

  @NonNull
  public final NameWithFlagView tvLeaveMsgName;

  /**
   * Private, so instances come only from bind, with every argument already checked non-null.
   */
  private CourItemRvApprDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civComAvatar, @NonNull CommentWithTimeTextView mlvLeaveMsgContent,
      @NonNull MaterialRatingBar mrbCourseAppr, @NonNull TextView tvEvaComment,
      @NonNull TextView tvEvaGoods, @NonNull TextView tvLeaveMsgApparise,
      @NonNull NameWithFlagView tvLeaveMsgName) {
    this.rootView = rootView;
    this.civComAvatar = civComAvatar;
    this.mlvLeaveMsgContent = mlvLeaveMsgContent;
    this.mrbCourseAppr = mrbCourseAppr;
    this.tvEvaComment = tvEvaComment;
    this.tvEvaGoods = tvEvaGoods;
    this.tvLeaveMsgApparise = tvLeaveMsgApparise;
    this.tvLeaveMsgName = tvLeaveMsgName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourItemRvApprDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourItemRvApprDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params since attachToRoot is false; attachToParent true
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.cour_item_rv_appr_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourItemRvApprDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Seven lookups run in a row and the first null triggers a break. If tv_eva_comment and
    // tv_leave_msg_name were both missing, the message would name tv_eva_comment.
    missingId: {
      id = R.id.civ_com_avatar;
      // The generic result is cast to CircleImageView on assignment, so a different view class
      // under this id throws ClassCastException rather than breaking out.
      CircleImageView civComAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civComAvatar == null) {
        break missingId;
      }

      id = R.id.mlv_leave_msg_content;
      CommentWithTimeTextView mlvLeaveMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (mlvLeaveMsgContent == null) {
        break missingId;
      }

      id = R.id.mrb_course_appr;
      MaterialRatingBar mrbCourseAppr = ViewBindings.findChildViewById(rootView, id);
      if (mrbCourseAppr == null) {
        break missingId;
      }

      id = R.id.tv_eva_comment;
      TextView tvEvaComment = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaComment == null) {
        break missingId;
      }

      id = R.id.tv_eva_goods;
      TextView tvEvaGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaGoods == null) {
        break missingId;
      }

      id = R.id.tv_leave_msg_apparise;
      TextView tvLeaveMsgApparise = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMsgApparise == null) {
        break missingId;
      }

      id = R.id.tv_leave_msg_name;
      NameWithFlagView tvLeaveMsgName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMsgName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new CourItemRvApprDetailBinding((ConstraintLayout) rootView, civComAvatar,
          mlvLeaveMsgContent, mrbCourseAppr, tvEvaComment, tvEvaGoods, tvLeaveMsgApparise,
          tvLeaveMsgName);
    }
    // id still holds the lookup that returned null when a break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
