/*
 * Binds fragment_growth_new_staff to a holder over a ConstraintLayout root with one RecyclerView
 * and one TextView. The inflate overloads create the view tree and delegate to bind. bind resolves
 * both children by id and throws a NullPointerException naming the first one that is absent.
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

public final class FragmentGrowthNewStaffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNgrowthStaff;

  @NonNull
  public final TextView tvNgrowthHomeDesc;

  private FragmentGrowthNewStaffBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNgrowthStaff, @NonNull TextView tvNgrowthHomeDesc) {
    this.rootView = rootView;
    this.rvNgrowthStaff = rvNgrowthStaff;
    this.tvNgrowthHomeDesc = tvNgrowthHomeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrowthNewStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrowthNewStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done by the addView below, so a
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_growth_new_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrowthNewStaffBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both children are absent the error names
      // rv_ngrowth_staff.
      id = R.id.rv_ngrowth_staff;
      RecyclerView rvNgrowthStaff = ViewBindings.findChildViewById(rootView, id);
      if (rvNgrowthStaff == null) {
        break missingId;
      }

      id = R.id.tv_ngrowth_home_desc;
      TextView tvNgrowthHomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNgrowthHomeDesc == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view passed to bind is not a
      // ConstraintLayout, and it is reached only after both lookups succeed.
      return new FragmentGrowthNewStaffBinding((ConstraintLayout) rootView, rvNgrowthStaff,
          tvNgrowthHomeDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
