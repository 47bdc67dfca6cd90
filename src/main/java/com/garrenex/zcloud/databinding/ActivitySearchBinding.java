/*
 * Binds the activity_search layout: a search text field, a pull-to-refresh container around a
 * RecyclerView, a ProgressLayout and a cancel label. The inflate overloads create the tree and
 * delegate to bind, which resolves each required id in sequence and throws on the first one it
 * cannot find. The resulting object holds only final references, so it always reflects the single
 * tree it was built from.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.zcloud.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchTop;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final SmartRefreshLayout srlSearch;

  @NonNull
  public final TextView tvCancel;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivSearchTop, @NonNull ProgressLayout progressLayout,
      @NonNull RecyclerView rvSearch, @NonNull SmartRefreshLayout srlSearch,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearchTop = ivSearchTop;
    this.progressLayout = progressLayout;
    this.rvSearch = rvSearch;
    this.srlSearch = srlSearch;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-specific LayoutParams until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so inflate returns the layout root rather than the
    // parent even when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups happen in field order. With both et_search and rv_search missing, the exception
      // names et_search.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_top;
      ImageView ivSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchTop == null) {
        break missingId;
      }

      // This id is spelled in camelCase, unlike the snake_case ids around it; the layout must use
      // exactly R.id.progressLayout.
      id = R.id.progressLayout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.srl_search;
      SmartRefreshLayout srlSearch = ViewBindings.findChildViewById(rootView, id);
      if (srlSearch == null) {
        break missingId;
      }

      // This id is taken from com.zy.ontt.R rather than this module's R, so the layout must give
      // the cancel view that module's tvCancel id.
      id = com.zy.ontt.R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, ivSearchTop,
          progressLayout, rvSearch, srlSearch, tvCancel);
    }
    // Converts the id of the first failed lookup into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
