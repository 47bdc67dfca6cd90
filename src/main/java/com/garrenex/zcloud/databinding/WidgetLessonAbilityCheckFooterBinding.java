/*
 * Binds the views of the lesson ability-check footer layout to typed fields, so callers can reach
 * the status icon, status text, result score, tip, total score and divider without doing their own
 * lookups. Callers either inflate the layout, which then calls bind, or pass an already inflated
 * root straight to bind. bind looks up each child by id in a fixed order and stops at the first
 * one that is absent, naming it in a NullPointerException. When binding succeeds, every field
 * holds a non-null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class WidgetLessonAbilityCheckFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clItemView is not looked up by id: bind casts the root itself, so this field and getRoot
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clItemView;

  @NonNull
  public final ImageView ivFirstStatus;

  @NonNull
  public final TextView tvFirstStatus;

  @NonNull
  public final TextView tvResultScore;

  @NonNull
  public final TextView tvResultTip;

  @NonNull
  public final TextView tvScoreTotal;

  @NonNull
  public final View viewLine12;

  private WidgetLessonAbilityCheckFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemView, @NonNull ImageView ivFirstStatus,
      @NonNull TextView tvFirstStatus, @NonNull TextView tvResultScore,
      @NonNull TextView tvResultTip, @NonNull TextView tvScoreTotal, @NonNull View viewLine12) {
    this.rootView = rootView;
    this.clItemView = clItemView;
    this.ivFirstStatus = ivFirstStatus;
    this.tvFirstStatus = tvFirstStatus;
    this.tvResultScore = tvResultScore;
    this.tvResultTip = tvResultTip;
    this.tvScoreTotal = tvScoreTotal;
    this.viewLine12 = viewLine12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLessonAbilityCheckFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLessonAbilityCheckFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params. The view is
    // added to the parent below only when requested, and bind runs in either case.
    View root = inflater.inflate(R.layout.widget_lesson_ability_check_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLessonAbilityCheckFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so after a break, id names exactly the
    // view that was missing. For example, if tv_result_tip is absent, the three earlier views were
    // found and the exception names tv_result_tip.
    missingId: {
      // The root must be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException, before any child id is checked.
      ConstraintLayout clItemView = (ConstraintLayout) rootView;

      id = R.id.iv_first_status;
      ImageView ivFirstStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstStatus == null) {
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

      id = com.zy.ontt.R.id.tv_score_total;
      TextView tvScoreTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTotal == null) {
        break missingId;
      }

      id = R.id.view_line_12;
      View viewLine12 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine12 == null) {
        break missingId;
      }

      return new WidgetLessonAbilityCheckFooterBinding((ConstraintLayout) rootView, clItemView,
          ivFirstStatus, tvFirstStatus, tvResultScore, tvResultTip, tvScoreTotal, viewLine12);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
