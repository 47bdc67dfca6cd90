/*
 * Binds the item_rv_my_course_label layout, whose root is a LinearLayout, to one typed
 * RoundBgTextView field. Both inflate overloads end in bind, which finds the child by ID and
 * either builds the binding or throws an exception that names the missing ID.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class ItemRvMyCourseLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundBgTextView rtvDynamicCircle;

  /**
   * Private, so an instance comes only from bind, after the child view has been found non-null.
   */
  private ItemRvMyCourseLabelBinding(@NonNull LinearLayout rootView,
      @NonNull RoundBgTextView rtvDynamicCircle) {
    this.rootView = rootView;
    this.rtvDynamicCircle = rtvDynamicCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvMyCourseLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvMyCourseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater resolve the root's layout params
    // against parent without adding the root to it. Adding is done separately below, so bind
    // always receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.item_rv_my_course_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvMyCourseLabelBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the shared error below.
    int id;
    missingId: {
      id = R.id.rtv_dynamic_circle;
      RoundBgTextView rtvDynamicCircle = ViewBindings.findChildViewById(rootView, id);
      if (rtvDynamicCircle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; bind on a view of any other type
      // throws ClassCastException here.
      return new ItemRvMyCourseLabelBinding((LinearLayout) rootView, rtvDynamicCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
