/*
 * Binds the item_rv_learn_share_day layout, a ConstraintLayout root holding one LSCalendarDayView.
 * inflate builds the tree and passes the root to bind. bind does a single lookup of ldv_calendar
 * and throws a NullPointerException with its resource name when it is absent.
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

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.learnshare.list.LSCalendarDayView;

public final class ItemRvLearnShareDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LSCalendarDayView, so the view with ldv_calendar must be an instance of that class.
   */
  @NonNull
  public final LSCalendarDayView ldvCalendar;

  private ItemRvLearnShareDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LSCalendarDayView ldvCalendar) {
    this.rootView = rootView;
    this.ldvCalendar = ldvCalendar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvLearnShareDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLearnShareDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this layout's root; attaching then happens by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_rv_learn_share_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLearnShareDayBinding bind(@NonNull View rootView) {
    // Searches descendants only, returning null when not found; a view of another class with this
    // id throws ClassCastException at this assignment.
    LSCalendarDayView ldvCalendar = ViewBindings.findChildViewById(rootView, R.id.ldv_calendar);
    if (ldvCalendar == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.ldv_calendar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout or this cast throws ClassCastException.
    return new ItemRvLearnShareDayBinding((ConstraintLayout) rootView, ldvCalendar);
  }
}
