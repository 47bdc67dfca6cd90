/*
 * Binds the widget_gr_ability_check_footer layout to typed fields for two ImageViews, a
 * RecyclerView, four TextViews and two plain Views; its root ConstraintLayout is also exposed as
 * clItemView. inflate builds the tree and optionally attaches it. bind then checks each of the
 * nine child IDs in turn and constructs the binding only when all are present. The first missing
 * ID ends the lookups and is reported in a NullPointerException.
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

import com.garrenex.zcloud.R;

public final class WidgetGrAbilityCheckFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clItemView;

  @NonNull
  public final ImageView ivFirstStatus;

  @NonNull
  public final ImageView ivRecommendCourse;

  @NonNull
  public final RecyclerView rvRecommendCourse;

  @NonNull
  public final TextView tvFirstStatus;

  @NonNull
  public final TextView tvResultScore;

  @NonNull
  public final TextView tvResultTip;

  @NonNull
  public final TextView tvScoreTotal;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine12;

  /**
   * Private, so bind is the only caller; it passes the root twice, once as rootView and once as
   * clItemView.
   */
  private WidgetGrAbilityCheckFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemView, @NonNull ImageView ivFirstStatus,
      @NonNull ImageView ivRecommendCourse, @NonNull RecyclerView rvRecommendCourse,
      @NonNull TextView tvFirstStatus, @NonNull TextView tvResultScore,
      @NonNull TextView tvResultTip, @NonNull TextView tvScoreTotal, @NonNull View viewLine,
      @NonNull View viewLine12) {
    this.rootView = rootView;
    this.clItemView = clItemView;
    this.ivFirstStatus = ivFirstStatus;
    this.ivRecommendCourse = ivRecommendCourse;
    this.rvRecommendCourse = rvRecommendCourse;
    this.tvFirstStatus = tvFirstStatus;
    this.tvResultScore = tvResultScore;
    this.tvResultTip = tvResultTip;
    this.tvScoreTotal = tvScoreTotal;
    this.viewLine = viewLine;
    this.viewLine12 = viewLine12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGrAbilityCheckFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params, and the caller must add it where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGrAbilityCheckFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so attachToParent true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.widget_gr_ability_check_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGrAbilityCheckFooterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view NullPointerException.
      ConstraintLayout clItemView = (ConstraintLayout) rootView;

      // From here on, each lookup records its ID first, so a null result leaves id naming the
      // absent view.
      id = R.id.iv_first_status;
      ImageView ivFirstStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstStatus == null) {
        break missingId;
      }

      id = R.id.iv_recommend_course;
      ImageView ivRecommendCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendCourse == null) {
        break missingId;
      }

      id = R.id.rv_recommend_course;
      RecyclerView rvRecommendCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendCourse == null) {
        break missingId;
      }

      id = R.id.tv_first_status;
      TextView tvFirstStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstStatus == null) {
        break missingId;
      }

      id = R.id.tv_result_score;
      TextView tvResultScore = ViewBindings.findChildViewById(rootView, id);
      if (tvResultScore == null) {
        break missingId;
      }

      id = R.id.tv_result_tip;
      TextView tvResultTip = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTip == null) {
        break missingId;
      }

      id = R.id.tv_score_total;
      TextView tvScoreTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTotal == null) {
        break missingId;
      }

      // view_line and view_line_12 are typed as plain View, so a view of any class with these IDs
      // satisfies the lookup.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_12;
      View viewLine12 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine12 == null) {
        break missingId;
      }

      return new WidgetGrAbilityCheckFooterBinding((ConstraintLayout) rootView, clItemView,
          ivFirstStatus, ivRecommendCourse, rvRecommendCourse, tvFirstStatus, tvResultScore,
          tvResultTip, tvScoreTotal, viewLine, viewLine12);
    }
    // Only reached through a break. The name from getResourceName makes the exception say which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
