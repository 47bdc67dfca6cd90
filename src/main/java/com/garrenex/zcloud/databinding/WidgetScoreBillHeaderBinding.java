/*
 * Binds the widget_score_bill_header layout to typed fields under a ConstraintLayout root: a
 * BlurView, a RoundBgTextView and four TextViews. inflate builds the tree and passes its root to
 * bind. bind requires all six children by ID and throws a NullPointerException naming the first
 * one absent. Only bind reaches the private constructor, so every field of a returned binding is a
 * non-null view from that tree.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.BlurView;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class WidgetScoreBillHeaderBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout after the six lookups, so any other root class
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView bvScoreBill;

  @NonNull
  public final RoundBgTextView rgvBillCredit;

  @NonNull
  public final TextView tvBillScore;

  @NonNull
  public final TextView tvScoreAbility;

  @NonNull
  public final TextView tvScoreShop;

  @NonNull
  public final TextView tvScoreTask;

  private WidgetScoreBillHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView bvScoreBill, @NonNull RoundBgTextView rgvBillCredit,
      @NonNull TextView tvBillScore, @NonNull TextView tvScoreAbility, @NonNull TextView tvScoreShop,
      @NonNull TextView tvScoreTask) {
    this.rootView = rootView;
    this.bvScoreBill = bvScoreBill;
    this.rgvBillCredit = rgvBillCredit;
    this.tvBillScore = tvBillScore;
    this.tvScoreAbility = tvScoreAbility;
    this.tvScoreShop = tvScoreShop;
    this.tvScoreTask = tvScoreTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetScoreBillHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetScoreBillHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root and parent only supplies
    // layout params; when attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.widget_score_bill_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetScoreBillHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, id keeps its ID for the error message.
    int id;
    // Each null lookup breaks out of this block to the throw. If bv_score_bill and tv_score_task
    // are both absent, bv_score_bill is reported because it is checked first.
    missingId: {
      id = R.id.bv_score_bill;
      BlurView bvScoreBill = ViewBindings.findChildViewById(rootView, id);
      if (bvScoreBill == null) {
        break missingId;
      }

      id = R.id.rgv_bill_credit;
      RoundBgTextView rgvBillCredit = ViewBindings.findChildViewById(rootView, id);
      if (rgvBillCredit == null) {
        break missingId;
      }

      id = R.id.tv_bill_score;
      TextView tvBillScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBillScore == null) {
        break missingId;
      }

      id = R.id.tv_score_ability;
      TextView tvScoreAbility = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreAbility == null) {
        break missingId;
      }

      id = R.id.tv_score_shop;
      TextView tvScoreShop = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreShop == null) {
        break missingId;
      }

      id = R.id.tv_score_task;
      TextView tvScoreTask = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTask == null) {
        break missingId;
      }

      return new WidgetScoreBillHeaderBinding((ConstraintLayout) rootView, bvScoreBill,
          rgvBillCredit, tvBillScore, tvScoreAbility, tvScoreShop, tvScoreTask);
    }
    // Only reached by a break: getResourceName converts the stored ID into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
