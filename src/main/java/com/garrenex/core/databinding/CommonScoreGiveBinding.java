/*
 * Binds the common_score_give layout: a ConstraintLayout root holding six MaterialRatingBar views,
 * five RoundProgressView views and two TextViews. The inflate overloads lead to the three-argument
 * one, which inflates unattached, optionally adds the root to the parent and calls bind. bind
 * looks up all thirteen children in a fixed order and throws for the first one missing, so a
 * binding exists only when the layout contains every view.
 */
package com.garrenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.R;
import com.garrenex.core.widget.RoundProgressView;
import com.garrenex.core.widget.ratingbar.MaterialRatingBar;

public final class CommonScoreGiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The rating bars are numbered from 0 (mrb0 to mrb5, IDs mrb_0 to mrb_5), while the progress
   * views below start at 1.
   */
  @NonNull
  public final MaterialRatingBar mrb0;

  @NonNull
  public final MaterialRatingBar mrb1;

  @NonNull
  public final MaterialRatingBar mrb2;

  @NonNull
  public final MaterialRatingBar mrb3;

  @NonNull
  public final MaterialRatingBar mrb4;

  @NonNull
  public final MaterialRatingBar mrb5;

  /**
   * The RoundProgressView fields run rpv1 to rpv5, matching IDs rpv_1 to rpv_5; there is no rpv0.
   */
  @NonNull
  public final RoundProgressView rpv1;

  @NonNull
  public final RoundProgressView rpv2;

  @NonNull
  public final RoundProgressView rpv3;

  @NonNull
  public final RoundProgressView rpv4;

  @NonNull
  public final RoundProgressView rpv5;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvScoreTotal;

  /**
   * The parameter order must match the argument order in the constructor call in bind, since many
   * parameters share a type and a swap would still compile.
   */
  private CommonScoreGiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRatingBar mrb0, @NonNull MaterialRatingBar mrb1,
      @NonNull MaterialRatingBar mrb2, @NonNull MaterialRatingBar mrb3,
      @NonNull MaterialRatingBar mrb4, @NonNull MaterialRatingBar mrb5,
      @NonNull RoundProgressView rpv1, @NonNull RoundProgressView rpv2,
      @NonNull RoundProgressView rpv3, @NonNull RoundProgressView rpv4,
      @NonNull RoundProgressView rpv5, @NonNull TextView tvCommentNum,
      @NonNull TextView tvScoreTotal) {
    this.rootView = rootView;
    this.mrb0 = mrb0;
    this.mrb1 = mrb1;
    this.mrb2 = mrb2;
    this.mrb3 = mrb3;
    this.mrb4 = mrb4;
    this.mrb5 = mrb5;
    this.rpv1 = rpv1;
    this.rpv2 = rpv2;
    this.rpv3 = rpv3;
    this.rpv4 = rpv4;
    this.rpv5 = rpv5;
    this.tvCommentNum = tvCommentNum;
    this.tvScoreTotal = tvScoreTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonScoreGiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonScoreGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.common_score_give, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonScoreGiveBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    // Lookups go mrb_0 through mrb_5, then rpv_1 through rpv_5, then tv_comment_num and
    // tv_score_total. For example, if both rpv_3 and tv_comment_num are absent, the loop breaks at
    // rpv_3 and only rpv_3 is reported.
    missingId: {
      id = R.id.mrb_0;
      MaterialRatingBar mrb0 = ViewBindings.findChildViewById(rootView, id);
      if (mrb0 == null) {
        break missingId;
      }

      id = R.id.mrb_1;
      MaterialRatingBar mrb1 = ViewBindings.findChildViewById(rootView, id);
      if (mrb1 == null) {
        break missingId;
      }

      id = R.id.mrb_2;
      MaterialRatingBar mrb2 = ViewBindings.findChildViewById(rootView, id);
      if (mrb2 == null) {
        break missingId;
      }

      id = R.id.mrb_3;
      MaterialRatingBar mrb3 = ViewBindings.findChildViewById(rootView, id);
      if (mrb3 == null) {
        break missingId;
      }

      id = R.id.mrb_4;
      MaterialRatingBar mrb4 = ViewBindings.findChildViewById(rootView, id);
      if (mrb4 == null) {
        break missingId;
      }

      id = R.id.mrb_5;
      MaterialRatingBar mrb5 = ViewBindings.findChildViewById(rootView, id);
      if (mrb5 == null) {
        break missingId;
      }

      id = R.id.rpv_1;
      RoundProgressView rpv1 = ViewBindings.findChildViewById(rootView, id);
      if (rpv1 == null) {
        break missingId;
      }

      id = R.id.rpv_2;
      RoundProgressView rpv2 = ViewBindings.findChildViewById(rootView, id);
      if (rpv2 == null) {
        break missingId;
      }

      id = R.id.rpv_3;
      RoundProgressView rpv3 = ViewBindings.findChildViewById(rootView, id);
      if (rpv3 == null) {
        break missingId;
      }

      id = R.id.rpv_4;
      RoundProgressView rpv4 = ViewBindings.findChildViewById(rootView, id);
      if (rpv4 == null) {
        break missingId;
      }

      id = R.id.rpv_5;
      RoundProgressView rpv5 = ViewBindings.findChildViewById(rootView, id);
      if (rpv5 == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_score_total;
      TextView tvScoreTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTotal == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new CommonScoreGiveBinding((ConstraintLayout) rootView, mrb0, mrb1, mrb2, mrb3, mrb4,
          mrb5, rpv1, rpv2, rpv3, rpv4, rpv5, tvCommentNum, tvScoreTotal);
    }
    // id holds the ID of the failed lookup, and it is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
