/*
 * Binds a ConstraintLayout-rooted layout that holds an ImageView, a ProgressLayout, a PullLayout,
 * a RoundBgTextView and a RecyclerView, and exposes each through a public final field. Callers
 * either inflate dialog_weekly_comment through one of the two inflate methods or hand an existing
 * root to bind. Each path ends in bind, which resolves the five children in a fixed order and
 * builds the binding only when all are found. A missing child ends in a NullPointerException
 * naming it.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class DialogWeeklyCommentBinding implements ViewBinding {
  /**
   * bind sets this from the view it receives, cast to ConstraintLayout. getRoot returns it
   * unchanged, so it is the view to place in a dialog or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWeeklyClose;

  @NonNull
  public final ProgressLayout plWeeklyCom;

  @NonNull
  public final PullLayout pullWeeklyRecom;

  @NonNull
  public final RoundBgTextView rtvWeeklyComment;

  @NonNull
  public final RecyclerView rvWeeklyRecom;

  private DialogWeeklyCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWeeklyClose, @NonNull ProgressLayout plWeeklyCom,
      @NonNull PullLayout pullWeeklyRecom, @NonNull RoundBgTextView rtvWeeklyComment,
      @NonNull RecyclerView rvWeeklyRecom) {
    this.rootView = rootView;
    this.ivWeeklyClose = ivWeeklyClose;
    this.plWeeklyCom = plWeeklyCom;
    this.pullWeeklyRecom = pullWeeklyRecom;
    this.rtvWeeklyComment = rtvWeeklyComment;
    this.rvWeeklyRecom = rvWeeklyRecom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeeklyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for a detached inflate with no parent, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeeklyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root get layout params sized for that
    // parent without being added to it yet.
    View root = inflater.inflate(R.layout.dialog_weekly_comment, parent, false);
    if (attachToParent) {
      // When this runs, the root is added as the last child of parent. It throws if parent is
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeeklyCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The checks run in declaration order. If, for example, only pull_weekly_recom and
      // rv_weekly_recom are absent, the first three lookups succeed and the report names
      // pull_weekly_recom.
      id = R.id.iv_weekly_close;
      ImageView ivWeeklyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWeeklyClose == null) {
        break missingId;
      }

      id = R.id.pl_weekly_com;
      ProgressLayout plWeeklyCom = ViewBindings.findChildViewById(rootView, id);
      if (plWeeklyCom == null) {
        break missingId;
      }

      id = R.id.pull_weekly_recom;
      PullLayout pullWeeklyRecom = ViewBindings.findChildViewById(rootView, id);
      if (pullWeeklyRecom == null) {
        break missingId;
      }

      id = R.id.rtv_weekly_comment;
      RoundBgTextView rtvWeeklyComment = ViewBindings.findChildViewById(rootView, id);
      if (rtvWeeklyComment == null) {
        break missingId;
      }

      id = R.id.rv_weekly_recom;
      RecyclerView rvWeeklyRecom = ViewBindings.findChildViewById(rootView, id);
      if (rvWeeklyRecom == null) {
        break missingId;
      }

      return new DialogWeeklyCommentBinding((ConstraintLayout) rootView, ivWeeklyClose, plWeeklyCom,
          pullWeeklyRecom, rtvWeeklyComment, rvWeeklyRecom);
    }
    // The id is resolved to a name only on failure, so a successful bind never calls
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
