/*
 * Wraps the view tree of the activity_weekly_recom layout in an object whose final fields point at
 * its progress layout, tab layout and view pager. Both inflate overloads build the tree from the
 * layout resource and pass its root to bind. bind looks up each child by id in a fixed order, then
 * either constructs the binding or throws, naming the first id it could not find.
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
import com.garrenex.zcloud.R;

public final class ActivityWeeklyRecomBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLayout plWeeklyRecom;

  @NonNull
  public final TabLayout tlWeeklyList;

  @NonNull
  public final ViewPager vpWeeklyList;

  private ActivityWeeklyRecomBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressLayout plWeeklyRecom, @NonNull TabLayout tlWeeklyList,
      @NonNull ViewPager vpWeeklyList) {
    this.rootView = rootView;
    this.plWeeklyRecom = plWeeklyRecom;
    this.tlWeeklyList = tlWeeklyList;
    this.vpWeeklyList = vpWeeklyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root carries no layout params from a container until the
   * caller attaches it.
   */
  @NonNull
  public static ActivityWeeklyRecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeklyRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while this method
    // controls attachment; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_weekly_recom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeeklyRecomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pl_weekly_recom;
      ProgressLayout plWeeklyRecom = ViewBindings.findChildViewById(rootView, id);
      if (plWeeklyRecom == null) {
        break missingId;
      }

      id = R.id.tl_weekly_list;
      TabLayout tlWeeklyList = ViewBindings.findChildViewById(rootView, id);
      if (tlWeeklyList == null) {
        break missingId;
      }

      id = R.id.vp_weekly_list;
      ViewPager vpWeeklyList = ViewBindings.findChildViewById(rootView, id);
      if (vpWeeklyList == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ActivityWeeklyRecomBinding((LinearLayout) rootView, plWeeklyRecom, tlWeeklyList,
          vpWeeklyList);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
