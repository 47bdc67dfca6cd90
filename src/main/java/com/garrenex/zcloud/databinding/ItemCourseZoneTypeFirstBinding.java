/*
 * Binds item_course_zone_type_first, a ConstraintLayout root holding tv_indicator and tv_type text
 * views. Both inflate overloads end in bind, and bind can also wrap a root inflated elsewhere.
 * bind looks up both children by id and either returns a binding with both fields set or throws a
 * NullPointerException naming the first missing view.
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

public final class ItemCourseZoneTypeFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvType;

  private ItemCourseZoneTypeFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIndicator, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvIndicator = tvIndicator;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseZoneTypeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseZoneTypeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent affects only the root's layout params. When
    // attachToParent is true, the root is added by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.item_course_zone_type_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseZoneTypeFirstBinding bind(@NonNull View rootView) {
      
      
      int id;
      missingId: {
          // tv_indicator is checked before tv_type. If both are missing, the error names
          // tv_indicator.
          id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
          if (tvIndicator == null) {
              break missingId;
          }
          
          id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
          if (tvType == null) {
              break missingId;
          }
          
          // This is reached only after both lookups succeed. It throws ClassCastException if the
          // layout's root is not a ConstraintLayout.
          return new ItemCourseZoneTypeFirstBinding((ConstraintLayout) rootView, tvIndicator, tvType);
      }
      // This runs only after a break, with id set to the view that was not found. getResourceName
      // turns that id into a readable name for the message.
      String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
