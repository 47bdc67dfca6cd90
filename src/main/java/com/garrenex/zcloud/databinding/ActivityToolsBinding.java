/*
 * Binds the activity_tools layout: a LinearLayout root with a TabLayout, a TitleBarView, a
 * ProgressLayout and a ViewPager. Inflating creates the tree and passes it to bind, which resolves
 * the four views in a fixed order and stops at the first one absent. Two of the ids are read from
 * the R classes of com.zy.ontt and com.yh.base rather than this module's R. The layout's views
 * must carry exactly those ids for the lookups to succeed.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final TitleBarView nvStatusBar;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityToolsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout indicator,
      @NonNull TitleBarView nvStatusBar, @NonNull ProgressLayout progressLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.nvStatusBar = nvStatusBar;
    this.progressLayout = progressLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById's result is cast to the declared type. A view with this id that is not a
      // TabLayout therefore throws ClassCastException here rather than taking the missing-view
      // path.
      id = com.zy.ontt.R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.nv_status_bar;
      TitleBarView nvStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (nvStatusBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = com.yh.base.R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityToolsBinding((LinearLayout) rootView, indicator, nvStatusBar,
          progressLayout, viewPager);
    }
    // This line is reached only through a break. getResourceName turns the int id into a name of
    // the form package:id/entry, and it throws Resources.NotFoundException if the id has no
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
