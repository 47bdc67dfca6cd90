/*
 * Binds the fragment_news_group layout, whose root is itself a ProgressLayout holding a TabLayout
 * and a ViewPager. The root is exposed twice, through getRoot and through the plNewsGroup field,
 * and both refer to the same object. bind casts the root first and then looks up the two children
 * by id, throwing for the first one it cannot find.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.zcloud.R;

public final class FragmentNewsGroupBinding implements ViewBinding {
  @NonNull
  private final ProgressLayout rootView;

  /**
   * The same object as rootView, filled from the cast in bind rather than from a lookup by id.
   */
  @NonNull
  public final ProgressLayout plNewsGroup;

  @NonNull
  public final TabLayout tlWeeklyList;

  @NonNull
  public final ViewPager vpWeeklyList;

  private FragmentNewsGroupBinding(@NonNull ProgressLayout rootView,
      @NonNull ProgressLayout plNewsGroup, @NonNull TabLayout tlWeeklyList,
      @NonNull ViewPager vpWeeklyList) {
    this.rootView = rootView;
    this.plNewsGroup = plNewsGroup;
    this.tlWeeklyList = tlWeeklyList;
    this.vpWeeklyList = vpWeeklyList;
  }

  @Override
  @NonNull
  public ProgressLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ProgressLayout plNewsGroup = (ProgressLayout) rootView;
    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException before the missing-id check is reached.
    int id;
    // Only two children are looked up; with vp_weekly_list missing, id ends as
    // R.id.vp_weekly_list.
    missingId: {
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

      // The root is passed twice, once as rootView and once as plNewsGroup.
      return new FragmentNewsGroupBinding((ProgressLayout) rootView, plNewsGroup, tlWeeklyList,
          vpWeeklyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing child by resource name, e.g. id/tl_weekly_list when the tab
    // layout is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
