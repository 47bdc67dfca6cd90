/*
 * Binds the pop_search_history layout, keeping its ConstraintLayout root and three children: an
 * ImageView, a TextView and a WrapLayout. inflate creates the views and delegates to bind. bind
 * looks up the three ids in order and returns a holder only when all exist, otherwise throwing
 * with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.WrapLayout;
import com.garrenex.zcloud.R;

public final class PopSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHisClear;

  @NonNull
  public final TextView tvSearchHisTitle;

  @NonNull
  public final WrapLayout wrlSearch;

  private PopSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHisClear, @NonNull TextView tvSearchHisTitle,
      @NonNull WrapLayout wrlSearch) {
    this.rootView = rootView;
    this.ivHisClear = ivHisClear;
    this.tvSearchHisTitle = tvSearchHisTitle;
    this.wrlSearch = wrlSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params; use the three-argument
    // form to supply a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_his_clear is missing, no further lookup runs: id stays R.id.iv_his_clear and the
      // block is exited at once.
      id = R.id.iv_his_clear;
      ImageView ivHisClear = ViewBindings.findChildViewById(rootView, id);
      if (ivHisClear == null) {
        break missingId;
      }

      id = R.id.tv_search_his_title;
      TextView tvSearchHisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHisTitle == null) {
        break missingId;
      }

      id = R.id.wrl_search;
      WrapLayout wrlSearch = ViewBindings.findChildViewById(rootView, id);
      if (wrlSearch == null) {
        break missingId;
      }

      return new PopSearchHistoryBinding((ConstraintLayout) rootView, ivHisClear, tvSearchHisTitle,
          wrlSearch);
    }
    // When the last lookup failed, the name ends in id/wrl_search; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
