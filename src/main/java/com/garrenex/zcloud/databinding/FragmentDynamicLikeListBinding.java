/*
 * Binds the fragment_dynamic_like_list layout: a FrameLayout root holding a RecyclerView and a
 * SmartRefreshLayout, both required. inflate builds the tree and calls bind, which looks up the
 * two children in order and throws naming the first id it cannot find.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.zcloud.R;

public final class FragmentDynamicLikeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvDynamicLikeList;

  @NonNull
  public final SmartRefreshLayout srlDyLikeList;

  /**
   * Only bind calls this, after both children have been found, so the non-null annotations hold
   * for every instance.
   */
  private FragmentDynamicLikeListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvDynamicLikeList, @NonNull SmartRefreshLayout srlDyLikeList) {
    this.rootView = rootView;
    this.rvDynamicLikeList = rvDynamicLikeList;
    this.srlDyLikeList = srlDyLikeList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form attaches to nothing and supplies no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root instead of the parent; attaching is done
    // by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_dynamic_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicLikeListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // The RecyclerView is checked before the refresh layout, so if both are missing the message
    // names rv_dynamic_like_list.
    missingId: {
      id = R.id.rv_dynamic_like_list;
      RecyclerView rvDynamicLikeList = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicLikeList == null) {
        break missingId;
      }

      id = R.id.srl_dy_like_list;
      SmartRefreshLayout srlDyLikeList = ViewBindings.findChildViewById(rootView, id);
      if (srlDyLikeList == null) {
        break missingId;
      }

      // The view given to bind must be a FrameLayout; any other type throws ClassCastException
      // here.
      return new FragmentDynamicLikeListBinding((FrameLayout) rootView, rvDynamicLikeList,
          srlDyLikeList);
    }
    // getResourceName gives the full package:id/entry name of the id left by the break, which
    // makes the failure readable in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
