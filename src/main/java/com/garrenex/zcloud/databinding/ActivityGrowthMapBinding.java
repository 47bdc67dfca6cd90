/*
 * Binds the activity_growth_map layout, holding its ConstraintLayout root and four required
 * children: a GrowthMapView, an ImageView, a ProgressLayout and a StatusBar. inflate inflates the
 * layout and passes the root to bind. bind looks up each child by id in order and builds the
 * binding only when all four are present; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.growth.GrowthMapView;

public final class ActivityGrowthMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GrowthMapView gmvGrowthMap;

  @NonNull
  public final ImageView ivGrowthMapBack;

  @NonNull
  public final ProgressLayout plGrowthMap;

  @NonNull
  public final StatusBar sbGrowthMap;

  private ActivityGrowthMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull GrowthMapView gmvGrowthMap, @NonNull ImageView ivGrowthMapBack,
      @NonNull ProgressLayout plGrowthMap, @NonNull StatusBar sbGrowthMap) {
    this.rootView = rootView;
    this.gmvGrowthMap = gmvGrowthMap;
    this.ivGrowthMapBack = ivGrowthMapBack;
    this.plGrowthMap = plGrowthMap;
    this.sbGrowthMap = sbGrowthMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrowthMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowthMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params, and the root is
    // added below when asked. bind therefore always receives the layout root, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_growth_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrowthMapBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The order of the four lookups decides which id is reported when more than one is missing;
    // with both gmv_growth_map and sb_growth_map absent, gmv_growth_map is named.
    missingId: {
      id = R.id.gmv_growth_map;
      GrowthMapView gmvGrowthMap = ViewBindings.findChildViewById(rootView, id);
      if (gmvGrowthMap == null) {
        break missingId;
      }

      id = R.id.iv_growth_map_back;
      ImageView ivGrowthMapBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthMapBack == null) {
        break missingId;
      }

      id = R.id.pl_growth_map;
      ProgressLayout plGrowthMap = ViewBindings.findChildViewById(rootView, id);
      if (plGrowthMap == null) {
        break missingId;
      }

      id = R.id.sb_growth_map;
      StatusBar sbGrowthMap = ViewBindings.findChildViewById(rootView, id);
      if (sbGrowthMap == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGrowthMapBinding((ConstraintLayout) rootView, gmvGrowthMap,
          ivGrowthMapBack, plGrowthMap, sbGrowthMap);
    }
    // id still holds the value set just before the failed lookup, and it is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
