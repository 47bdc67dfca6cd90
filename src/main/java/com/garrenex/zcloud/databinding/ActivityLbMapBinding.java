/*
 * Binds the activity_lb_map layout to ten typed child references, among them three LBMapSelectView
 * instances, a MapView and a plain View. Either inflate overload or a direct bind call produces an
 * instance. bind checks all ten ids in order before the private constructor runs. The first id
 * that resolves to no view ends binding with a NullPointerException, so every reference in a built
 * instance is non-null.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.MapView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.LBMapSelectView;

/**
 * A view Binding object generated for the activity_lb_map layout file.
 */
public final class ActivityLbMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final ImageView ivMapBack;

  @NonNull
  public final LinearLayout llInfoMap;

  @NonNull
  public final LBMapSelectView lsvInfoLeft;

  @NonNull
  public final LBMapSelectView lsvInfoOnly;

  @NonNull
  public final LBMapSelectView lsvInfoRight;

  @NonNull
  public final MapView mapLbMap;

  @NonNull
  public final StatusBar sbMap;

  @NonNull
  public final TextView tvMapTitle;

  /**
   * Typed as plain View, so findChildViewById accepts whatever view class carries v_map_line.
   */
  @NonNull
  public final View vMapLine;

  /**
   * Stores the root and the ten children exactly as bind resolved them; no further lookup happens
   * after construction.
   */
  private ActivityLbMapBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flMap,
      @NonNull ImageView ivMapBack, @NonNull LinearLayout llInfoMap,
      @NonNull LBMapSelectView lsvInfoLeft, @NonNull LBMapSelectView lsvInfoOnly,
      @NonNull LBMapSelectView lsvInfoRight, @NonNull MapView mapLbMap, @NonNull StatusBar sbMap,
      @NonNull TextView tvMapTitle, @NonNull View vMapLine) {
    this.rootView = rootView;
    this.flMap = flMap;
    this.ivMapBack = ivMapBack;
    this.llInfoMap = llInfoMap;
    this.lsvInfoLeft = lsvInfoLeft;
    this.lsvInfoOnly = lsvInfoOnly;
    this.lsvInfoRight = lsvInfoRight;
    this.mapLbMap = mapLbMap;
    this.sbMap = sbMap;
    this.tvMapTitle = tvMapTitle;
    this.vMapLine = vMapLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLbMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument overload with no parent, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLbMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout root, which bind needs; passing
    // parent still lets its layout params apply to the root.
    View root = inflater.inflate(R.layout.activity_lb_map, parent, false);
    if (attachToParent) {
      // With attachToParent true, the root is added as the last child of parent before any child
      // lookups take place.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLbMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block below with its id still set.
    int id;
    // Each step records its id before searching. If ll_info_map is the first missing view, id is
    // R.id.ll_info_map when the block exits and the seven later lookups are skipped.
    missingId: {
      id = R.id.fl_map;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.iv_map_back;
      ImageView ivMapBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMapBack == null) {
        break missingId;
      }

      id = R.id.ll_info_map;
      LinearLayout llInfoMap = ViewBindings.findChildViewById(rootView, id);
      if (llInfoMap == null) {
        break missingId;
      }

      id = R.id.lsv_info_left;
      LBMapSelectView lsvInfoLeft = ViewBindings.findChildViewById(rootView, id);
      if (lsvInfoLeft == null) {
        break missingId;
      }

      id = R.id.lsv_info_only;
      LBMapSelectView lsvInfoOnly = ViewBindings.findChildViewById(rootView, id);
      if (lsvInfoOnly == null) {
        break missingId;
      }

      id = R.id.lsv_info_right;
      LBMapSelectView lsvInfoRight = ViewBindings.findChildViewById(rootView, id);
      if (lsvInfoRight == null) {
        break missingId;
      }

      id = R.id.map_lb_map;
      // A view with this id that is not a MapView fails with ClassCastException at this
      // assignment, not with the missing-view exception.
      MapView mapLbMap = ViewBindings.findChildViewById(rootView, id);
      if (mapLbMap == null) {
        break missingId;
      }

      id = R.id.sb_map;
      StatusBar sbMap = ViewBindings.findChildViewById(rootView, id);
      if (sbMap == null) {
        break missingId;
      }

      id = R.id.tv_map_title;
      TextView tvMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMapTitle == null) {
        break missingId;
      }

      id = R.id.v_map_line;
      View vMapLine = ViewBindings.findChildViewById(rootView, id);
      if (vMapLine == null) {
        break missingId;
      }

      // All ten lookups succeeded; the cast requires the layout root to be a ConstraintLayout.
      return new ActivityLbMapBinding((ConstraintLayout) rootView, flMap, ivMapBack, llInfoMap,
          lsvInfoLeft, lsvInfoOnly, lsvInfoRight, mapLbMap, sbMap, tvMapTitle, vMapLine);
    }
    // Turns the failed id into its resource name for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
