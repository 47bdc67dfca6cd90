/*
 * Wraps the view tree of the cour_item_rv_appr_class_detail layout in an object with final fields
 * for six child views under a ConstraintLayout root. The inflate overloads build the tree and pass
 * its root to bind, which is also the entry point for an already inflated root. bind checks each
 * id in turn and only calls the private constructor once all six views are found; otherwise it
 * throws, naming the first absent id.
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

public final class CourItemRvApprClassDetailBinding implements ViewBinding {
  /**
   * Private, so the root is reached through getRoot, which narrows ViewBinding's View return type
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civComAvatar;

  @NonNull
  public final CommentWithTimeTextView mlvLeaveMsgContent;

  @NonNull
  public final MaterialRatingBar mrbCourseAppr;

  @NonNull
  public final TextView tvEvaGoods;

  @NonNull
  public final TextView tvLeaveMsgApparise;

  @NonNull
  public final NameWithFlagView tvLeaveMsgName;

  private CourItemRvApprClassDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civComAvatar, @NonNull CommentWithTimeTextView mlvLeaveMsgContent,
      @NonNull MaterialRatingBar mrbCourseAppr, @NonNull TextView tvEvaGoods,
      @NonNull TextView tvLeaveMsgApparise, @NonNull NameWithFlagView tvLeaveMsgName) {
    this.rootView = rootView;
    this.civComAvatar = civComAvatar;
    this.mlvLeaveMsgContent = mlvLeaveMsgContent;
    this.mrbCourseAppr = mrbCourseAppr;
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
  public static CourItemRvApprClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourItemRvApprClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes the layout params; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.cour_item_rv_appr_class_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourItemRvApprClassDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in constructor parameter order. With mrb_course_appr and tv_eva_goods both
    // absent, the break at mrb_course_appr fires first and only that name appears in the message.
    missingId: {
      id = R.id.civ_com_avatar;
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

      // The cast requires the inflated or supplied root to be a ConstraintLayout.
      return new CourItemRvApprClassDetailBinding((ConstraintLayout) rootView, civComAvatar,
          mlvLeaveMsgContent, mrbCourseAppr, tvEvaGoods, tvLeaveMsgApparise, tvLeaveMsgName);
    }
    // Reached only through a break, so id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
