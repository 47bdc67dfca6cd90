/*
 * Binds a search-select list item: a LinearLayout root holding an ll_all_select row, a
 * RecyclerView and a tv_all_select view. inflate creates layout item_rv_search_select and hands
 * the root to bind. bind returns a binding only when all three children are found.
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

public final class ItemRvSearchSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final RecyclerView rvSearchLecture;

  /**
   * Declared as a plain View, so whatever view type carries the tv_all_select ID binds without a
   * cast.
   */
  @NonNull
  public final View tvAllSelect;

  private ItemRvSearchSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllSelect, @NonNull RecyclerView rvSearchLecture,
      @NonNull View tvAllSelect) {
    this.rootView = rootView;
    this.llAllSelect = llAllSelect;
    this.rvSearchLecture = rvSearchLecture;
    this.tvAllSelect = tvAllSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSearchSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSearchSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true with a null parent fails in addView with
    // NullPointerException. With false, the caller attaches the root later.
    View root = inflater.inflate(R.layout.item_rv_search_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSearchSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id left on that child. For example, if ll_all_select and
    // rv_search_lecture exist but tv_all_select does not, the message names tv_all_select.
    missingId: {
      id = R.id.ll_all_select;
      LinearLayout llAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAllSelect == null) {
        break missingId;
      }

      id = R.id.rv_search_lecture;
      RecyclerView rvSearchLecture = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchLecture == null) {
        break missingId;
      }

      id = R.id.tv_all_select;
      View tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemRvSearchSelectBinding((LinearLayout) rootView, llAllSelect, rvSearchLecture,
          tvAllSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
