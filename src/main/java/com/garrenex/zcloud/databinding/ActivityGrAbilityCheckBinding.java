/*
 * Binds the activity_gr_ability_check layout's six required children and its ConstraintLayout root
 * to typed final fields. The inflate overloads create the view tree and pass its root to bind.
 * bind looks the children up in field order and then either returns a new instance through the
 * private constructor or throws for the first id it cannot find.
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

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityGrAbilityCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressLayout plGrAbilityCheck;

  @NonNull
  public final RecyclerView rvFirstCheck;

  @NonNull
  public final TitleBarView tbvFirstCheck;

  @NonNull
  public final TextView tvAgainCheck;

  @NonNull
  public final TextView tvFirstCheckStart;

  @NonNull
  public final TextView tvToCheck;

  private ActivityGrAbilityCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressLayout plGrAbilityCheck, @NonNull RecyclerView rvFirstCheck,
      @NonNull TitleBarView tbvFirstCheck, @NonNull TextView tvAgainCheck,
      @NonNull TextView tvFirstCheckStart, @NonNull TextView tvToCheck) {
    this.rootView = rootView;
    this.plGrAbilityCheck = plGrAbilityCheck;
    this.rvFirstCheck = rvFirstCheck;
    this.tbvFirstCheck = tbvFirstCheck;
    this.tvAgainCheck = tvAgainCheck;
    this.tvFirstCheckStart = tvFirstCheckStart;
    this.tvToCheck = tvToCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrAbilityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params and
    // the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrAbilityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the type for layout params here; attaching happens separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gr_ability_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrAbilityCheckBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that, after a break, it names the view that was
    // not found.
    int id;
    // Lookups run in field order and stop at the first null; if tv_again_check is missing,
    // tv_first_check_start and tv_to_check are never searched and the exception names
    // tv_again_check.
    missingId: {
      id = R.id.pl_gr_ability_check;
      ProgressLayout plGrAbilityCheck = ViewBindings.findChildViewById(rootView, id);
      if (plGrAbilityCheck == null) {
        break missingId;
      }

      id = R.id.rv_first_check;
      RecyclerView rvFirstCheck = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstCheck == null) {
        break missingId;
      }

      id = R.id.tbv_first_check;
      TitleBarView tbvFirstCheck = ViewBindings.findChildViewById(rootView, id);
      if (tbvFirstCheck == null) {
        break missingId;
      }

      id = R.id.tv_again_check;
      TextView tvAgainCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainCheck == null) {
        break missingId;
      }

      id = R.id.tv_first_check_start;
      TextView tvFirstCheckStart = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCheckStart == null) {
        break missingId;
      }

      id = R.id.tv_to_check;
      TextView tvToCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvToCheck == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children were found, so a root
      // of another class fails with a ClassCastException rather than the missing-view exception.
      return new ActivityGrAbilityCheckBinding((ConstraintLayout) rootView, plGrAbilityCheck,
          rvFirstCheck, tbvFirstCheck, tvAgainCheck, tvFirstCheckStart, tvToCheck);
    }
    // getResourceName resolves the last assigned id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
