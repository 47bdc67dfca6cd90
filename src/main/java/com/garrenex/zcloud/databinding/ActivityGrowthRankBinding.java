/*
 * Holds typed references to the views of R.layout.activity_growth_rank so callers can reach them
 * without repeated lookups. Callers start from either inflate overload, which inflates the layout
 * and hands its root to bind, or they call bind directly on a view inflated elsewhere. bind
 * resolves all twenty child IDs before building the instance, so a binding exists only when every
 * view was found. The fields are final and set once in the private constructor, so the binding
 * does not follow later changes to the view tree.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityGrowthRankBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to ConstraintLayout, so it is the only
   * view here not looked up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRank;

  @NonNull
  public final ImageView ivRankTop;

  @NonNull
  public final LinearLayout llRankMy;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final ProgressLayout plRank;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final PullLayout srlRank;

  @NonNull
  public final TitleBarView tbvGrowthRankTitle;

  @NonNull
  public final TextView tvGrowthDesc;

  @NonNull
  public final TextView tvGrowthRankTitle;

  @NonNull
  public final TextView tvMyRank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankCountry;

  @NonNull
  public final TextView tvRankDept;

  @NonNull
  public final TextView tvRankNum1;

  @NonNull
  public final TextView tvRankNum2;

  @NonNull
  public final TextView tvRankNum3;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUseTime;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view; the constructor just stores the arguments.
   */
  private ActivityGrowthRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRank, @NonNull ImageView ivRankTop,
      @NonNull LinearLayout llRankMy, @NonNull LinearLayout llTip,
      @NonNull ProgressLayout plRank, @NonNull RecyclerView rvRank,
      @NonNull PullLayout srlRank, @NonNull TitleBarView tbvGrowthRankTitle,
      @NonNull TextView tvGrowthDesc, @NonNull TextView tvGrowthRankTitle,
      @NonNull TextView tvMyRank, @NonNull TextView tvName, @NonNull TextView tvRankCountry,
      @NonNull TextView tvRankDept, @NonNull TextView tvRankNum1, @NonNull TextView tvRankNum2,
      @NonNull TextView tvRankNum3, @NonNull TextView tvScore, @NonNull TextView tvTip,
      @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.clRank = clRank;
    this.ivRankTop = ivRankTop;
    this.llRankMy = llRankMy;
    this.llTip = llTip;
    this.plRank = plRank;
    this.rvRank = rvRank;
    this.srlRank = srlRank;
    this.tbvGrowthRankTitle = tbvGrowthRankTitle;
    this.tvGrowthDesc = tvGrowthDesc;
    this.tvGrowthRankTitle = tvGrowthRankTitle;
    this.tvMyRank = tvMyRank;
    this.tvName = tvName;
    this.tvRankCountry = tvRankCountry;
    this.tvRankDept = tvRankDept;
    this.tvRankNum1 = tvRankNum1;
    this.tvRankNum2 = tvRankNum2;
    this.tvRankNum3 = tvRankNum3;
    this.tvScore = tvScore;
    this.tvTip = tvTip;
    this.tvUseTime = tvUseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrowthRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowthRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root rather than
    // the parent; the parent still supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_growth_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrowthRankBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found, which the error message below relies on.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the exception.
    missingId: {
      id = R.id.cl_rank;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when the view is absent or rootView is not a ViewGroup.
      ConstraintLayout clRank = ViewBindings.findChildViewById(rootView, id);
      if (clRank == null) {
        break missingId;
      }

      id = R.id.iv_rank_top;
      ImageView ivRankTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRankTop == null) {
        break missingId;
      }

      id = R.id.ll_rank_my;
      LinearLayout llRankMy = ViewBindings.findChildViewById(rootView, id);
      if (llRankMy == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.pl_rank;
      ProgressLayout plRank = ViewBindings.findChildViewById(rootView, id);
      if (plRank == null) {
        break missingId;
      }

      id = R.id.rv_rank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.srl_rank;
      PullLayout srlRank = ViewBindings.findChildViewById(rootView, id);
      if (srlRank == null) {
        break missingId;
      }

      id = R.id.tbv_growth_rank_title;
      TitleBarView tbvGrowthRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbvGrowthRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_growth_desc;
      TextView tvGrowthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthDesc == null) {
        break missingId;
      }

      id = R.id.tv_growth_rank_title;
      TextView tvGrowthRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_rank;
      TextView tvMyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRank == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank_country;
      TextView tvRankCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvRankCountry == null) {
        break missingId;
      }

      id = R.id.tv_rank_dept;
      TextView tvRankDept = ViewBindings.findChildViewById(rootView, id);
      if (tvRankDept == null) {
        break missingId;
      }

      id = R.id.tv_rank_num1;
      TextView tvRankNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum1 == null) {
        break missingId;
      }

      id = R.id.tv_rank_num2;
      TextView tvRankNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum2 == null) {
        break missingId;
      }

      id = R.id.tv_rank_num3;
      TextView tvRankNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum3 == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, for
      // example when bind is given some other view.
      return new ActivityGrowthRankBinding((ConstraintLayout) rootView, clRank, ivRankTop,
          llRankMy, llTip, plRank, rvRank, srlRank, tbvGrowthRankTitle, tvGrowthDesc,
          tvGrowthRankTitle, tvMyRank, tvName, tvRankCountry, tvRankDept, tvRankNum1, tvRankNum2,
          tvRankNum3, tvScore, tvTip, tvUseTime);
    }
    // Only reached after a break; getResourceName turns the numeric ID into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name; for example, a layout lacking
    // tv_use_time fails here after all nineteen earlier lookups succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
