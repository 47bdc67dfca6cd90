/*
 * Binds the widget_gr_ability_check_header layout, a ConstraintLayout root with three TextViews,
 * through the same inflate-then-bind path. The binding fails on the first TextView ID it cannot
 * find.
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

public final class WidgetGrAbilityCheckHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFcheckName;

  @NonNull
  public final TextView tvFcheckStitle1;

  @NonNull
  public final TextView tvFcheckTitle;

  /**
   * Only bind calls this, and only once all three lookups have returned non-null views.
   */
  private WidgetGrAbilityCheckHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFcheckName, @NonNull TextView tvFcheckStitle1,
      @NonNull TextView tvFcheckTitle) {
    this.rootView = rootView;
    this.tvFcheckName = tvFcheckName;
    this.tvFcheckStitle1 = tvFcheckStitle1;
    this.tvFcheckTitle = tvFcheckTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGrAbilityCheckHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params apply, and the caller must attach the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGrAbilityCheckHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_gr_ability_check_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGrAbilityCheckHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // Lookups run in the order tv_fcheck_name, tv_fcheck_stitle1, tv_fcheck_title. If the second
      // and third are both absent, only tv_fcheck_stitle1 is reported.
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

      id = R.id.tv_fcheck_title;
      TextView tvFcheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFcheckTitle == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even when all three children exist.
      return new WidgetGrAbilityCheckHeaderBinding((ConstraintLayout) rootView, tvFcheckName,
          tvFcheckStitle1, tvFcheckTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
