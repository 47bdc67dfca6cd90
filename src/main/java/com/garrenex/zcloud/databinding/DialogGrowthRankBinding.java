/*
 * Gives typed access to the six required children of the dialog_growth_rank layout: a
 * GrantBtnView, two ImageViews, a ProgressLayout, a RoundAngleFrameLayout and a RecyclerView. The
 * inflate overloads produce the view tree and pass its root to bind. Every lookup in bind must
 * succeed before the private constructor runs, so a returned binding never holds a null field.
 * Several of these view types come from outside this package, so the layout must use exactly those
 * classes for the ids listed here.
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
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.RoundAngleFrameLayout;
import com.zy.mentor.widget.GrantBtnView;

public final class DialogGrowthRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GrantBtnView gbvRank;

  @NonNull
  public final ImageView ivGrowthRankBg;

  @NonNull
  public final ImageView ivRankClose;

  @NonNull
  public final ProgressLayout plGrowthRank;

  @NonNull
  public final RoundAngleFrameLayout roundFl;

  @NonNull
  public final RecyclerView rvGrowthRank;

  /**
   * Stores the views bind found; it is private so no instance can exist with a missing child.
   */
  private DialogGrowthRankBinding(@NonNull ConstraintLayout rootView, @NonNull GrantBtnView gbvRank,
      @NonNull ImageView ivGrowthRankBg, @NonNull ImageView ivRankClose,
      @NonNull ProgressLayout plGrowthRank, @NonNull RoundAngleFrameLayout roundFl,
      @NonNull RecyclerView rvGrowthRank) {
    this.rootView = rootView;
    this.gbvRank = gbvRank;
    this.ivGrowthRankBg = ivGrowthRankBg;
    this.ivRankClose = ivRankClose;
    this.plGrowthRank = plGrowthRank;
    this.roundFl = roundFl;
    this.rvGrowthRank = rvGrowthRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrowthRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrowthRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, reaches bind; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_growth_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrowthRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // gbv_rank is checked first and rv_growth_rank last; a layout missing both reports gbv_rank.
      id = R.id.gbv_rank;
      GrantBtnView gbvRank = ViewBindings.findChildViewById(rootView, id);
      if (gbvRank == null) {
        break missingId;
      }

      id = R.id.iv_growth_rank_bg;
      ImageView ivGrowthRankBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthRankBg == null) {
        break missingId;
      }

      id = R.id.iv_rank_close;
      ImageView ivRankClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRankClose == null) {
        break missingId;
      }

      id = R.id.pl_growth_rank;
      // findChildViewById is generic, so the cast happens at this assignment; if the id belongs to
      // a view of another class this throws ClassCastException rather than breaking out.
      ProgressLayout plGrowthRank = ViewBindings.findChildViewById(rootView, id);
      if (plGrowthRank == null) {
        break missingId;
      }

      id = R.id.round_fl;
      RoundAngleFrameLayout roundFl = ViewBindings.findChildViewById(rootView, id);
      if (roundFl == null) {
        break missingId;
      }

      id = R.id.rv_growth_rank;
      RecyclerView rvGrowthRank = ViewBindings.findChildViewById(rootView, id);
      if (rvGrowthRank == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new DialogGrowthRankBinding((ConstraintLayout) rootView, gbvRank, ivGrowthRankBg,
          ivRankClose, plGrowthRank, roundFl, rvGrowthRank);
    }
    // Reached only through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
