/*
 * Binds the fragment_postbar_list layout, which has a ConstraintLayout root, to seven typed child
 * views: an app bar, an image, a ProgressLayout, a PullLayout, a RoundBgTextView and two
 * RecyclerViews. inflate creates the tree and hands it to bind. bind looks up each child in a
 * fixed order inside a labeled block and reaches the constructor only when all seven are found.
 * The first absent id stops the lookups and becomes the message of a NullPointerException.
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

import com.google.android.material.appbar.AppBarLayout;
import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class FragmentPostbarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarPostCircle;

  @NonNull
  public final ImageView ivPbGoTop;

  @NonNull
  public final ProgressLayout plPbList;

  @NonNull
  public final PullLayout pullPbList;

  @NonNull
  public final RoundBgTextView rtvDynamicAll;

  @NonNull
  public final RecyclerView rvDynamicCircleList;

  @NonNull
  public final RecyclerView rvPbList;

  private FragmentPostbarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarPostCircle, @NonNull ImageView ivPbGoTop,
      @NonNull ProgressLayout plPbList, @NonNull PullLayout pullPbList,
      @NonNull RoundBgTextView rtvDynamicAll, @NonNull RecyclerView rvDynamicCircleList,
      @NonNull RecyclerView rvPbList) {
    this.rootView = rootView;
    this.appbarPostCircle = appbarPostCircle;
    this.ivPbGoTop = ivPbGoTop;
    this.plPbList = plPbList;
    this.pullPbList = pullPbList;
    this.rtvDynamicAll = rtvDynamicAll;
    this.rvDynamicCircleList = rvDynamicCircleList;
    this.rvPbList = rvPbList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostbarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostbarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes attachToParent false, so the parent only supplies layout params. The
    // optional addView below is the sole attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_postbar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostbarListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported when several views are missing. For example, with
    // the app bar found but both iv_pb_go_top and rv_pb_list absent, the second break fires, id
    // stays R.id.iv_pb_go_top, and rv_pb_list is never checked.
    missingId: {
      id = R.id.appbar_post_circle;
      AppBarLayout appbarPostCircle = ViewBindings.findChildViewById(rootView, id);
      if (appbarPostCircle == null) {
        break missingId;
      }

      id = R.id.iv_pb_go_top;
      ImageView ivPbGoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivPbGoTop == null) {
        break missingId;
      }

      id = R.id.pl_pb_list;
      ProgressLayout plPbList = ViewBindings.findChildViewById(rootView, id);
      if (plPbList == null) {
        break missingId;
      }

      id = R.id.pull_pb_list;
      PullLayout pullPbList = ViewBindings.findChildViewById(rootView, id);
      if (pullPbList == null) {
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

      id = R.id.rv_pb_list;
      RecyclerView rvPbList = ViewBindings.findChildViewById(rootView, id);
      if (rvPbList == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentPostbarListBinding((ConstraintLayout) rootView, appbarPostCircle,
          ivPbGoTop, plPbList, pullPbList, rtvDynamicAll, rvDynamicCircleList, rvPbList);
    }
    // Execution gets here only through a break. getResourceName resolves id to its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
