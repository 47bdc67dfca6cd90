/*
 * Wraps the item_rv_dynamic_circle_horizontal layout, a LinearLayout root with a single
 * RoundBgTextView child. Inflation always ends in bind, which either returns a binding holding
 * both views or throws naming the id it could not find.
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

public final class ItemRvDynamicCircleHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundBgTextView rtvDynamicCircle;

  private ItemRvDynamicCircleHorizontalBinding(@NonNull LinearLayout rootView,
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
  public static ItemRvDynamicCircleHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvDynamicCircleHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params, while attaching
    // happens separately through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_dynamic_circle_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvDynamicCircleHorizontalBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.rtv_dynamic_circle;
      // Assigning to a RoundBgTextView means a view with this id but another type throws
      // ClassCastException instead of yielding null.
      RoundBgTextView rtvDynamicCircle = ViewBindings.findChildViewById(rootView, id);
      if (rtvDynamicCircle == null) {
        break missingId;
      }

      return new ItemRvDynamicCircleHorizontalBinding((LinearLayout) rootView,
          rtvDynamicCircle);
    }
    // Reached only by the break, with id still set to the failed lookup; getResourceName gives the
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
