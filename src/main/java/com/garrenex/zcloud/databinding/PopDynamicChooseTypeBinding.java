/*
 * Binds the dynamic type chooser popup, a LinearLayout root holding a DynamicTypeParentView, a
 * text view for the current type and a plain View. inflate builds the view tree and calls bind.
 * bind resolves the three children in that order, throws naming the first one absent, and
 * otherwise wraps them with the root in the private constructor.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.DynamicTypeParentView;

public final class PopDynamicChooseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DynamicTypeParentView dtpvDynamicType;

  @NonNull
  public final TextView tvDynamicTypeCurrent;

  /**
   * Typed as plain View, so the layout may use any view class for v_circle_blank without the
   * lookup failing on a cast.
   */
  @NonNull
  public final View vCircleBlank;

  private PopDynamicChooseTypeBinding(@NonNull LinearLayout rootView,
      @NonNull DynamicTypeParentView dtpvDynamicType,
      @NonNull TextView tvDynamicTypeCurrent, @NonNull View vCircleBlank) {
    this.rootView = rootView;
    this.dtpvDynamicType = dtpvDynamicType;
    this.tvDynamicTypeCurrent = tvDynamicTypeCurrent;
    this.vCircleBlank = vCircleBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDynamicChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDynamicChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout root, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.pop_dynamic_choose_type, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDynamicChooseTypeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dtpv_dynamic_type;
      DynamicTypeParentView dtpvDynamicType = ViewBindings.findChildViewById(rootView, id);
      if (dtpvDynamicType == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_type_current;
      TextView tvDynamicTypeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicTypeCurrent == null) {
        // Example: if tv_dynamic_type_current is absent, the message names it and v_circle_blank
        // is never looked up.
        break missingId;
      }

      id = R.id.v_circle_blank;
      View vCircleBlank = ViewBindings.findChildViewById(rootView, id);
      if (vCircleBlank == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout.
      return new PopDynamicChooseTypeBinding((LinearLayout) rootView, dtpvDynamicType,
          tvDynamicTypeCurrent, vCircleBlank);
    }
    // Reached only through a break, with id holding the view that was not found.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
