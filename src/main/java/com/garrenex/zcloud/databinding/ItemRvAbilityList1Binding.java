/*
 * Binds the item_rv_ability_list1 layout so that its root ConstraintLayout and four child views
 * (one RecyclerView, two TextViews and one plain View) become final fields. Both inflate overloads
 * build the view tree and pass it to bind. bind resolves every required id in a fixed order and
 * returns a binding only when all four are found; it also works on a tree inflated elsewhere.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvAbilityList1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAbItemList;

  @NonNull
  public final TextView tvAbItemShowMore;

  @NonNull
  public final TextView tvAbJob;

  @NonNull
  public final View vAbShowMore;

  private ItemRvAbilityList1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAbItemList, @NonNull TextView tvAbItemShowMore,
      @NonNull TextView tvAbJob, @NonNull View vAbShowMore) {
    this.rootView = rootView;
    this.rvAbItemList = rvAbItemList;
    this.tvAbItemShowMore = tvAbItemShowMore;
    this.tvAbJob = tvAbJob;
    this.vAbShowMore = vAbShowMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvAbilityList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvAbilityList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so the root gets the parent's layout params but is
    // not added. Adding happens only on request, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_rv_ability_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvAbilityList1Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The id is stored before each search, so breaking out leaves it naming the first absent view.
    // A view that exists under the id but has another type throws ClassCastException at its
    // assignment instead.
    missingId: {
      id = R.id.rv_ab_item_list;
      RecyclerView rvAbItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvAbItemList == null) {
        break missingId;
      }

      id = R.id.tv_ab_item_show_more;
      TextView tvAbItemShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAbItemShowMore == null) {
        break missingId;
      }

      id = R.id.tv_ab_job;
      TextView tvAbJob = ViewBindings.findChildViewById(rootView, id);
      if (tvAbJob == null) {
        break missingId;
      }

      id = R.id.v_ab_show_more;
      View vAbShowMore = ViewBindings.findChildViewById(rootView, id);
      if (vAbShowMore == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRvAbilityList1Binding((ConstraintLayout) rootView, rvAbItemList,
          tvAbItemShowMore, tvAbJob, vAbShowMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
