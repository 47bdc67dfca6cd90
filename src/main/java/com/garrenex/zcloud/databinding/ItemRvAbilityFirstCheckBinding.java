/*
 * Binds the item_rv_ability_first_check layout, a ConstraintLayout root with eight required
 * children: a Space, six TextViews and one plain View. Either inflate overload inflates detached,
 * adds the root to the parent only when asked, and calls bind. bind checks the children in field
 * order and builds the binding only when all eight exist. Otherwise it throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvAbilityFirstCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a Space in the layout; a different view type under sp_first_check throws
   * ClassCastException at its assignment in bind.
   */
  @NonNull
  public final Space spFirstCheck;

  @NonNull
  public final TextView tvFcheckStart;

  @NonNull
  public final TextView tvFcheckStitle1;

  @NonNull
  public final TextView tvFcheckStitle2;

  @NonNull
  public final TextView tvFcheckStitle3;

  @NonNull
  public final TextView tvFcheckStitle4;

  @NonNull
  public final TextView tvFcheckStitle5;

  /**
   * Declared as plain View, so whatever view type sits under v_fcheck_last_line is accepted.
   */
  @NonNull
  public final View vFcheckLastLine;

  /**
   * Arguments are positional and six of them are TextViews of one type, so their order must match
   * the field assignments below.
   */
  private ItemRvAbilityFirstCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space spFirstCheck, @NonNull TextView tvFcheckStart,
      @NonNull TextView tvFcheckStitle1, @NonNull TextView tvFcheckStitle2,
      @NonNull TextView tvFcheckStitle3, @NonNull TextView tvFcheckStitle4,
      @NonNull TextView tvFcheckStitle5, @NonNull View vFcheckLastLine) {
    this.rootView = rootView;
    this.spFirstCheck = spFirstCheck;
    this.tvFcheckStart = tvFcheckStart;
    this.tvFcheckStitle1 = tvFcheckStitle1;
    this.tvFcheckStitle2 = tvFcheckStitle2;
    this.tvFcheckStitle3 = tvFcheckStitle3;
    this.tvFcheckStitle4 = tvFcheckStitle4;
    this.tvFcheckStitle5 = tvFcheckStitle5;
    this.vFcheckLastLine = vFcheckLastLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvAbilityFirstCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvAbilityFirstCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_ability_first_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvAbilityFirstCheckBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out on the first missing one.
    int id;
    // Example: with spFirstCheck and tv_fcheck_start found but tv_fcheck_stitle1 absent, id equals
    // R.id.tv_fcheck_stitle1 at the break and the remaining five lookups are skipped.
    missingId: {
      id = R.id.sp_first_check;
      Space spFirstCheck = ViewBindings.findChildViewById(rootView, id);
      if (spFirstCheck == null) {
        break missingId;
      }

      id = R.id.tv_fcheck_start;
      TextView tvFcheckStart = ViewBindings.findChildViewById(rootView, id);
      if (tvFcheckStart == null) {
        break missingId;
      }

      id = R.id.tv_fcheck_stitle1;
      TextView tvFcheckStitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFcheckStitle1 == null) {
        break missingId;
      }

      id = R.id.tv_fcheck_stitle2;
      TextView tvFcheckStitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFcheckStitle2 == null) {
        break missingId;
      }

      id = R.id.tv_fcheck_stitle3;
      TextView tvFcheckStitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFcheckStitle3 == null) {
        break missingId;
      }

      id = R.id.tv_fcheck_stitle4;
      TextView tvFcheckStitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFcheckStitle4 == null) {
        break missingId;
      }

      id = R.id.tv_fcheck_stitle5;
      TextView tvFcheckStitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFcheckStitle5 == null) {
        break missingId;
      }

      id = R.id.v_fcheck_last_line;
      View vFcheckLastLine = ViewBindings.findChildViewById(rootView, id);
      if (vFcheckLastLine == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeed; rootView must be a ConstraintLayout for the
      // cast.
      return new ItemRvAbilityFirstCheckBinding((ConstraintLayout) rootView, spFirstCheck,
          tvFcheckStart, tvFcheckStitle1, tvFcheckStitle2, tvFcheckStitle3, tvFcheckStitle4,
          tvFcheckStitle5, vFcheckLastLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
