/*
 * Binds an ability list item: a ConstraintLayout root with a RecyclerView, two TextViews and two
 * plain Views. Bind resolves five ids in a fixed order, ending with v_line. v_line is taken from
 * the R class of the com.zy.ontt package, not the app's own R. Bind returns a binding holding all
 * five children, or throws a NullPointerException naming the first id that is absent.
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

public final class ItemGrRvAbilityList1Binding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAbItemList;

  @NonNull
  public final TextView tvAbItemShowMore;

  @NonNull
  public final TextView tvAbJob;

  /**
   * Typed as a plain View, so any view class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View vAbShowMore;

  @NonNull
  public final View vLine;

  private ItemGrRvAbilityList1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAbItemList, @NonNull TextView tvAbItemShowMore,
      @NonNull TextView tvAbJob, @NonNull View vAbShowMore, @NonNull View vLine) {
    this.rootView = rootView;
    this.rvAbItemList = rvAbItemList;
    this.tvAbItemShowMore = tvAbItemShowMore;
    this.tvAbJob = tvAbJob;
    this.vAbShowMore = vAbShowMore;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrRvAbilityList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrRvAbilityList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself, only through the addView step below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_gr_rv_ability_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrRvAbilityList1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The five lookups run in order and stop at the first miss. If rv_ab_item_list and
      // tv_ab_item_show_more are found but tv_ab_job is absent, the error names tv_ab_job, and
      // v_ab_show_more and v_line are never checked.
      RecyclerView rvAbItemList = ViewBindings.findChildViewById(rootView, R.id.rv_ab_item_list);
      if (rvAbItemList == null) {
        id = R.id.rv_ab_item_list;
        break missingId;
      }

      TextView tvAbItemShowMore = ViewBindings.findChildViewById(rootView, R.id.tv_ab_item_show_more);
      if (tvAbItemShowMore == null) {
        id = R.id.tv_ab_item_show_more;
        break missingId;
      }

      TextView tvAbJob = ViewBindings.findChildViewById(rootView, R.id.tv_ab_job);
      if (tvAbJob == null) {
        id = R.id.tv_ab_job;
        break missingId;
      }

      View vAbShowMore = ViewBindings.findChildViewById(rootView, R.id.v_ab_show_more);
      if (vAbShowMore == null) {
        id = R.id.v_ab_show_more;
        break missingId;
      }

      // This id is the int field from com.zy.ontt.R. It lands in the same id variable, so a miss
      // is reported through the same resource-name lookup as the local ids.
      View vLine = ViewBindings.findChildViewById(rootView, com.zy.ontt.R.id.v_line);
      if (vLine == null) {
        id = com.zy.ontt.R.id.v_line;
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise this cast throws even though all five children
      // were found.
      return new ItemGrRvAbilityList1Binding((ConstraintLayout) rootView, rvAbItemList,
          tvAbItemShowMore, tvAbJob, vAbShowMore, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
