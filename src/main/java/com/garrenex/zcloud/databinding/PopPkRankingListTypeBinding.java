/*
 * Binds the pop_pk_ranking_list_type layout: a LinearLayout root with a RecyclerView and a plain
 * View, both required. The inflate overloads build the tree and pass it to bind, which looks up
 * rv_type and then v_blank and throws on the first missing one.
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

import com.garrenex.zcloud.R;

public final class PopPkRankingListTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvType;

  /**
   * Declared as View, so any view type carrying v_blank is accepted.
   */
  @NonNull
  public final View vBlank;

  private PopPkRankingListTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvType, @NonNull View vBlank) {
    this.rootView = rootView;
    this.rvType = rvType;
    this.vBlank = vBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPkRankingListTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPkRankingListTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the returned view even when a parent is
    // given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.pop_pk_ranking_list_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPkRankingListTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.v_blank;
      View vBlank = ViewBindings.findChildViewById(rootView, id);
      if (vBlank == null) {
        break missingId;
      }

      return new PopPkRankingListTypeBinding((LinearLayout) rootView, rvType, vBlank);
    }
    // Reached only through a break; for example, if rv_type is found but v_blank is not, id equals
    // R.id.v_blank here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
