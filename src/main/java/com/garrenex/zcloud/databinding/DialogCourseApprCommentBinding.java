/*
 * Binds the dialog_course_appr_comment layout, whose root is a ConstraintLayout, to nine typed
 * child views for a comment dialog with a pull layout, a progress layout and a list. The two
 * inflate overloads always inflate unattached, optionally add the root to a parent, then delegate
 * to bind. bind resolves the children in a fixed order and fails on the first one missing. The
 * binding keeps only these final references and does no further work.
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

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.DynamicTypeView;

public final class DialogCourseApprCommentBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the incoming view to ConstraintLayout, so a layout with a
   * different root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DynamicTypeView dtvEarly;

  @NonNull
  public final DynamicTypeView dtvNews;

  @NonNull
  public final ImageView ivApprClose;

  /**
   * Typed as the third-party ProgressLayout; the layout's view with this id must be that class,
   * since the lookup result is assigned to this type.
   */
  @NonNull
  public final ProgressLayout plApprComment;

  @NonNull
  public final PullLayout pullApprComment;

  @NonNull
  public final RoundBgTextView rgvCommentBtn;

  @NonNull
  public final RecyclerView rvApprComment;

  @NonNull
  public final TextView tvApprCommentTitle;

  /**
   * Declared as a plain View, so any widget type in the layout satisfies it.
   */
  @NonNull
  public final View vApprComBg2;

  private DialogCourseApprCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DynamicTypeView dtvEarly, @NonNull DynamicTypeView dtvNews,
      @NonNull ImageView ivApprClose, @NonNull ProgressLayout plApprComment,
      @NonNull PullLayout pullApprComment, @NonNull RoundBgTextView rgvCommentBtn,
      @NonNull RecyclerView rvApprComment, @NonNull TextView tvApprCommentTitle,
      @NonNull View vApprComBg2) {
    this.rootView = rootView;
    this.dtvEarly = dtvEarly;
    this.dtvNews = dtvNews;
    this.ivApprClose = ivApprClose;
    this.plApprComment = plApprComment;
    this.pullApprComment = pullApprComment;
    this.rgvCommentBtn = rgvCommentBtn;
    this.rvApprComment = rvApprComment;
    this.tvApprCommentTitle = tvApprCommentTitle;
    this.vApprComBg2 = vApprComBg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseApprCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseApprCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view; a non-null parent only provides layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.dialog_course_appr_comment, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so callers asking
    // to attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseApprCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root view itself;
      // a root that is not a ViewGroup makes this first lookup return null and bind reports
      // dtv_early.
      id = R.id.dtv_early;
      DynamicTypeView dtvEarly = ViewBindings.findChildViewById(rootView, id);
      if (dtvEarly == null) {
        break missingId;
      }

      id = R.id.dtv_news;
      DynamicTypeView dtvNews = ViewBindings.findChildViewById(rootView, id);
      if (dtvNews == null) {
        break missingId;
      }

      id = R.id.ivApprClose;
      ImageView ivApprClose = ViewBindings.findChildViewById(rootView, id);
      if (ivApprClose == null) {
        break missingId;
      }

      // Each lookup's result is cast implicitly to the declared type, so a view with the right id
      // but an incompatible class throws ClassCastException here rather than the missing-view
      // error.
      id = R.id.pl_appr_comment;
      ProgressLayout plApprComment = ViewBindings.findChildViewById(rootView, id);
      if (plApprComment == null) {
        break missingId;
      }

      id = R.id.pull_appr_comment;
      PullLayout pullApprComment = ViewBindings.findChildViewById(rootView, id);
      if (pullApprComment == null) {
        break missingId;
      }

      id = R.id.rgv_comment_btn;
      RoundBgTextView rgvCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (rgvCommentBtn == null) {
        break missingId;
      }

      id = R.id.rv_appr_comment;
      RecyclerView rvApprComment = ViewBindings.findChildViewById(rootView, id);
      if (rvApprComment == null) {
        break missingId;
      }

      id = R.id.tv_appr_comment_title;
      TextView tvApprCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApprCommentTitle == null) {
        break missingId;
      }

      id = R.id.v_appr_com_bg2;
      View vApprComBg2 = ViewBindings.findChildViewById(rootView, id);
      if (vApprComBg2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, which is what lets every field be
      // declared @NonNull.
      return new DialogCourseApprCommentBinding((ConstraintLayout) rootView, dtvEarly, dtvNews,
          ivApprClose, plApprComment, pullApprComment, rgvCommentBtn, rvApprComment,
          tvApprCommentTitle, vApprComBg2);
    }
    // id is the last id assigned before the break. If for instance only rv_appr_comment is absent,
    // the message names it, and the two later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
