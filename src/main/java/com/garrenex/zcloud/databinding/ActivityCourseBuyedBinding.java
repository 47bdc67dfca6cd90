/*
 * Binds the activity_course_buyed layout to final fields for a progress layout, a pull layout and
 * a recycler view, under a LinearLayout root. Inflation goes through the overloads into bind. bind
 * checks the three ids in order and either builds the binding or throws naming the first absent
 * one.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.zcloud.R;

public final class ActivityCourseBuyedBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so the layout root must be of
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLayout plCourseBuyed;

  @NonNull
  public final PullLayout pullCourseBuyed;

  @NonNull
  public final RecyclerView xrCourseBuyed;

  private ActivityCourseBuyedBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressLayout plCourseBuyed, @NonNull PullLayout pullCourseBuyed,
      @NonNull RecyclerView xrCourseBuyed) {
    this.rootView = rootView;
    this.plCourseBuyed = plCourseBuyed;
    this.pullCourseBuyed = pullCourseBuyed;
    this.xrCourseBuyed = xrCourseBuyed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseBuyedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which leaves the root detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBuyedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_buyed, parent, false);
    // Added to the parent only when asked, and only after inflation. A null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseBuyedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so on a break id names the view that was not found.
      id = R.id.pl_course_buyed;
      ProgressLayout plCourseBuyed = ViewBindings.findChildViewById(rootView, id);
      if (plCourseBuyed == null) {
        break missingId;
      }

      id = R.id.pull_course_buyed;
      PullLayout pullCourseBuyed = ViewBindings.findChildViewById(rootView, id);
      if (pullCourseBuyed == null) {
        break missingId;
      }

      // The recycler view is checked last. If both the pull layout and this view are absent, only
      // the pull layout is reported.
      id = R.id.xr_course_buyed;
      RecyclerView xrCourseBuyed = ViewBindings.findChildViewById(rootView, id);
      if (xrCourseBuyed == null) {
        break missingId;
      }

      return new ActivityCourseBuyedBinding((LinearLayout) rootView, plCourseBuyed, pullCourseBuyed,
          xrCourseBuyed);
    }
    // For instance, a missing xr_course_buyed view gives a message ending in a resource name such
    // as package:id/xr_course_buyed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
