/*
 * Binds the LinearLayout root of activity_week_person_list to two children: a FrameLayout under
 * fl_list and a TitleBarView under tbv_week_list. inflate always ends in bind, which finds both
 * children before it builds the instance, so neither field is ever null. A missing child throws
 * NullPointerException that names its ID.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityWeekPersonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flList;

  @NonNull
  public final TitleBarView tbvWeekList;

  private ActivityWeekPersonListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flList, @NonNull TitleBarView tbvWeekList) {
    this.rootView = rootView;
    this.flList = flList;
    this.tbvWeekList = tbvWeekList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeekPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeekPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_week_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeekPersonListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // fl_list is looked up first, so when both children are missing the error names fl_list.
    missingId: {
      id = R.id.fl_list;
      FrameLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.tbv_week_list;
      TitleBarView tbvWeekList = ViewBindings.findChildViewById(rootView, id);
      if (tbvWeekList == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException
      // after both lookups succeed.
      return new ActivityWeekPersonListBinding((LinearLayout) rootView, flList, tbvWeekList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
