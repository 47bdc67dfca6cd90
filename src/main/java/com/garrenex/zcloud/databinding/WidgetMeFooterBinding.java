/*
 * Gives typed access to the widget_me_footer layout, a ConstraintLayout with one required
 * ImageView. The inflate methods end in bind, which finds that view by id and throws with its
 * resource name if it is absent. The optional parent attach happens before bind runs.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class WidgetMeFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMeZy;

  private WidgetMeFooterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMeZy) {
    this.rootView = rootView;
    this.ivMeZy = ivMeZy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_me_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMeFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only one lookup, so reaching the break means iv_me_zy is missing from rootView's
    // descendants; id still holds it for the message.
    missingId: {
      id = R.id.iv_me_zy;
      ImageView ivMeZy = ViewBindings.findChildViewById(rootView, id);
      if (ivMeZy == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new WidgetMeFooterBinding((ConstraintLayout) rootView, ivMeZy);
    }
    // Gives the missing view's package:type/entry name, not its number, in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
