/*
 * Gives typed access to the nine child views of the item_rv_course_coment_detail_binder layout
 * under a LinearLayout root: a CircleImageView, a MultiLineView, a MaterialRatingBar and six text
 * views. Both inflate forms end in bind, which finds the nine children by id one after another and
 * calls the private constructor only when none is missing. A single missing id aborts binding with
 * a NullPointerException that carries that id's resource name, so callers get either a complete
 * binding or an exception.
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
import com.garrenex.core.widget.ratingbar.MaterialRatingBar;
import com.garrenex.zcloud.R;

public final class ItemRvCourseComentDetailBinderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civComAvatar;

  @NonNull
  public final MultiLineView mlvLeaveMsgContent;

  @NonNull
  public final MaterialRatingBar mrbCourseAppr;

  @NonNull
  public final TextView tvLeaveMsgApparise;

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

  /**
   * Private, so every instance comes from bind with all nine child references already checked as
   * non-null.
   */
  private ItemRvCourseComentDetailBinderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civComAvatar, @NonNull MultiLineView mlvLeaveMsgContent,
      @NonNull MaterialRatingBar mrbCourseAppr, @NonNull TextView tvLeaveMsgApparise,
      @NonNull TextView tvLeaveMsgDelete, @NonNull TextView tvLeaveMsgDept,
      @NonNull TextView tvLeaveMsgName, @NonNull TextView tvLeaveMsgReply,
      @NonNull TextView tvLeaveMsgTime) {
    this.rootView = rootView;
    this.civComAvatar = civComAvatar;
    this.mlvLeaveMsgContent = mlvLeaveMsgContent;
    this.mrbCourseAppr = mrbCourseAppr;
    this.tvLeaveMsgApparise = tvLeaveMsgApparise;
    this.tvLeaveMsgDelete = tvLeaveMsgDelete;
    this.tvLeaveMsgDept = tvLeaveMsgDept;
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
  public static ItemRvCourseComentDetailBinderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the item unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCourseComentDetailBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout params. Attaching happens
    // afterwards by hand, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_course_coment_detail_binder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCourseComentDetailBinderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order listed, and the first null one ends the search with id left on that
    // view. For instance, a layout lacking mrb_course_appr stops at the third check and the thrown
    // message names mrb_course_appr.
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

      id = R.id.mrb_course_appr;
      // The declared type comes from the variable. If the view with this id is a different class,
      // the assignment fails with ClassCastException rather than yielding null.
      MaterialRatingBar mrbCourseAppr = ViewBindings.findChildViewById(rootView, id);
      if (mrbCourseAppr == null) {
        break missingId;
      }

      id = R.id.tv_leave_msg_apparise;
      TextView tvLeaveMsgApparise = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMsgApparise == null) {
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

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemRvCourseComentDetailBinderBinding((LinearLayout) rootView, civComAvatar,
          mlvLeaveMsgContent, mrbCourseAppr, tvLeaveMsgApparise, tvLeaveMsgDelete, tvLeaveMsgDept,
          tvLeaveMsgName, tvLeaveMsgReply, tvLeaveMsgTime);
    }
    // getResourceName turns the integer id into its package:type/entry name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
