/*
 * Binds the widget_sch_task_footer_view layout to typed fields under a LinearLayout root. Both
 * inflate overloads end in bind. bind looks up fifteen required child views by ID in a fixed order
 * and throws at the first one that is absent; otherwise it hands them, with the root, to the
 * private constructor. Because that constructor is private, every instance comes out of bind, so
 * each field holds a non-null view from the same inflated tree and never changes afterwards.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class WidgetSchTaskFooterViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout only after every child lookup
   * has succeeded, so a root of any other class fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * civCourse1 to civCourse4 are four separate CircleImageView lookups, each under its own ID; if
   * any one is missing, bind throws.
   */
  @NonNull
  public final CircleImageView civCourse1;

  @NonNull
  public final CircleImageView civCourse2;

  @NonNull
  public final CircleImageView civCourse3;

  @NonNull
  public final CircleImageView civCourse4;

  @NonNull
  public final ConstraintLayout clClassCertify;

  /**
   * A Guideline is a ConstraintLayout helper view, yet it is still required here, so removing its
   * ID from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidCourse;

  @NonNull
  public final TextView ivImgTip;

  @NonNull
  public final ImageView ivTaskCer;

  @NonNull
  public final ImageView ivTaskSolog;

  @NonNull
  public final RoundBgTextView rtvTaskNumDetail;

  @NonNull
  public final RoundBgTextView rtvTaskProgress;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTaskTitle1;

  @NonNull
  public final TextView tvTaskTitle2;

  @NonNull
  public final TextView tvTaskTitle3;

  /**
   * Only bind calls this, and only once every argument has been found, so the non-null annotations
   * hold; the body just stores each view.
   */
  private WidgetSchTaskFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civCourse1, @NonNull CircleImageView civCourse2,
      @NonNull CircleImageView civCourse3, @NonNull CircleImageView civCourse4,
      @NonNull ConstraintLayout clClassCertify, @NonNull Guideline guidCourse,
      @NonNull TextView ivImgTip, @NonNull ImageView ivTaskCer, @NonNull ImageView ivTaskSolog,
      @NonNull RoundBgTextView rtvTaskNumDetail, @NonNull RoundBgTextView rtvTaskProgress,
      @NonNull TextView tvTaskTitle, @NonNull TextView tvTaskTitle1, @NonNull TextView tvTaskTitle2,
      @NonNull TextView tvTaskTitle3) {
    this.rootView = rootView;
    this.civCourse1 = civCourse1;
    this.civCourse2 = civCourse2;
    this.civCourse3 = civCourse3;
    this.civCourse4 = civCourse4;
    this.clClassCertify = clClassCertify;
    this.guidCourse = guidCourse;
    this.ivImgTip = ivImgTip;
    this.ivTaskCer = ivTaskCer;
    this.ivTaskSolog = ivTaskSolog;
    this.rtvTaskNumDetail = rtvTaskNumDetail;
    this.rtvTaskProgress = rtvTaskProgress;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTaskTitle1 = tvTaskTitle1;
    this.tvTaskTitle2 = tvTaskTitle2;
    this.tvTaskTitle3 = tvTaskTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSchTaskFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSchTaskFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater uses parent only to build layout
    // params and returns the layout's own root for bind to cast; attaching is done by hand below.
    View root = inflater.inflate(R.layout.widget_sch_task_footer_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSchTaskFooterViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id keeps its ID for the error message.
    int id;
    // Labeled block: a null lookup breaks out to the throw below, and reaching the return means
    // all fifteen were found. The order decides which ID is reported: if both civ_course2 and
    // tv_task_title3 are absent, the message names civ_course2.
    missingId: {
      id = R.id.civ_course1;
      // findChildViewById searches rootView's descendants. If the view under this ID has a class
      // that is not CircleImageView, the assignment throws ClassCastException instead of breaking
      // out.
      CircleImageView civCourse1 = ViewBindings.findChildViewById(rootView, id);
      if (civCourse1 == null) {
        break missingId;
      }

      id = R.id.civ_course2;
      CircleImageView civCourse2 = ViewBindings.findChildViewById(rootView, id);
      if (civCourse2 == null) {
        break missingId;
      }

      id = R.id.civ_course3;
      CircleImageView civCourse3 = ViewBindings.findChildViewById(rootView, id);
      if (civCourse3 == null) {
        break missingId;
      }

      id = R.id.civ_course4;
      CircleImageView civCourse4 = ViewBindings.findChildViewById(rootView, id);
      if (civCourse4 == null) {
        break missingId;
      }

      id = R.id.cl_class_certify;
      ConstraintLayout clClassCertify = ViewBindings.findChildViewById(rootView, id);
      if (clClassCertify == null) {
        break missingId;
      }

      id = R.id.guid_course;
      Guideline guidCourse = ViewBindings.findChildViewById(rootView, id);
      if (guidCourse == null) {
        break missingId;
      }

      id = R.id.iv_img_tip;
      TextView ivImgTip = ViewBindings.findChildViewById(rootView, id);
      if (ivImgTip == null) {
        break missingId;
      }

      id = R.id.iv_task_cer;
      ImageView ivTaskCer = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskCer == null) {
        break missingId;
      }

      id = R.id.iv_task_solog;
      ImageView ivTaskSolog = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskSolog == null) {
        break missingId;
      }

      id = R.id.rtv_task_num_detail;
      RoundBgTextView rtvTaskNumDetail = ViewBindings.findChildViewById(rootView, id);
      if (rtvTaskNumDetail == null) {
        break missingId;
      }

      id = R.id.rtv_task_progress;
      RoundBgTextView rtvTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (rtvTaskProgress == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_title1;
      TextView tvTaskTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_task_title2;
      TextView tvTaskTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_task_title3;
      TextView tvTaskTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle3 == null) {
        break missingId;
      }

      return new WidgetSchTaskFooterViewBinding((LinearLayout) rootView, civCourse1, civCourse2,
          civCourse3, civCourse4, clClassCertify, guidCourse, ivImgTip, ivTaskCer, ivTaskSolog,
          rtvTaskNumDetail, rtvTaskProgress, tvTaskTitle, tvTaskTitle1, tvTaskTitle2, tvTaskTitle3);
    }
    // Reached only by a break; getResourceName turns the int ID into its package:type/entry name
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as an unchecked NullPointerException, so callers of inflate or bind
    // have no checked exception to handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
