/*
 * Binds the activity_search_select layout, which adds a back icon, a select-all row and a
 * RoundBgTextView button to the search field, refresh container and list. inflate builds the tree
 * and passes its root to bind. bind looks up each id in turn and either constructs the binding or
 * throws at the first missing one. Every field is final and non-null once bind returns, so callers
 * can use them without null checks.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class ActivitySearchSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchTop;

  /**
   * The select-all row container; it and tvAllSelect are separate lookups, and both must be
   * present.
   */
  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final ProgressLayout progressLayout;

  /**
   * Declared as RoundBgTextView, so the view with id rtv_right must be that class; a different
   * class throws ClassCastException in bind.
   */
  @NonNull
  public final RoundBgTextView rtvRight;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final SmartRefreshLayout srlSearch;

  /**
   * Typed as plain View despite its tv prefix. Any view class with this id passes the lookup, and
   * callers must cast it before using TextView methods.
   */
  @NonNull
  public final View tvAllSelect;

  /**
   * Called only from bind with views already confirmed non-null; the argument order there must
   * match these parameters.
   */
  private ActivitySearchSelectBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearchTop, @NonNull LinearLayout llAllSelect,
      @NonNull ProgressLayout progressLayout, @NonNull RoundBgTextView rtvRight,
      @NonNull RecyclerView rvSearch, @NonNull SmartRefreshLayout srlSearch,
      @NonNull View tvAllSelect) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearchTop = ivSearchTop;
    this.llAllSelect = llAllSelect;
    this.progressLayout = progressLayout;
    this.rtvRight = rtvRight;
    this.rvSearch = rvSearch;
    this.srlSearch = srlSearch;
    this.tvAllSelect = tvAllSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied against any container's
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false for attaching, so inflate returns the layout root rather than the parent; the
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_search_select, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this order, so only the earliest missing view in the list is reported.
      // For example, if iv_back and srl_search are both absent, the message names iv_back.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search_top;
      ImageView ivSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchTop == null) {
        break missingId;
      }

      // camelCase ids such as llAllSelect and tvAllSelect must match the layout exactly; they are
      // not the snake_case forms used by the other ids.
      id = R.id.llAllSelect;
      LinearLayout llAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAllSelect == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rtv_right;
      RoundBgTextView rtvRight = ViewBindings.findChildViewById(rootView, id);
      if (rtvRight == null) {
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

      id = R.id.tvAllSelect;
      // Searches only below the root, so the root's own id never satisfies this or any other
      // lookup.
      View tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      // All nine lookups succeeded at this point. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivitySearchSelectBinding((LinearLayout) rootView, etSearch, ivBack, ivSearchTop,
          llAllSelect, progressLayout, rtvRight, rvSearch, srlSearch, tvAllSelect);
    }
    // id holds the failed lookup's value, which getResourceName turns into a package:id/entry
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
