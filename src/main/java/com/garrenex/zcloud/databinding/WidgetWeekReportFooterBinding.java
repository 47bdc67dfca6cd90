/*
 * Binds the widget_week_report_footer layout to two TextViews and one plain View under a
 * ConstraintLayout root. inflate creates the tree, optionally adds it to a parent, and passes it
 * to bind, which finds the three views by id or throws naming the first one missing.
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

public final class WidgetWeekReportFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGetPerson;

  @NonNull
  public final TextView tvTipPerson;

  @NonNull
  public final View vLine1;

  /**
   * Private, so instances come only from bind once all three views are found.
   */
  private WidgetWeekReportFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGetPerson, @NonNull TextView tvTipPerson, @NonNull View vLine1) {
    this.rootView = rootView;
    this.tvGetPerson = tvGetPerson;
    this.tvTipPerson = tvTipPerson;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWeekReportFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWeekReportFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root is returned; attaching, when requested, happens
    // on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_week_report_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeekReportFooterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Example: if tv_get_person is found but tv_tip_person is not, the break leaves id =
    // R.id.tv_tip_person, and the exception below names that id.
    missingId: {
      id = R.id.tv_get_person;
      TextView tvGetPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPerson == null) {
        break missingId;
      }

      id = R.id.tv_tip_person;
      TextView tvTipPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvTipPerson == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new WidgetWeekReportFooterBinding((ConstraintLayout) rootView, tvGetPerson,
          tvTipPerson, vLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
