/*
 * Holds the views of the item_rv_ability_scond_check layout: a ConstraintLayout root, a Space and
 * six text views numbered 1 to 6. Each inflate overload builds the view tree and hands it to bind,
 * which resolves the seven children by id in a fixed order and fails on the first absent one; the
 * constructor only stores what bind found.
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

public final class ItemRvAbilityScondCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space spFirstCheck;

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

  @NonNull
  public final TextView tvFcheckStitle6;

  private ItemRvAbilityScondCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space spFirstCheck, @NonNull TextView tvFcheckStitle1,
      @NonNull TextView tvFcheckStitle2, @NonNull TextView tvFcheckStitle3,
      @NonNull TextView tvFcheckStitle4, @NonNull TextView tvFcheckStitle5,
      @NonNull TextView tvFcheckStitle6) {
    this.rootView = rootView;
    this.spFirstCheck = spFirstCheck;
    this.tvFcheckStitle1 = tvFcheckStitle1;
    this.tvFcheckStitle2 = tvFcheckStitle2;
    this.tvFcheckStitle3 = tvFcheckStitle3;
    this.tvFcheckStitle4 = tvFcheckStitle4;
    this.tvFcheckStitle5 = tvFcheckStitle5;
    this.tvFcheckStitle6 = tvFcheckStitle6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvAbilityScondCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvAbilityScondCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added below with
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_rv_ability_scond_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvAbilityScondCheckBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sp_first_check;
      // The Space is checked first, so a layout lacking it reports sp_first_check even if text
      // views are also absent.
      Space spFirstCheck = ViewBindings.findChildViewById(rootView, id);
      if (spFirstCheck == null) {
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

      id = R.id.tv_fcheck_stitle6;
      // This is the last lookup, and passing it means all seven children exist and the holder can
      // be built.
      TextView tvFcheckStitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvFcheckStitle6 == null) {
        break missingId;
      }

      return new ItemRvAbilityScondCheckBinding((ConstraintLayout) rootView, spFirstCheck,
          tvFcheckStitle1, tvFcheckStitle2, tvFcheckStitle3, tvFcheckStitle4, tvFcheckStitle5,
          tvFcheckStitle6);
    }
    // id still holds the value set just before the failed lookup, which getResourceName converts
    // to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
