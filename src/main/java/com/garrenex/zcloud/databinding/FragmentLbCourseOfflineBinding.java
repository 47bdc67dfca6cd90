/*
 * Binds fragment_lb_course_offline to a holder over a ConstraintLayout root exposing an ImageView,
 * a SmartRefreshLayout and a RecyclerView. inflate builds the view tree and hands it to bind. bind
 * checks the three ids in order and throws a NullPointerException naming the first one it cannot
 * find.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.zcloud.R;

public final class FragmentLbCourseOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLbBottomLogoOff;

  @NonNull
  public final SmartRefreshLayout srlLbOffline;

  @NonNull
  public final RecyclerView xrLbOffline;

  private FragmentLbCourseOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLbBottomLogoOff, @NonNull SmartRefreshLayout srlLbOffline,
      @NonNull RecyclerView xrLbOffline) {
    this.rootView = rootView;
    this.ivLbBottomLogoOff = ivLbBottomLogoOff;
    this.srlLbOffline = srlLbOffline;
    this.xrLbOffline = xrLbOffline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLbCourseOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLbCourseOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; attachToParent true then needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_lb_course_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLbCourseOfflineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_lb_bottom_logo_off;
      ImageView ivLbBottomLogoOff = ViewBindings.findChildViewById(rootView, id);
      if (ivLbBottomLogoOff == null) {
        break missingId;
      }

      // Checked after the ImageView, so if both are absent the error names iv_lb_bottom_logo_off,
      // not srl_lb_offline.
      id = R.id.srl_lb_offline;
      SmartRefreshLayout srlLbOffline = ViewBindings.findChildViewById(rootView, id);
      if (srlLbOffline == null) {
        break missingId;
      }

      id = R.id.xr_lb_offline;
      RecyclerView xrLbOffline = ViewBindings.findChildViewById(rootView, id);
      if (xrLbOffline == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // ConstraintLayout.
      return new FragmentLbCourseOfflineBinding((ConstraintLayout) rootView, ivLbBottomLogoOff,
          srlLbOffline, xrLbOffline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
