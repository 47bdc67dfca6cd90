/*
 * Binds the ability sign popup, a LinearLayout root with five AbilitySignWidthView children held
 * as public final fields. inflate builds the view tree and calls bind. bind finds the five
 * children one after another by id, stops at the first that is absent and reports it by name, and
 * otherwise passes all of them to the private constructor. The fields are assigned once there and
 * never changed.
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

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.ability.AbilitySignWidthView;

public final class PopAbilitySignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The width views are numbered 1 to 5 in both ids and fields, and bind checks them in that
   * order.
   */
  @NonNull
  public final AbilitySignWidthView aswvWidth1;

  @NonNull
  public final AbilitySignWidthView aswvWidth2;

  @NonNull
  public final AbilitySignWidthView aswvWidth3;

  @NonNull
  public final AbilitySignWidthView aswvWidth4;

  @NonNull
  public final AbilitySignWidthView aswvWidth5;

  private PopAbilitySignBinding(@NonNull LinearLayout rootView,
      @NonNull AbilitySignWidthView aswvWidth1, @NonNull AbilitySignWidthView aswvWidth2,
      @NonNull AbilitySignWidthView aswvWidth3, @NonNull AbilitySignWidthView aswvWidth4,
      @NonNull AbilitySignWidthView aswvWidth5) {
    this.rootView = rootView;
    this.aswvWidth1 = aswvWidth1;
    this.aswvWidth2 = aswvWidth2;
    this.aswvWidth3 = aswvWidth3;
    this.aswvWidth4 = aswvWidth4;
    this.aswvWidth5 = aswvWidth5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAbilitySignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAbilitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, which is what bind expects;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.pop_ability_sign, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so a non-null parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAbilitySignBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.aswv_width1;
      // findChildViewById is generic, so the result is assigned without an explicit cast; if the
      // view with this id has another class, a ClassCastException arises at this assignment.
      AbilitySignWidthView aswvWidth1 = ViewBindings.findChildViewById(rootView, id);
      if (aswvWidth1 == null) {
        break missingId;
      }

      id = R.id.aswv_width2;
      AbilitySignWidthView aswvWidth2 = ViewBindings.findChildViewById(rootView, id);
      if (aswvWidth2 == null) {
        break missingId;
      }

      id = R.id.aswv_width3;
      AbilitySignWidthView aswvWidth3 = ViewBindings.findChildViewById(rootView, id);
      if (aswvWidth3 == null) {
        break missingId;
      }

      id = R.id.aswv_width4;
      AbilitySignWidthView aswvWidth4 = ViewBindings.findChildViewById(rootView, id);
      if (aswvWidth4 == null) {
        // Example: if aswv_width4 is missing but 1 to 3 exist, the three found views are dropped,
        // the message names aswv_width4 and aswv_width5 is never looked up.
        break missingId;
      }

      id = R.id.aswv_width5;
      AbilitySignWidthView aswvWidth5 = ViewBindings.findChildViewById(rootView, id);
      if (aswvWidth5 == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new PopAbilitySignBinding((LinearLayout) rootView, aswvWidth1, aswvWidth2, aswvWidth3,
          aswvWidth4, aswvWidth5);
    }
    // Reached only through a break, with id naming the view that was not found.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
