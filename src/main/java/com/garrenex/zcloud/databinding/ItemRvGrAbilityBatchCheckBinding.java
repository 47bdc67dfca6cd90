/*
 * Binds the item_rv_gr_ability_batch_check layout to nine typed children: a divider View, a nested
 * ConstraintLayout, a RecyclerView and six TextViews. Its root is a CardView rather than a
 * ConstraintLayout. Both inflate overloads feed the inflated root into bind, which resolves the
 * children in declaration order and returns an instance only when all nine exist. getRoot returns
 * the CardView type, so callers can use the card's own API without casting.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvGrAbilityBatchCheckBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as CardView because bind casts the view it is given to that
   * class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View dividerCheckResult;

  /**
   * Found by id like the other children; it is a ConstraintLayout inside the CardView root, not
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutCheckResult;

  @NonNull
  public final RecyclerView rvCheckItems;

  @NonNull
  public final TextView tvBatchCheckNoData;

  @NonNull
  public final TextView tvCheckTitle;

  @NonNull
  public final TextView tvFullScore;

  @NonNull
  public final TextView tvResultStatus;

  @NonNull
  public final TextView tvResultTip;

  @NonNull
  public final TextView tvUserName;

  private ItemRvGrAbilityBatchCheckBinding(@NonNull CardView rootView,
      @NonNull View dividerCheckResult, @NonNull ConstraintLayout layoutCheckResult,
      @NonNull RecyclerView rvCheckItems, @NonNull TextView tvBatchCheckNoData,
      @NonNull TextView tvCheckTitle, @NonNull TextView tvFullScore,
      @NonNull TextView tvResultStatus, @NonNull TextView tvResultTip,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.dividerCheckResult = dividerCheckResult;
    this.layoutCheckResult = layoutCheckResult;
    this.rvCheckItems = rvCheckItems;
    this.tvBatchCheckNoData = tvBatchCheckNoData;
    this.tvCheckTitle = tvCheckTitle;
    this.tvFullScore = tvFullScore;
    this.tvResultStatus = tvResultStatus;
    this.tvResultTip = tvResultTip;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGrAbilityBatchCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGrAbilityBatchCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so the returned view is always the CardView root
    // that bind casts. With attachToParent true, parent must not be null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.item_rv_gr_ability_batch_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGrAbilityBatchCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is set before its lookup, so a break leaves id at the first missing child. For
    // example, if tv_check_title and tv_user_name are both absent, the message names
    // tv_check_title because the lookups stop at the first failure.
    missingId: {
      id = R.id.divider_check_result;
      View dividerCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (dividerCheckResult == null) {
        break missingId;
      }

      id = R.id.layout_check_result;
      ConstraintLayout layoutCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckResult == null) {
        break missingId;
      }

      id = R.id.rv_check_items;
      RecyclerView rvCheckItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckItems == null) {
        break missingId;
      }

      id = R.id.tv_batch_check_no_data;
      TextView tvBatchCheckNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchCheckNoData == null) {
        break missingId;
      }

      id = R.id.tv_check_title;
      TextView tvCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTitle == null) {
        break missingId;
      }

      id = R.id.tv_full_score;
      TextView tvFullScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFullScore == null) {
        break missingId;
      }

      id = R.id.tv_result_status;
      TextView tvResultStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvResultStatus == null) {
        break missingId;
      }

      id = R.id.tv_result_tip;
      TextView tvResultTip = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTip == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // A view whose class is not CardView fails here with ClassCastException, after all nine
      // lookups have succeeded.
      return new ItemRvGrAbilityBatchCheckBinding((CardView) rootView, dividerCheckResult,
          layoutCheckResult, rvCheckItems, tvBatchCheckNoData, tvCheckTitle, tvFullScore,
          tvResultStatus, tvResultTip, tvUserName);
    }
    // getResourceName converts the stored integer id to its package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
