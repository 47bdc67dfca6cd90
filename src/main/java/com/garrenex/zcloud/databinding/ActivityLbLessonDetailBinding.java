/*
 * Binds the activity_lb_lesson_detail layout to twelve typed references, including a
 * CircleImageView, a RecyclerView, a ProgressLayout, a PullLayout and four TextViews. Construction
 * goes only through bind, which both inflate overloads call after inflating. bind walks the twelve
 * ids in a set order and throws at the first one that is missing; otherwise it hands all twelve
 * views plus the root to the private constructor. No state is shared between instances, and each
 * binding refers only to views under its own root.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

/**
 * A view Binding object generated for the activity_lb_lesson_detail layout file.
 */
public final class ActivityLbLessonDetailBinding implements ViewBinding {
  /**
   * Being private, it is reached only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civLbDetail;

  @NonNull
  public final FrameLayout flLbDetail;

  @NonNull
  public final ImageView ivLessonBack;

  @NonNull
  public final LinearLayout llLbDetail;

  @NonNull
  public final ProgressLayout plLbComment;

  @NonNull
  public final PullLayout pullLbComment;

  @NonNull
  public final RecyclerView rvLbComment;

  @NonNull
  public final StatusBar sbLbDetail;

  @NonNull
  public final TextView tvLbDetailArea;

  @NonNull
  public final TextView tvLbDetailComment;

  @NonNull
  public final TextView tvLbDetailFocus;

  @NonNull
  public final TextView tvLbDetailUsername;

  /**
   * Takes the root plus twelve views in the order bind finds them and stores each in the matching
   * final field.
   */
  private ActivityLbLessonDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civLbDetail, @NonNull FrameLayout flLbDetail,
      @NonNull ImageView ivLessonBack, @NonNull LinearLayout llLbDetail,
      @NonNull ProgressLayout plLbComment, @NonNull PullLayout pullLbComment,
      @NonNull RecyclerView rvLbComment, @NonNull StatusBar sbLbDetail,
      @NonNull TextView tvLbDetailArea, @NonNull TextView tvLbDetailComment,
      @NonNull TextView tvLbDetailFocus, @NonNull TextView tvLbDetailUsername) {
    this.rootView = rootView;
    this.civLbDetail = civLbDetail;
    this.flLbDetail = flLbDetail;
    this.ivLessonBack = ivLessonBack;
    this.llLbDetail = llLbDetail;
    this.plLbComment = plLbComment;
    this.pullLbComment = pullLbComment;
    this.rvLbComment = rvLbComment;
    this.sbLbDetail = sbLbDetail;
    this.tvLbDetailArea = tvLbDetailArea;
    this.tvLbDetailComment = tvLbDetailComment;
    this.tvLbDetailFocus = tvLbDetailFocus;
    this.tvLbDetailUsername = tvLbDetailUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLbLessonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, which is the only combination under
    // which a null parent is accepted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLbLessonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the layout is never attached during
    // inflation, so root is always the inflated layout itself.
    View root = inflater.inflate(R.layout.activity_lb_lesson_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing the exception is thrown with the
    // root possibly already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLbLessonDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block below with its id still set.
    int id;
    // The labeled block is the single exit for all twelve failure checks; a root lacking only
    // tv_lb_detail_username runs eleven successful lookups before breaking on the last one.
    missingId: {
      id = R.id.civ_lb_detail;
      // Each lookup covers every descendant below rootView, so a required view may sit at any
      // depth, but rootView's own id is never matched.
      CircleImageView civLbDetail = ViewBindings.findChildViewById(rootView, id);
      if (civLbDetail == null) {
        break missingId;
      }

      id = R.id.fl_lb_detail;
      FrameLayout flLbDetail = ViewBindings.findChildViewById(rootView, id);
      if (flLbDetail == null) {
        break missingId;
      }

      id = R.id.iv_lesson_back;
      ImageView ivLessonBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLessonBack == null) {
        break missingId;
      }

      id = R.id.ll_lb_detail;
      LinearLayout llLbDetail = ViewBindings.findChildViewById(rootView, id);
      if (llLbDetail == null) {
        break missingId;
      }

      id = R.id.pl_lb_comment;
      ProgressLayout plLbComment = ViewBindings.findChildViewById(rootView, id);
      if (plLbComment == null) {
        break missingId;
      }

      id = R.id.pull_lb_comment;
      PullLayout pullLbComment = ViewBindings.findChildViewById(rootView, id);
      if (pullLbComment == null) {
        break missingId;
      }

      id = R.id.rv_lb_comment;
      RecyclerView rvLbComment = ViewBindings.findChildViewById(rootView, id);
      if (rvLbComment == null) {
        break missingId;
      }

      id = R.id.sb_lb_detail;
      StatusBar sbLbDetail = ViewBindings.findChildViewById(rootView, id);
      if (sbLbDetail == null) {
        break missingId;
      }

      id = R.id.tv_lb_detail_area;
      TextView tvLbDetailArea = ViewBindings.findChildViewById(rootView, id);
      if (tvLbDetailArea == null) {
        break missingId;
      }

      id = R.id.tv_lb_detail_comment;
      TextView tvLbDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (tvLbDetailComment == null) {
        break missingId;
      }

      id = R.id.tv_lb_detail_focus;
      TextView tvLbDetailFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvLbDetailFocus == null) {
        break missingId;
      }

      id = R.id.tv_lb_detail_username;
      TextView tvLbDetailUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvLbDetailUsername == null) {
        break missingId;
      }

      // Reached only when all twelve checks pass; the cast assumes the inflated root is a
      // ConstraintLayout.
      return new ActivityLbLessonDetailBinding((ConstraintLayout) rootView, civLbDetail, flLbDetail,
          ivLessonBack, llLbDetail, plLbComment, pullLbComment, rvLbComment, sbLbDetail,
          tvLbDetailArea, tvLbDetailComment, tvLbDetailFocus, tvLbDetailUsername);
    }
    // id still holds the value set just before the failed lookup, so the resource name is that of
    // the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception takes the place of a return, so no binding exists when a required view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
