/*
 * Binds a second ability list item layout: a ConstraintLayout root holding an AbilityStartView and
 * two TextViews. Bind looks up asv_ab_list, tv_ab_list_title and tv_ability_business_name in that
 * order. It builds the binding only when all three exist, and otherwise throws a
 * NullPointerException for the first missing id. Both inflate overloads inflate this layout and
 * then call bind.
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
import com.garrenex.zcloud.view.ability.AbilityStartView;

public final class ItemGrRvAbilityList2Binding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AbilityStartView asvAbList;

  @NonNull
  public final TextView tvAbListTitle;

  @NonNull
  public final TextView tvAbilityBusinessName;

  /**
   * Private, so every instance comes from bind after all three lookups have returned non-null
   * views.
   */
  private ItemGrRvAbilityList2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AbilityStartView asvAbList, @NonNull TextView tvAbListTitle,
      @NonNull TextView tvAbilityBusinessName) {
    this.rootView = rootView;
    this.asvAbList = asvAbList;
    this.tvAbListTitle = tvAbListTitle;
    this.tvAbilityBusinessName = tvAbilityBusinessName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrRvAbilityList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrRvAbilityList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; if attachToParent is true, it must also be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_gr_rv_ability_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrRvAbilityList2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The assignment fixes the expected class, so a view under asv_ab_list that is not an
      // AbilityStartView throws ClassCastException here.
      AbilityStartView asvAbList = ViewBindings.findChildViewById(rootView, R.id.asv_ab_list);
      if (asvAbList == null) {
        id = R.id.asv_ab_list;
        break missingId;
      }

      // Reached only when asv_ab_list was found. With tv_ab_list_title missing,
      // tv_ability_business_name is never looked up.
      TextView tvAbListTitle = ViewBindings.findChildViewById(rootView, R.id.tv_ab_list_title);
      if (tvAbListTitle == null) {
        id = R.id.tv_ab_list_title;
        break missingId;
      }

      TextView tvAbilityBusinessName = ViewBindings.findChildViewById(rootView, R.id.tv_ability_business_name);
      if (tvAbilityBusinessName == null) {
        id = R.id.tv_ability_business_name;
        break missingId;
      }

      return new ItemGrRvAbilityList2Binding((ConstraintLayout) rootView, asvAbList, tvAbListTitle,
          tvAbilityBusinessName);
    }
    // Any id left in id after a failed lookup is turned into its resource name, so the message
    // shows the entry name, not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
