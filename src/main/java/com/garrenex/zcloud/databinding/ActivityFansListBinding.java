/*
 * Binds the activity_fans_list layout, whose root is itself a ProgressLayout, to a RecyclerView
 * and a SmartRefreshLayout found beneath it. bind uses the root as both rootView and progressFans,
 * then finds the two children by ID, throwing with the name of the first one missing.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.zcloud.R;

public final class ActivityFansListBinding implements ViewBinding {
  @NonNull
  private final ProgressLayout rootView;

  /**
   * The same object as rootView, so calls through either field act on one view.
   */
  @NonNull
  public final ProgressLayout progressFans;

  @NonNull
  public final RecyclerView rvFans;

  @NonNull
  public final SmartRefreshLayout srlFans;

  private ActivityFansListBinding(@NonNull ProgressLayout rootView,
      @NonNull ProgressLayout progressFans, @NonNull RecyclerView rvFans,
      @NonNull SmartRefreshLayout srlFans) {
    this.rootView = rootView;
    this.progressFans = progressFans;
    this.rvFans = rvFans;
    this.srlFans = srlFans;
  }

  @Override
  @NonNull
  public ProgressLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // findChildViewById searches only below the view it is given, so the root is cast directly
      // rather than looked up; a root of any other type throws ClassCastException before any ID is
      // checked.
      ProgressLayout progressFans = (ProgressLayout) rootView;

      id = R.id.rv_fans;
      RecyclerView rvFans = ViewBindings.findChildViewById(rootView, id);
      if (rvFans == null) {
        break missingId;
      }

      id = R.id.srl_fans;
      SmartRefreshLayout srlFans = ViewBindings.findChildViewById(rootView, id);
      if (srlFans == null) {
        break missingId;
      }

      return new ActivityFansListBinding((ProgressLayout) rootView, progressFans, rvFans, srlFans);
    }
    // Reached only through a break, so id holds rv_fans or srl_fans, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
