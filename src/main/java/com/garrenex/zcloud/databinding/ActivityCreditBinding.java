/*
 * Holds typed references to the three required views of the activity_credit layout, under a
 * CoordinatorLayout root. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the given parent, and then call bind. bind checks each view for null in
 * order and throws on the first one missing, so every field of a returned binding is set.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityCreditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarCredit;

  @NonNull
  public final TitleBarView tbCredit;

  @NonNull
  public final ViewPager vpCredit;

  private ActivityCreditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarCredit, @NonNull TitleBarView tbCredit,
      @NonNull ViewPager vpCredit) {
    this.rootView = rootView;
    this.appbarCredit = appbarCredit;
    this.tbCredit = tbCredit;
    this.vpCredit = vpCredit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is what gets passed to
    // bind; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditBinding bind(@NonNull View rootView) {
    // On the first missing required view, breaks out with its id and throws below.
    int id;
    // Lookups run in the order appbar_credit, tb_credit, vp_credit. A break leaves id at the first
    // one that was not found.
    missingId: {
      id = R.id.appbar_credit;
      AppBarLayout appbarCredit = ViewBindings.findChildViewById(rootView, id);
      if (appbarCredit == null) {
        break missingId;
      }

      id = R.id.tb_credit;
      TitleBarView tbCredit = ViewBindings.findChildViewById(rootView, id);
      if (tbCredit == null) {
        break missingId;
      }

      id = R.id.vp_credit;
      ViewPager vpCredit = ViewBindings.findChildViewById(rootView, id);
      if (vpCredit == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, otherwise this cast throws ClassCastException.
      return new ActivityCreditBinding((CoordinatorLayout) rootView, appbarCredit, tbCredit,
          vpCredit);
    }
    // Only reached after a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
