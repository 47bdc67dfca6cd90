/*
 * Binds the dialog_share_litlte_course layout, which shows a circular class cover, a course cover,
 * several text views, a confirm and a cancel action, and plain View decorations. The two inflate
 * overloads create the tree from that layout and pass it to bind. bind resolves eighteen children
 * in a fixed order. If any lookup returns null, it skips construction and throws a
 * NullPointerException carrying that view's resource name. The finished binding is a set of final
 * references plus the ConstraintLayout root returned by getRoot.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.zcloud.R;

/**
 * The only way to obtain an instance is inflate or bind, since the constructor is private.
 */
public final class DialogShareLitlteCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CircleImageView is a custom widget from a core library; here it is only referenced, and no
   * image is loaded.
   */
  @NonNull
  public final CircleImageView ivSchClassCover;

  @NonNull
  public final ImageView ivSpecialCourseCover;

  @NonNull
  public final LinearLayout llCourseBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirmCourse;

  @NonNull
  public final TextView tvSchClassInfo;

  @NonNull
  public final TextView tvSchClassManager;

  @NonNull
  public final TextView tvSchClassName;

  /**
   * The field name keeps the triple s from the layout id tv_sch_classs_status. Renaming the id
   * requires renaming this field and the lookup together.
   */
  @NonNull
  public final TextView tvSchClasssStatus;

  @NonNull
  public final TextView tvSchManTitle;

  @NonNull
  public final TextView tvSpecialCourseDesc;

  @NonNull
  public final TextView tvSpecialCourseTitle;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTip;

  /**
   * These four are typed as plain View, so any view class in the layout with these ids is accepted
   * without a cast failure.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vClassSpace1;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  /**
   * Called only from bind with the cast root and every resolved child, in the same order as the
   * fields.
   */
  private DialogShareLitlteCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivSchClassCover, @NonNull ImageView ivSpecialCourseCover,
      @NonNull LinearLayout llCourseBg, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirmCourse, @NonNull TextView tvSchClassInfo,
      @NonNull TextView tvSchClassManager, @NonNull TextView tvSchClassName,
      @NonNull TextView tvSchClasssStatus, @NonNull TextView tvSchManTitle,
      @NonNull TextView tvSpecialCourseDesc, @NonNull TextView tvSpecialCourseTitle,
      @NonNull TextView tvTask, @NonNull TextView tvTip, @NonNull View vBg,
      @NonNull View vClassSpace1, @NonNull View vLine, @NonNull View vLine1) {
    this.rootView = rootView;
    this.ivSchClassCover = ivSchClassCover;
    this.ivSpecialCourseCover = ivSpecialCourseCover;
    this.llCourseBg = llCourseBg;
    this.tvCancel = tvCancel;
    this.tvConfirmCourse = tvConfirmCourse;
    this.tvSchClassInfo = tvSchClassInfo;
    this.tvSchClassManager = tvSchClassManager;
    this.tvSchClassName = tvSchClassName;
    this.tvSchClasssStatus = tvSchClasssStatus;
    this.tvSchManTitle = tvSchManTitle;
    this.tvSpecialCourseDesc = tvSpecialCourseDesc;
    this.tvSpecialCourseTitle = tvSpecialCourseTitle;
    this.tvTask = tvTask;
    this.tvTip = tvTip;
    this.vBg = vBg;
    this.vClassSpace1 = vClassSpace1;
    this.vLine = vLine;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLitlteCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached with no parent layout params, so the caller must place getRoot()
    // in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLitlteCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself. That root is
    // what bind casts to ConstraintLayout, and attaching is done below.
    View root = inflater.inflate(R.layout.dialog_share_litlte_course, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in the listed order and stops at the first missing one. Each later lookup is
   * then skipped, so only that one id is ever reported.
   */
  @NonNull
  public static DialogShareLitlteCourseBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_sch_class_cover;
      // The variable's type drives the generic lookup. A view with this id that is not a
      // CircleImageView throws ClassCastException here instead of reaching the missing-id path.
      CircleImageView ivSchClassCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSchClassCover == null) {
        break missingId;
      }

      id = R.id.iv_special_course_cover;
      ImageView ivSpecialCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialCourseCover == null) {
        break missingId;
      }

      id = R.id.ll_course_bg;
      LinearLayout llCourseBg = ViewBindings.findChildViewById(rootView, id);
      if (llCourseBg == null) {
        break missingId;
      }

      // tv_cancel and v_line resolve through another module's R class. All the other ids in this
      // method come from this module's R.
      id = com.zy.ontt.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm_course;
      TextView tvConfirmCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCourse == null) {
        break missingId;
      }

      id = R.id.tv_sch_class_info;
      TextView tvSchClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSchClassInfo == null) {
        break missingId;
      }

      id = R.id.tv_sch_class_manager;
      TextView tvSchClassManager = ViewBindings.findChildViewById(rootView, id);
      if (tvSchClassManager == null) {
        break missingId;
      }

      id = R.id.tv_sch_class_name;
      TextView tvSchClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchClassName == null) {
        break missingId;
      }

      id = R.id.tv_sch_classs_status;
      TextView tvSchClasssStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSchClasssStatus == null) {
        break missingId;
      }

      id = R.id.tv_sch_man_title;
      TextView tvSchManTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSchManTitle == null) {
        break missingId;
      }

      id = R.id.tv_special_course_desc;
      TextView tvSpecialCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_special_course_title;
      TextView tvSpecialCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialCourseTitle == null) {
        break missingId;
      }

      // With both tv_task and v_line missing, the block breaks here on tv_task. The message
      // reports tv_task, and v_line is never looked up.
      id = R.id.tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // Because the target type is View, this lookup only fails when no child has the id, never
      // because of the view's class.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_class_space1;
      View vClassSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (vClassSpace1 == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root class throws
      // ClassCastException even after all eighteen lookups succeed.
      return new DialogShareLitlteCourseBinding((ConstraintLayout) rootView, ivSchClassCover,
          ivSpecialCourseCover, llCourseBg, tvCancel, tvConfirmCourse, tvSchClassInfo,
          tvSchClassManager, tvSchClassName, tvSchClasssStatus, tvSchManTitle, tvSpecialCourseDesc,
          tvSpecialCourseTitle, tvTask, tvTip, vBg, vClassSpace1, vLine, vLine1);
    }
    // id is the last value assigned before the break, so getResourceName names exactly the view
    // whose lookup returned null, as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
