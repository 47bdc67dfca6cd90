/*
 * Binds widget_lb_home_header: a ConstraintLayout root holding a Banner, a Group, a RecyclerView,
 * an ImageView and two TextViews. Both inflate overloads inflate the layout and pass its root to
 * bind. bind resolves the six children by ID in a fixed order, and the private constructor stores
 * them as final fields. A failed lookup ends in a NullPointerException naming the missing ID, so
 * callers get either all six references or none.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.youth.banner.Banner;

public final class WidgetLbHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is cast to Banner when assigned in bind, so a view of another class under
   * banner_lb throws ClassCastException there.
   */
  @NonNull
  public final Banner bannerLb;

  /**
   * Visibility set on this ConstraintLayout Group is applied to each view it references.
   */
  @NonNull
  public final Group gpPbList;

  @NonNull
  public final ImageView ivPbEmpty;

  @NonNull
  public final RecyclerView rvLbHeader;

  @NonNull
  public final TextView tvLbHeaderLocation;

  @NonNull
  public final TextView tvPbEmpty;

  private WidgetLbHomeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerLb,
      @NonNull Group gpPbList, @NonNull ImageView ivPbEmpty, @NonNull RecyclerView rvLbHeader,
      @NonNull TextView tvLbHeaderLocation, @NonNull TextView tvPbEmpty) {
    this.rootView = rootView;
    this.bannerLb = bannerLb;
    this.gpPbList = gpPbList;
    this.ivPbEmpty = ivPbEmpty;
    this.rvLbHeader = rvLbHeader;
    this.tvLbHeaderLocation = tvLbHeaderLocation;
    this.tvPbEmpty = tvPbEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLbHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLbHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout's own root, which bind needs; parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.widget_lb_home_header, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLbHomeHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is reassigned before each lookup, so a break leaves the first unfound ID in it.
    missingId: {
      id = R.id.banner_lb;
      Banner bannerLb = ViewBindings.findChildViewById(rootView, id);
      if (bannerLb == null) {
        break missingId;
      }

      id = R.id.gp_pb_list;
      Group gpPbList = ViewBindings.findChildViewById(rootView, id);
      if (gpPbList == null) {
        break missingId;
      }

      id = R.id.iv_pb_empty;
      ImageView ivPbEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivPbEmpty == null) {
        break missingId;
      }

      id = R.id.rv_lb_header;
      RecyclerView rvLbHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvLbHeader == null) {
        break missingId;
      }

      id = R.id.tv_lb_header_location;
      TextView tvLbHeaderLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLbHeaderLocation == null) {
        break missingId;
      }

      id = R.id.tv_pb_empty;
      TextView tvPbEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvPbEmpty == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast expects a ConstraintLayout root.
      return new WidgetLbHomeHeaderBinding((ConstraintLayout) rootView, bannerLb, gpPbList,
          ivPbEmpty, rvLbHeader, tvLbHeaderLocation, tvPbEmpty);
    }
    // For example, if rv_lb_header is missing, id stays at R.id.rv_lb_header, the last two lookups
    // are skipped, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
