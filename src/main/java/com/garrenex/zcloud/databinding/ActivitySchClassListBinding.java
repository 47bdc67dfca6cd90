/*
 * Gives typed access to a layout whose LinearLayout root holds a TabLayout and a ViewPager. Both
 * inflate overloads end in bind, which resolves each view once, so a finished binding holds
 * non-null references and callers need no later lookups.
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
import com.garrenex.zcloud.R;

public final class ActivitySchClassListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tbSchClassList;

  @NonNull
  public final ViewPager vpClassList;

  private ActivitySchClassListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tbSchClassList, @NonNull ViewPager vpClassList) {
    this.rootView = rootView;
    this.tbSchClassList = tbSchClassList;
    this.vpClassList = vpClassList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for root from it, but attaching
    // is always left to the check below.
    View root = inflater.inflate(R.layout.activity_sch_class_list, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so parent is
    // required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchClassListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tb_sch_class_list;
      TabLayout tbSchClassList = ViewBindings.findChildViewById(rootView, id);
      if (tbSchClassList == null) {
        break missingId;
      }

      id = R.id.vp_class_list;
      ViewPager vpClassList = ViewBindings.findChildViewById(rootView, id);
      if (vpClassList == null) {
        break missingId;
      }

      return new ActivitySchClassListBinding((LinearLayout) rootView, tbSchClassList, vpClassList);
    }
    // Example: with tb_sch_class_list present and vp_class_list absent, id still holds the second
    // id here, so the message names that view and the constructor is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
