/*
 * Binds the widget_ability_first_check_header layout to typed fields through the same
 * inflate-then-bind path as the other binding classes here. bind finds nine children by id under a
 * ConstraintLayout root and builds the object only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. The field set matches
 * WidgetAbilityDsCheckHeaderBinding except that there is no tvFcheckStitle6, so code shared
 * between the two headers cannot assume a sixth subtitle.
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

public final class WidgetAbilityFirstCheckHeaderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFirstStatus;

  @NonNull
  public final TextView tvFcheckEmp;

  @NonNull
  public final TextView tvFcheckName;

  @NonNull
  public final TextView tvFcheckStitle1;

  @NonNull
  public final TextView tvFcheckStitle2;

  @NonNull
  public final TextView tvFcheckStitle3;

  @NonNull
  public final TextView tvFcheckStitle4;

  /**
   * tvFcheckStitle5 is the last subtitle field; this binding stops at five.
   */
  @NonNull
  public final TextView tvFcheckStitle5;

  @NonNull
  public final TextView tvFcheckTitle;

  /**
   * Called only from bind once all nine lookups have succeeded, so every field is non-null
   * afterwards.
   */
  private WidgetAbilityFirstCheckHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFirstStatus, @NonNull TextView tvFcheckEmp,
      @NonNull TextView tvFcheckName, @NonNull TextView tvFcheckStitle1,
      @NonNull TextView tvFcheckStitle2, @NonNull TextView tvFcheckStitle3,
      @NonNull TextView tvFcheckStitle4, @NonNull TextView tvFcheckStitle5,
      @NonNull TextView tvFcheckTitle) {
    this.rootView = rootView;
    this.ivFirstStatus = ivFirstStatus;
    this.tvFcheckEmp = tvFcheckEmp;
    this.tvFcheckName = tvFcheckName;
    this.tvFcheckStitle1 = tvFcheckStitle1;
    this.tvFcheckStitle2 = tvFcheckStitle2;
    this.tvFcheckStitle3 = tvFcheckStitle3;
    this.tvFcheckStitle4 = tvFcheckStitle4;
    this.tvFcheckStitle5 = tvFcheckStitle5;
    this.tvFcheckTitle = tvFcheckTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAbilityFirstCheckHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving layout params to whoever adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAbilityFirstCheckHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater never attaches. parent, when given, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.widget_ability_first_check_header, parent, false);
    // Attaching by hand keeps one path to bind. parent must be non-null whenever this flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAbilityFirstCheckHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each block sets id before looking it up, so after a break id names the view that was not
    // found.
    missingId: {
      id = R.id.iv_first_status;
      // findChildViewById looks only below rootView and returns null for a missing id. A view of
      // another class under this id fails the implicit cast instead.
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

      id = R.id.tv_fcheck_title;
      TextView tvFcheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFcheckTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new WidgetAbilityFirstCheckHeaderBinding((ConstraintLayout) rootView, ivFirstStatus,
          tvFcheckEmp, tvFcheckName, tvFcheckStitle1, tvFcheckStitle2, tvFcheckStitle3,
          tvFcheckStitle4, tvFcheckStitle5, tvFcheckTitle);
    }
    // Only reached by a break out of the labelled block. The resource name fills in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
