/*
 * Binds the widget_weekly_footer layout, whose ConstraintLayout root must contain one
 * RoundBgTextView with id rtv_weekly_top. inflate creates the tree, optionally adds it to a
 * parent, and passes it to bind, which returns the binding or throws if that view is absent.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class WidgetWeeklyFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundBgTextView rtvWeeklyTop;

  private WidgetWeeklyFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundBgTextView rtvWeeklyTop) {
    this.rootView = rootView;
    this.rtvWeeklyTop = rtvWeeklyTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWeeklyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWeeklyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned; a true
    // attachToParent with a null parent throws NullPointerException below.
    View root = inflater.inflate(R.layout.widget_weekly_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeeklyFooterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // This is the only lookup, so if the block is left early, id is always R.id.rtv_weekly_top.
      id = R.id.rtv_weekly_top;
      RoundBgTextView rtvWeeklyTop = ViewBindings.findChildViewById(rootView, id);
      if (rtvWeeklyTop == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new WidgetWeeklyFooterBinding((ConstraintLayout) rootView, rtvWeeklyTop);
    }
    // The resource name of the missing id goes into the message; an id unknown to the resources
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
