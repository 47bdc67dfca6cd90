/*
 * Gives typed access to eight views of one ConstraintLayout-rooted layout: a CircleImageView, a
 * GrantBtnView, an ImageView and five TextViews. inflate creates the tree and passes its root to
 * bind, which finds each view by id in a fixed order and builds the object only when all eight are
 * present. The first absent view aborts binding with an exception naming its id, so callers never
 * see a partial binding.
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

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.zcloud.R;
import com.zy.mentor.widget.GrantBtnView;

public final class ItemRvGrowthRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civGrowthRank;

  @NonNull
  public final GrantBtnView gbvRankFocusStatus;

  @NonNull
  public final ImageView ivRankSeq;

  @NonNull
  public final TextView tvGrowthRank;

  @NonNull
  public final TextView tvRankDept;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankScore;

  @NonNull
  public final TextView tvRankSucSum;

  /**
   * Only bind calls this, after all eight lookups have returned non-null views.
   */
  private ItemRvGrowthRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civGrowthRank, @NonNull GrantBtnView gbvRankFocusStatus,
      @NonNull ImageView ivRankSeq, @NonNull TextView tvGrowthRank, @NonNull TextView tvRankDept,
      @NonNull TextView tvRankName, @NonNull TextView tvRankScore, @NonNull TextView tvRankSucSum) {
    this.rootView = rootView;
    this.civGrowthRank = civGrowthRank;
    this.gbvRankFocusStatus = gbvRankFocusStatus;
    this.ivRankSeq = ivRankSeq;
    this.tvGrowthRank = tvGrowthRank;
    this.tvRankDept = tvRankDept;
    this.tvRankName = tvRankName;
    this.tvRankScore = tvRankScore;
    this.tvRankSucSum = tvRankSucSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGrowthRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGrowthRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is false so this returns the inflated root, not parent; attaching is done below
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_growth_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGrowthRankBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.civ_growth_rank;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id but of another type throws ClassCastException here.
      CircleImageView civGrowthRank = ViewBindings.findChildViewById(rootView, id);
      if (civGrowthRank == null) {
        break missingId;
      }

      id = R.id.gbv_rank_focus_status;
      GrantBtnView gbvRankFocusStatus = ViewBindings.findChildViewById(rootView, id);
      if (gbvRankFocusStatus == null) {
        break missingId;
      }

      id = R.id.iv_rank_seq;
      ImageView ivRankSeq = ViewBindings.findChildViewById(rootView, id);
      if (ivRankSeq == null) {
        break missingId;
      }

      id = R.id.tv_growth_rank;
      TextView tvGrowthRank = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_dept;
      TextView tvRankDept = ViewBindings.findChildViewById(rootView, id);
      if (tvRankDept == null) {
        break missingId;
      }

      id = R.id.tv_rank_name;
      TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tv_rank_score;
      TextView tvRankScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRankScore == null) {
        break missingId;
      }

      id = R.id.tv_rank_suc_sum;
      TextView tvRankSucSum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankSucSum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemRvGrowthRankBinding((ConstraintLayout) rootView, civGrowthRank,
          gbvRankFocusStatus, ivRankSeq, tvGrowthRank, tvRankDept, tvRankName, tvRankScore,
          tvRankSucSum);
    }
    // Example: if only tv_rank_suc_sum is missing, the first seven lookups succeed, id stays at
    // the suc_sum id, and the message reads 'Missing required view with ID: ' followed by a name
    // ending in ':id/tv_rank_suc_sum'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
