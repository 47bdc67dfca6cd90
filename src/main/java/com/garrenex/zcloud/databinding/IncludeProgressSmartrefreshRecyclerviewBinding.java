/*
 * Binds the include_progress_smartrefresh_recyclerview layout, whose root is a ProgressLayout that
 * holds a SmartRefreshLayout and a RecyclerView. The inflate methods create the tree and hand its
 * root to bind. bind takes the root itself as the progress layout and finds the other two views by
 * id. If either is missing, it throws a NullPointerException naming the missing id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.zcloud.R;

public final class IncludeProgressSmartrefreshRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ProgressLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root for both parameters.
   */
  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private IncludeProgressSmartrefreshRecyclerviewBinding(@NonNull ProgressLayout rootView,
      @NonNull ProgressLayout progressLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ProgressLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProgressSmartrefreshRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProgressSmartrefreshRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is passed to bind; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.include_progress_smartrefresh_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProgressSmartrefreshRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ProgressLayout throws
      // ClassCastException here, never reaching the missing-id path.
      ProgressLayout progressLayout = (ProgressLayout) rootView;

      // recycler_view is searched first, so if both ids are missing the error names recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when both children were found; the root is cast again for the rootView field.
      return new IncludeProgressSmartrefreshRecyclerviewBinding((ProgressLayout) rootView,
          progressLayout, recyclerView, smartRefreshLayout);
    }
    // The saved id is turned into its resource name so the exception shows which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
