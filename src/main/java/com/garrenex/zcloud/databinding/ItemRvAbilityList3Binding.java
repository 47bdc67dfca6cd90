/*
 * Binds the item_rv_ability_list3 layout, exposing its root ConstraintLayout and eight child views
 * as final fields. It resolves the same ids as the list2 binding but types asv_ab_list as
 * RoundBgTextView, so each binding fits only a layout whose views have its declared types. Both
 * inflate overloads go through bind, which checks the ids in a fixed order and fails on the first
 * that is absent.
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

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.ability.AbilityListBgView;

public final class ItemRvAbilityList3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AbilityListBgView albvAbListBg;

  /**
   * Holds the view found under R.id.asv_ab_list. Because ids are searched within one tree, the
   * same id can carry a different view type in another layout.
   */
  @NonNull
  public final RoundBgTextView asvAbList;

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

  private ItemRvAbilityList3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AbilityListBgView albvAbListBg, @NonNull RoundBgTextView asvAbList,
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
  public static ItemRvAbilityList3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached and has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvAbilityList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so attaching follows attachToParent alone. A true flag with a
    // null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_rv_ability_list3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvAbilityList3Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Example: if every view exists except v_ab_list_space, seven lookups succeed. The eighth
    // leaves id at R.id.v_ab_list_space for the error below.
    missingId: {
      id = R.id.albv_ab_list_bg;
      AbilityListBgView albvAbListBg = ViewBindings.findChildViewById(rootView, id);
      if (albvAbListBg == null) {
        break missingId;
      }

      id = R.id.asv_ab_list;
      // The generic lookup result is cast to RoundBgTextView here. If the layout puts another view
      // type under this id, ClassCastException is thrown instead of the missing-view error.
      RoundBgTextView asvAbList = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all eight lookups succeed; the root cast needs a ConstraintLayout at
      // the top of the layout.
      return new ItemRvAbilityList3Binding((ConstraintLayout) rootView, albvAbListBg, asvAbList,
          tvAbListTime, tvAbListTitle, tvAbListUnit, tvAbTitleTime, tvAbTitleUnit, vAbListSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
