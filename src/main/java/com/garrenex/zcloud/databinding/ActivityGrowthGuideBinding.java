/*
 * Binds the activity_growth_guide layout to typed fields: three ImageViews, an NGrowthGuideBgView,
 * an NGrowthStartBtnView, a RecyclerView and a StatusBar. Both inflate overloads end in bind,
 * which looks up the seven views by id in a fixed order. bind returns a binding only when all
 * seven are found; otherwise it throws a NullPointerException naming the first missing id.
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

import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.growthguide.guide.NGrowthGuideBgView;
import com.garrenex.zcloud.growthguide.guide.NGrowthStartBtnView;

public final class ActivityGrowthGuideBinding implements ViewBinding {
  /**
   * Private root view, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBee;

  @NonNull
  public final ImageView ivNgrowthBack;

  @NonNull
  public final ImageView ivNgrowthGuidBg1;

  @NonNull
  public final NGrowthGuideBgView ngbGuideBg;

  @NonNull
  public final NGrowthStartBtnView nsbvNgrowthBtn;

  @NonNull
  public final RecyclerView rvPlatform;

  @NonNull
  public final StatusBar sbNgStatus;

  /**
   * Private so that only bind, after its null checks, can build a binding.
   */
  private ActivityGrowthGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBee,
      @NonNull ImageView ivNgrowthBack, @NonNull ImageView ivNgrowthGuidBg1,
      @NonNull NGrowthGuideBgView ngbGuideBg, @NonNull NGrowthStartBtnView nsbvNgrowthBtn,
      @NonNull RecyclerView rvPlatform, @NonNull StatusBar sbNgStatus) {
    this.rootView = rootView;
    this.ivBee = ivBee;
    this.ivNgrowthBack = ivNgrowthBack;
    this.ivNgrowthGuidBg1 = ivNgrowthGuidBg1;
    this.ngbGuideBg = ngbGuideBg;
    this.nsbvNgrowthBtn = nsbvNgrowthBtn;
    this.rvPlatform = rvPlatform;
    this.sbNgStatus = sbNgStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrowthGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container affects the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowthGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only supplies layout params,
    // and attaching is done below.
    View root = inflater.inflate(R.layout.activity_growth_guide, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrowthGuideBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the error path knows which view was missing.
    int id;
    // A break on any null lookup goes to the throw below. For example, if nsbv_ngrowth_btn is
    // absent, the first four views were found and the message names nsbv_ngrowth_btn.
    missingId: {
      id = R.id.iv_bee;
      ImageView ivBee = ViewBindings.findChildViewById(rootView, id);
      if (ivBee == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_back;
      ImageView ivNgrowthBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthBack == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_guid_bg1;
      ImageView ivNgrowthGuidBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthGuidBg1 == null) {
        break missingId;
      }

      id = R.id.ngb_guide_bg;
      NGrowthGuideBgView ngbGuideBg = ViewBindings.findChildViewById(rootView, id);
      if (ngbGuideBg == null) {
        break missingId;
      }

      id = R.id.nsbv_ngrowth_btn;
      NGrowthStartBtnView nsbvNgrowthBtn = ViewBindings.findChildViewById(rootView, id);
      if (nsbvNgrowthBtn == null) {
        break missingId;
      }

      id = R.id.rv_platform;
      RecyclerView rvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (rvPlatform == null) {
        break missingId;
      }

      id = R.id.sb_ng_status;
      StatusBar sbNgStatus = ViewBindings.findChildViewById(rootView, id);
      if (sbNgStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivityGrowthGuideBinding((ConstraintLayout) rootView, ivBee, ivNgrowthBack,
          ivNgrowthGuidBg1, ngbGuideBg, nsbvNgrowthBtn, rvPlatform, sbNgStatus);
    }
    // Converts the failing id to its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
