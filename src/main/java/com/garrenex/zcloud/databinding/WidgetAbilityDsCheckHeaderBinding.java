/*
 * Binds the widget_ability_ds_check_header layout to typed fields. inflate expands the layout and
 * hands the new root to bind. bind finds each required child by id and passes them all to the
 * private constructor, so a binding only ever exists with every view found. The result holds a
 * ConstraintLayout root, one ImageView and nine TextViews, all final and set once. A caller that
 * already holds an inflated tree can call bind directly and skip inflate.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class WidgetAbilityDsCheckHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFirstStatus;

  @NonNull
  public final TextView tvFcheckEmp;

  @NonNull
  public final TextView tvFcheckName;

  /**
   * The six stitle views are separate fields, each filled from its own id. They are not held in an
   * array, so code that walks them must name each one.
   */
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

  @NonNull
  public final TextView tvFcheckTitle;

  /**
   * Private, so a binding can only come from bind, which calls this only after every lookup
   * returned non-null.
   */
  private WidgetAbilityDsCheckHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFirstStatus, @NonNull TextView tvFcheckEmp,
      @NonNull TextView tvFcheckName, @NonNull TextView tvFcheckStitle1,
      @NonNull TextView tvFcheckStitle2, @NonNull TextView tvFcheckStitle3,
      @NonNull TextView tvFcheckStitle4, @NonNull TextView tvFcheckStitle5,
      @NonNull TextView tvFcheckStitle6, @NonNull TextView tvFcheckTitle) {
    this.rootView = rootView;
    this.ivFirstStatus = ivFirstStatus;
    this.tvFcheckEmp = tvFcheckEmp;
    this.tvFcheckName = tvFcheckName;
    this.tvFcheckStitle1 = tvFcheckStitle1;
    this.tvFcheckStitle2 = tvFcheckStitle2;
    this.tvFcheckStitle3 = tvFcheckStitle3;
    this.tvFcheckStitle4 = tvFcheckStitle4;
    this.tvFcheckStitle5 = tvFcheckStitle5;
    this.tvFcheckStitle6 = tvFcheckStitle6;
    this.tvFcheckTitle = tvFcheckTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAbilityDsCheckHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAbilityDsCheckHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is used only to build the
    // root's layout params, and attaching is done below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.widget_ability_ds_check_header, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAbilityDsCheckHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in this fixed order, so when several views are absent only the first is
    // reported. For example, if tv_fcheck_name and tv_fcheck_title are both missing, id is left at
    // tv_fcheck_name.
    missingId: {
      id = R.id.iv_first_status;
      // findChildViewById searches the views under rootView, not rootView itself. Its generic
      // result is cast to the declared type, so a view with this id of another class throws
      // ClassCastException.
      ImageView ivFirstStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstStatus == null) {
        break missingId;
      }

      id = R.id.tv_fcheck_emp;
      TextView tvFcheckEmp = ViewBindings.findChildViewById(rootView, id);
      if (tvFcheckEmp == null) {
        break missingId;
      }

      id = R.id.tv_fcheck_name;
      TextView tvFcheckName = ViewBindings.findChildViewById(rootView, id);
      if (tvFcheckName == null) {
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
      TextView tvFcheckStitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvFcheckStitle6 == null) {
        break missingId;
      }

      id = R.id.tv_fcheck_title;
      TextView tvFcheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFcheckTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // ten children were found.
      return new WidgetAbilityDsCheckHeaderBinding((ConstraintLayout) rootView, ivFirstStatus,
          tvFcheckEmp, tvFcheckName, tvFcheckStitle1, tvFcheckStitle2, tvFcheckStitle3,
          tvFcheckStitle4, tvFcheckStitle5, tvFcheckStitle6, tvFcheckTitle);
    }
    // Reached only through a break. getResourceName gives the full name, in the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
