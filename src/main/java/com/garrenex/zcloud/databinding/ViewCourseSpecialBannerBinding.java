/*
 * Binds the view_course_special_banner layout, a ConstraintLayout root holding one
 * ShapeableImageView. inflate builds the tree and calls bind, which returns a holder if that child
 * is found and otherwise throws NullPointerException naming its id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.garrenex.zcloud.R;

public final class ViewCourseSpecialBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivEntry;

  private ViewCourseSpecialBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivEntry) {
    this.rootView = rootView;
    this.ivEntry = ivEntry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseSpecialBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseSpecialBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; with a parent, the root is added
    // after inflation so bind still gets the layout root.
    View root = inflater.inflate(R.layout.view_course_special_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseSpecialBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_entry;
      ShapeableImageView ivEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivEntry == null) {
        break missingId;
      }

      // Reached only once the single lookup has succeeded; the ConstraintLayout cast throws
      // ClassCastException if the layout's root is another type.
      return new ViewCourseSpecialBannerBinding((ConstraintLayout) rootView, ivEntry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
