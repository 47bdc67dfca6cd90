/*
 * Wraps the views of the item_anwer_card layout in typed fields so callers avoid repeated lookups.
 * Either inflate overload creates the layout and hands its root to bind, which finds the check
 * box, builds the instance and throws if the check box is absent. The root is never looked up: it
 * serves both as the private root and as cardItemLayout, so those two references are the same
 * LinearLayout.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemAnwerCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardItemLayout;

  @NonNull
  public final CheckBox optionCheckBox;

  private ItemAnwerCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardItemLayout, @NonNull CheckBox optionCheckBox) {
    this.rootView = rootView;
    this.cardItemLayout = cardItemLayout;
    this.optionCheckBox = optionCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnwerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnwerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a forced false lets the inflater give the root the parent's layout
    // parameters without attaching it; attachment is done explicitly below, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_anwer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnwerCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout cardItemLayout = (LinearLayout) rootView;

      id = R.id.optionCheckBox;
      CheckBox optionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (optionCheckBox == null) {
        // The break leaves id set to the check box identifier, which the code after the block
        // resolves to a name for the error message.
        break missingId;
      }

      return new ItemAnwerCardBinding((LinearLayout) rootView, cardItemLayout, optionCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
