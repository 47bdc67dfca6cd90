/*
 * Binds the widget_eva_appr_class_header layout to eleven typed views under a ConstraintLayout
 * root: a DynamicTypeParentView, a MaterialRatingBar, a RoundCornerView, a RecyclerView and seven
 * TextViews. Callers get an instance only from inflate or bind; the inflate overloads inflate the
 * layout, optionally attach it to a given parent, and delegate to bind. bind resolves the views
 * one by one in field order and constructs the binding only after all eleven are found, so every
 * public field is non-null. The first absent id ends the lookup and is reported in a
 * NullPointerException.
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

import com.garrenex.core.widget.RoundCornerView;
import com.garrenex.core.widget.ratingbar.MaterialRatingBar;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.DynamicTypeParentView;

/**
 * Instances are immutable holders: all fields are final and assigned once in the private
 * constructor.
 */
public final class WidgetEvaApprClassHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DynamicTypeParentView dpvApprType;

  @NonNull
  public final MaterialRatingBar mrbTotalStar;

  @NonNull
  public final RoundCornerView rcvScoreZhBg;

  @NonNull
  public final RecyclerView rvApprScore;

  @NonNull
  public final TextView tvApprCommentSum;

  @NonNull
  public final TextView tvApprCommentTitle;

  @NonNull
  public final TextView tvApprLookMore;

  @NonNull
  public final TextView tvApprZhTitle;

  @NonNull
  public final TextView tvApprZhTitle2;

  @NonNull
  public final TextView tvScoreHint;

  @NonNull
  public final TextView tvTotalScore;

  /**
   * Private so that only bind can construct it, after verifying every view; the argument order
   * must match the call at the end of bind.
   */
  private WidgetEvaApprClassHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull DynamicTypeParentView dpvApprType, @NonNull MaterialRatingBar mrbTotalStar,
      @NonNull RoundCornerView rcvScoreZhBg, @NonNull RecyclerView rvApprScore,
      @NonNull TextView tvApprCommentSum, @NonNull TextView tvApprCommentTitle,
      @NonNull TextView tvApprLookMore, @NonNull TextView tvApprZhTitle,
      @NonNull TextView tvApprZhTitle2, @NonNull TextView tvScoreHint,
      @NonNull TextView tvTotalScore) {
    this.rootView = rootView;
    this.dpvApprType = dpvApprType;
    this.mrbTotalStar = mrbTotalStar;
    this.rcvScoreZhBg = rcvScoreZhBg;
    this.rvApprScore = rvApprScore;
    this.tvApprCommentSum = tvApprCommentSum;
    this.tvApprCommentTitle = tvApprCommentTitle;
    this.tvApprLookMore = tvApprLookMore;
    this.tvApprZhTitle = tvApprZhTitle;
    this.tvApprZhTitle2 = tvApprZhTitle2;
    this.tvScoreHint = tvScoreHint;
    this.tvTotalScore = tvTotalScore;
  }

  /**
   * Returns the ConstraintLayout type rather than View, so callers can use ConstraintLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEvaApprClassHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEvaApprClassHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the addView below performs the
    // attach, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_eva_appr_class_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEvaApprClassHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before each lookup: if tv_appr_look_more is the first missing view, for example, id still
    // holds that value when the block is left.
    missingId: {
      id = R.id.dpv_appr_type;
      DynamicTypeParentView dpvApprType = ViewBindings.findChildViewById(rootView, id);
      if (dpvApprType == null) {
        break missingId;
      }

      id = R.id.mrb_total_star;
      MaterialRatingBar mrbTotalStar = ViewBindings.findChildViewById(rootView, id);
      if (mrbTotalStar == null) {
        break missingId;
      }

      id = R.id.rcv_score_zh_bg;
      RoundCornerView rcvScoreZhBg = ViewBindings.findChildViewById(rootView, id);
      if (rcvScoreZhBg == null) {
        break missingId;
      }

      id = R.id.rv_appr_score;
      RecyclerView rvApprScore = ViewBindings.findChildViewById(rootView, id);
      if (rvApprScore == null) {
        break missingId;
      }

      id = R.id.tv_appr_comment_sum;
      TextView tvApprCommentSum = ViewBindings.findChildViewById(rootView, id);
      if (tvApprCommentSum == null) {
        break missingId;
      }

      id = R.id.tv_appr_comment_title;
      TextView tvApprCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApprCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_appr_look_more;
      TextView tvApprLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvApprLookMore == null) {
        break missingId;
      }

      id = R.id.tv_appr_zh_title;
      TextView tvApprZhTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApprZhTitle == null) {
        break missingId;
      }

      id = R.id.tv_appr_zh_title2;
      TextView tvApprZhTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvApprZhTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_score_hint;
      TextView tvScoreHint = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreHint == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast assumes the layout root
      // is a ConstraintLayout.
      return new WidgetEvaApprClassHeaderBinding((ConstraintLayout) rootView, dpvApprType,
          mrbTotalStar, rcvScoreZhBg, rvApprScore, tvApprCommentSum, tvApprCommentTitle,
          tvApprLookMore, tvApprZhTitle, tvApprZhTitle2, tvScoreHint, tvTotalScore);
    }
    // Resolves the failing id to its resource name, so the message identifies the missing view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
