/*
 * Binds the growth level choose layout, giving typed access to eleven of its child views once they
 * have been inflated. Inflation and binding are separate steps: inflate creates the tree from
 * activity_growth_level_choose, and bind then walks a fixed list of ids against it. bind returns a
 * complete binding only if every id resolves; otherwise it stops at the first missing view and
 * throws. Callers then read the public final fields and use getRoot for the whole layout.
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

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivityGrowthLevelChooseBinding implements ViewBinding {
  /**
   * Layout root, cast from the view given to bind. That cast requires the root element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CircleImageView, so the view with this id in the layout must be that class or a
   * subclass, or bind fails when it assigns the lookup result.
   */
  @NonNull
  public final CircleImageView civGrowthCenter;

  @NonNull
  public final ImageView ivGrowthBg;

  @NonNull
  public final ImageView ivGrowthCenterBriefBg;

  @NonNull
  public final ImageView ivGrowthLvBack;

  @NonNull
  public final ImageView ivGrowthLvPen;

  @NonNull
  public final RoundBgTextView rtvStaffChangeOld;

  @NonNull
  public final RecyclerView rvGrowthCenter;

  @NonNull
  public final StatusBar sbGrowth;

  @NonNull
  public final TextView tvGrowthCategory;

  @NonNull
  public final TextView tvGrowthDept;

  @NonNull
  public final TextView tvGrowthName;

  /**
   * Only bind calls this, after each argument has been checked against null, so no field is ever
   * null.
   */
  private ActivityGrowthLevelChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civGrowthCenter, @NonNull ImageView ivGrowthBg,
      @NonNull ImageView ivGrowthCenterBriefBg, @NonNull ImageView ivGrowthLvBack,
      @NonNull ImageView ivGrowthLvPen, @NonNull RoundBgTextView rtvStaffChangeOld,
      @NonNull RecyclerView rvGrowthCenter, @NonNull StatusBar sbGrowth,
      @NonNull TextView tvGrowthCategory, @NonNull TextView tvGrowthDept,
      @NonNull TextView tvGrowthName) {
    this.rootView = rootView;
    this.civGrowthCenter = civGrowthCenter;
    this.ivGrowthBg = ivGrowthBg;
    this.ivGrowthCenterBriefBg = ivGrowthCenterBriefBg;
    this.ivGrowthLvBack = ivGrowthLvBack;
    this.ivGrowthLvPen = ivGrowthLvPen;
    this.rtvStaffChangeOld = rtvStaffChangeOld;
    this.rvGrowthCenter = rvGrowthCenter;
    this.sbGrowth = sbGrowth;
    this.tvGrowthCategory = tvGrowthCategory;
    this.tvGrowthDept = tvGrowthDept;
    this.tvGrowthName = tvGrowthName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrowthLevelChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the result detached. The caller adds getRoot to a
    // container or sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowthLevelChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result of inflate is always the layout root because attachToRoot is false. Attaching
    // happens separately so that the return value does not become parent.
    View root = inflater.inflate(R.layout.activity_growth_level_choose, parent, false);
    // When this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eleven views in the written order. The first id that finds nothing ends the
   * search, so reordering these blocks changes which missing view gets reported.
   */
  @NonNull
  public static ActivityGrowthLevelChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With two views missing, say rv_growth_center and tv_growth_name, only rv_growth_center is
    // reported, because tv_growth_name is looked up later and is never reached.
    missingId: {
      id = R.id.civ_growth_center;
      CircleImageView civGrowthCenter = ViewBindings.findChildViewById(rootView, id);
      if (civGrowthCenter == null) {
        break missingId;
      }

      id = R.id.iv_growth_bg;
      ImageView ivGrowthBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthBg == null) {
        break missingId;
      }

      id = R.id.iv_growth_center_brief_bg;
      ImageView ivGrowthCenterBriefBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthCenterBriefBg == null) {
        break missingId;
      }

      id = R.id.iv_growth_lv_back;
      ImageView ivGrowthLvBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthLvBack == null) {
        break missingId;
      }

      id = R.id.iv_growth_lv_pen;
      ImageView ivGrowthLvPen = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthLvPen == null) {
        break missingId;
      }

      id = R.id.rtv_staff_change_old;
      RoundBgTextView rtvStaffChangeOld = ViewBindings.findChildViewById(rootView, id);
      if (rtvStaffChangeOld == null) {
        break missingId;
      }

      id = R.id.rv_growth_center;
      RecyclerView rvGrowthCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvGrowthCenter == null) {
        break missingId;
      }

      id = R.id.sb_growth;
      StatusBar sbGrowth = ViewBindings.findChildViewById(rootView, id);
      if (sbGrowth == null) {
        break missingId;
      }

      id = R.id.tv_growth_category;
      TextView tvGrowthCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthCategory == null) {
        break missingId;
      }

      id = R.id.tv_growth_dept;
      TextView tvGrowthDept = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthDept == null) {
        break missingId;
      }

      id = R.id.tv_growth_name;
      TextView tvGrowthName = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthName == null) {
        break missingId;
      }

      return new ActivityGrowthLevelChooseBinding((ConstraintLayout) rootView, civGrowthCenter,
          ivGrowthBg, ivGrowthCenterBriefBg, ivGrowthLvBack, ivGrowthLvPen, rtvStaffChangeOld,
          rvGrowthCenter, sbGrowth, tvGrowthCategory, tvGrowthDept, tvGrowthName);
    }
    // Converts the id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
