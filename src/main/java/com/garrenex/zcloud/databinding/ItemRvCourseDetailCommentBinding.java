/*
 * Gives typed access to the three child views of the item_rv_course_detail_comment layout: a
 * RecyclerView and two text views under a ConstraintLayout root. inflate builds the views and
 * passes the root to bind. bind finds the three by id and builds the binding only when all are
 * present, otherwise throwing a NullPointerException with the missing id's name.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

/**
 * 课程详情的评论界面的条目
 */
public final class ItemRvCourseDetailCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held; the adapter and layout manager are left to callers.
   */
  @NonNull
  public final RecyclerView rvCourseCom;

  @NonNull
  public final TextView tvCourseScoreAll;

  @NonNull
  public final TextView tvCourseScoreTitle;

  private ItemRvCourseDetailCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCourseCom, @NonNull TextView tvCourseScoreAll,
      @NonNull TextView tvCourseScoreTitle) {
    this.rootView = rootView;
    this.rvCourseCom = rvCourseCom;
    this.tvCourseScoreAll = tvCourseScoreAll;
    this.tvCourseScoreTitle = tvCourseScoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCourseDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCourseDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually after inflating, so bind gets the item root. When it is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_rv_course_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCourseDetailCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With rv_course_com found and tv_course_score_all absent, the second check breaks out, id
    // still holds tv_course_score_all, and the title lookup never runs.
    missingId: {
      id = R.id.rv_course_com;
      RecyclerView rvCourseCom = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseCom == null) {
        break missingId;
      }

      id = R.id.tv_course_score_all;
      TextView tvCourseScoreAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseScoreAll == null) {
        break missingId;
      }

      id = R.id.tv_course_score_title;
      TextView tvCourseScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseScoreTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout.
      return new ItemRvCourseDetailCommentBinding((ConstraintLayout) rootView, rvCourseCom,
          tvCourseScoreAll, tvCourseScoreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
