/*
 * Binds the item_rv_ability_ds_check layout, a ConstraintLayout root with ten required children: a
 * Space, seven TextViews and two plain Views. The inflate overloads inflate detached, attach only
 * when asked, and hand the root to bind, which resolves the children one by one in the order the
 * fields are declared. Construction happens only after all ten lookups succeed, so every public
 * field is non-null on any instance. The first absent ID stops binding with a NullPointerException
 * naming it.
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

public final class ItemRvAbilityDsCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Space, so the layout must hold a Space under sp_ds_check. Any other type makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Space spDsCheck;

  @NonNull
  public final TextView tvDscheckStart;

  @NonNull
  public final TextView tvDscheckStitle1;

  @NonNull
  public final TextView tvDscheckStitle2;

  @NonNull
  public final TextView tvDscheckStitle3;

  @NonNull
  public final TextView tvDscheckStitle4;

  @NonNull
  public final TextView tvDscheckStitle5;

  @NonNull
  public final TextView tvDscheckStitle6;

  /**
   * Typed only as View, so any view type under these two IDs binds, and callers get just the View
   * API for them.
   */
  @NonNull
  public final View vDscheckLastLine1;

  @NonNull
  public final View vDscheckLastLine2;

  /**
   * All ten children are passed by position. The six stitle TextViews share a type, so swapping
   * two of those arguments would still compile but bind the wrong views.
   */
  private ItemRvAbilityDsCheckBinding(@NonNull ConstraintLayout rootView, @NonNull Space spDsCheck,
      @NonNull TextView tvDscheckStart, @NonNull TextView tvDscheckStitle1,
      @NonNull TextView tvDscheckStitle2, @NonNull TextView tvDscheckStitle3,
      @NonNull TextView tvDscheckStitle4, @NonNull TextView tvDscheckStitle5,
      @NonNull TextView tvDscheckStitle6, @NonNull View vDscheckLastLine1,
      @NonNull View vDscheckLastLine2) {
    this.rootView = rootView;
    this.spDsCheck = spDsCheck;
    this.tvDscheckStart = tvDscheckStart;
    this.tvDscheckStitle1 = tvDscheckStitle1;
    this.tvDscheckStitle2 = tvDscheckStitle2;
    this.tvDscheckStitle3 = tvDscheckStitle3;
    this.tvDscheckStitle4 = tvDscheckStitle4;
    this.tvDscheckStitle5 = tvDscheckStitle5;
    this.tvDscheckStitle6 = tvDscheckStitle6;
    this.vDscheckLastLine1 = vDscheckLastLine1;
    this.vDscheckLastLine2 = vDscheckLastLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvAbilityDsCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvAbilityDsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches. addView below does that and needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_ability_ds_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvAbilityDsCheckBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out on the first missing one.
    int id;
    // Order matters for the message. If tv_dscheck_stitle3 and v_dscheck_last_line1 are both
    // missing, the break happens at stitle3 with id still R.id.tv_dscheck_stitle3, and later IDs
    // are never checked.
    missingId: {
      id = R.id.sp_ds_check;
      Space spDsCheck = ViewBindings.findChildViewById(rootView, id);
      if (spDsCheck == null) {
        break missingId;
      }

      id = R.id.tv_dscheck_start;
      TextView tvDscheckStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDscheckStart == null) {
        break missingId;
      }

      id = R.id.tv_dscheck_stitle1;
      TextView tvDscheckStitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDscheckStitle1 == null) {
        break missingId;
      }

      id = R.id.tv_dscheck_stitle2;
      TextView tvDscheckStitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDscheckStitle2 == null) {
        break missingId;
      }

      id = R.id.tv_dscheck_stitle3;
      TextView tvDscheckStitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDscheckStitle3 == null) {
        break missingId;
      }

      id = R.id.tv_dscheck_stitle4;
      TextView tvDscheckStitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDscheckStitle4 == null) {
        break missingId;
      }

      id = R.id.tv_dscheck_stitle5;
      TextView tvDscheckStitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDscheckStitle5 == null) {
        break missingId;
      }

      id = R.id.tv_dscheck_stitle6;
      TextView tvDscheckStitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDscheckStitle6 == null) {
        break missingId;
      }

      id = R.id.v_dscheck_last_line1;
      View vDscheckLastLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vDscheckLastLine1 == null) {
        break missingId;
      }

      id = R.id.v_dscheck_last_line2;
      View vDscheckLastLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vDscheckLastLine2 == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null; the cast requires rootView to be a
      // ConstraintLayout.
      return new ItemRvAbilityDsCheckBinding((ConstraintLayout) rootView, spDsCheck,
          tvDscheckStart, tvDscheckStitle1, tvDscheckStitle2, tvDscheckStitle3, tvDscheckStitle4,
          tvDscheckStitle5, tvDscheckStitle6, vDscheckLastLine1, vDscheckLastLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
