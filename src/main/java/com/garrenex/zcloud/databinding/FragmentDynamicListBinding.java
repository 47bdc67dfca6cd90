/*
 * Binds the fragment_dynamic_list layout. Its CoordinatorLayout root holds an AppBarLayout, a
 * FrameLayout, an ImageView, a ProgressLayout, a PullLayout, a RoundBgTextView, two RecyclerViews
 * and a TextView. bind looks up those nine children by id in a fixed order and also stores the
 * root itself as a named field. If a lookup fails, bind throws naming the first missing id. Both
 * inflate overloads create the tree and end in bind.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class FragmentDynamicListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarCircle;

  /**
   * Holds the same object as rootView; it gives the root a named public field, while getRoot
   * returns that same object.
   */
  @NonNull
  public final CoordinatorLayout clDyRoot;

  @NonNull
  public final FrameLayout clDynamicRootView;

  @NonNull
  public final ImageView ivDyGoTop;

  @NonNull
  public final ProgressLayout plDynamicList;

  @NonNull
  public final PullLayout pullDynamicList;

  @NonNull
  public final RoundBgTextView rtvDynamicAll;

  /**
   * This RecyclerView and rvDynamicList below are separate views with different ids; each has its
   * own lookup and null check.
   */
  @NonNull
  public final RecyclerView rvDynamicCircleList;

  @NonNull
  public final RecyclerView rvDynamicList;

  @NonNull
  public final TextView tvHotMsg;

  private FragmentDynamicListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarCircle, @NonNull CoordinatorLayout clDyRoot,
      @NonNull FrameLayout clDynamicRootView, @NonNull ImageView ivDyGoTop,
      @NonNull ProgressLayout plDynamicList, @NonNull PullLayout pullDynamicList,
      @NonNull RoundBgTextView rtvDynamicAll, @NonNull RecyclerView rvDynamicCircleList,
      @NonNull RecyclerView rvDynamicList, @NonNull TextView tvHotMsg) {
    this.rootView = rootView;
    this.appbarCircle = appbarCircle;
    this.clDyRoot = clDyRoot;
    this.clDynamicRootView = clDynamicRootView;
    this.ivDyGoTop = ivDyGoTop;
    this.plDynamicList = plDynamicList;
    this.pullDynamicList = pullDynamicList;
    this.rtvDynamicAll = rtvDynamicAll;
    this.rvDynamicCircleList = rvDynamicCircleList;
    this.rvDynamicList = rvDynamicList;
    this.tvHotMsg = tvHotMsg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than the parent; the
    // addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // Lookups run top to bottom and stop at the first null, so with both appbar_circle and
    // tv_hot_msg missing, the message names appbar_circle.
    missingId: {
      id = R.id.appbar_circle;
      AppBarLayout appbarCircle = ViewBindings.findChildViewById(rootView, id);
      if (appbarCircle == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up: findChildViewById searches only the
      // root's children, so it would never match the root's own id. A root that is not a
      // CoordinatorLayout throws ClassCastException here, before the remaining lookups run.
      CoordinatorLayout clDyRoot = (CoordinatorLayout) rootView;

      id = R.id.cl_dynamic_root_view;
      FrameLayout clDynamicRootView = ViewBindings.findChildViewById(rootView, id);
      if (clDynamicRootView == null) {
        break missingId;
      }

      id = R.id.iv_dy_go_top;
      ImageView ivDyGoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivDyGoTop == null) {
        break missingId;
      }

      id = R.id.pl_dynamic_list;
      ProgressLayout plDynamicList = ViewBindings.findChildViewById(rootView, id);
      if (plDynamicList == null) {
        break missingId;
      }

      id = R.id.pull_dynamic_list;
      PullLayout pullDynamicList = ViewBindings.findChildViewById(rootView, id);
      if (pullDynamicList == null) {
        break missingId;
      }

      id = R.id.rtv_dynamic_all;
      RoundBgTextView rtvDynamicAll = ViewBindings.findChildViewById(rootView, id);
      if (rtvDynamicAll == null) {
        break missingId;
      }

      id = R.id.rv_dynamic_circle_list;
      RecyclerView rvDynamicCircleList = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicCircleList == null) {
        break missingId;
      }

      id = R.id.rv_dynamic_list;
      RecyclerView rvDynamicList = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicList == null) {
        break missingId;
      }

      id = R.id.tv_hot_msg;
      TextView tvHotMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvHotMsg == null) {
        break missingId;
      }

      // This cast repeats the one made for clDyRoot, so it cannot fail once that one has passed.
      return new FragmentDynamicListBinding((CoordinatorLayout) rootView, appbarCircle, clDyRoot,
          clDynamicRootView, ivDyGoTop, plDynamicList, pullDynamicList, rtvDynamicAll,
          rvDynamicCircleList, rvDynamicList, tvHotMsg);
    }
    // Reached only through a break; getResourceName converts the id left in id into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
