/*
 * Binds the item_rv_ability_list2 layout, exposing its root ConstraintLayout and eight child views
 * as final fields; two of those views are project view classes. The inflate overloads create the
 * tree and delegate to bind. bind searches the tree for each id in declaration order, stops at the
 * first one it cannot find and reports it by resource name. Only a complete set of eight builds
 * the binding.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.ability.AbilityListBgView;
import com.garrenex.zcloud.view.ability.AbilityStartView;

public final class ItemRvAbilityList2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AbilityListBgView albvAbListBg;

  @NonNull
  public final AbilityStartView asvAbList;

  @NonNull
  public final TextView tvAbListTime;

  @NonNull
  public final TextView tvAbListTitle;

  @NonNull
  public final TextView tvAbListUnit;

  @NonNull
  public final TextView tvAbTitleTime;

  @NonNull
  public final TextView tvAbTitleUnit;

  @NonNull
  public final View vAbListSpace;

  /**
   * Only bind calls this constructor, so every field refers to a view already found inside
   * rootView's tree and none is null.
   */
  private ItemRvAbilityList2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AbilityListBgView albvAbListBg, @NonNull AbilityStartView asvAbList,
      @NonNull TextView tvAbListTime, @NonNull TextView tvAbListTitle,
      @NonNull TextView tvAbListUnit, @NonNull TextView tvAbTitleTime,
      @NonNull TextView tvAbTitleUnit, @NonNull View vAbListSpace) {
    this.rootView = rootView;
    this.albvAbListBg = albvAbListBg;
    this.asvAbList = asvAbList;
    this.tvAbListTime = tvAbListTime;
    this.tvAbListTitle = tvAbListTitle;
    this.tvAbListUnit = tvAbListUnit;
    this.tvAbTitleTime = tvAbTitleTime;
    this.tvAbTitleUnit = tvAbTitleUnit;
    this.vAbListSpace = vAbListSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvAbilityList2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvAbilityList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps the root's layout params from parent.
    // Calling addView only when asked leaves attachment to attachToParent alone.
    View root = inflater.inflate(R.layout.item_rv_ability_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvAbilityList2Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Example: if tv_ab_list_unit is the only missing id, the first four lookups succeed. The
    // fifth breaks out with id set to R.id.tv_ab_list_unit, and the last three are never searched.
    missingId: {
      id = R.id.albv_ab_list_bg;
      // The found view is cast to AbilityListBgView at this assignment, so a different view type
      // under this id throws ClassCastException rather than breaking out.
      AbilityListBgView albvAbListBg = ViewBindings.findChildViewById(rootView, id);
      if (albvAbListBg == null) {
        break missingId;
      }

      id = R.id.asv_ab_list;
      AbilityStartView asvAbList = ViewBindings.findChildViewById(rootView, id);
      if (asvAbList == null) {
        break missingId;
      }

      id = R.id.tv_ab_list_time;
      TextView tvAbListTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAbListTime == null) {
        break missingId;
      }

      id = R.id.tv_ab_list_title;
      TextView tvAbListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAbListTitle == null) {
        break missingId;
      }

      id = R.id.tv_ab_list_unit;
      TextView tvAbListUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAbListUnit == null) {
        break missingId;
      }

      id = R.id.tv_ab_title_time;
      TextView tvAbTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAbTitleTime == null) {
        break missingId;
      }

      id = R.id.tv_ab_title_unit;
      TextView tvAbTitleUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAbTitleUnit == null) {
        break missingId;
      }

      id = R.id.v_ab_list_space;
      View vAbListSpace = ViewBindings.findChildViewById(rootView, id);
      if (vAbListSpace == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root element to be a ConstraintLayout.
      return new ItemRvAbilityList2Binding((ConstraintLayout) rootView, albvAbListBg, asvAbList,
          tvAbListTime, tvAbListTitle, tvAbListUnit, tvAbTitleTime, tvAbTitleUnit, vAbListSpace);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
