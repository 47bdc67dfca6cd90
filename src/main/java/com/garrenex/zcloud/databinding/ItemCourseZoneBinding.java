/*
 * Binds item_course_zone, a ConstraintLayout root with an iv_bg ShapeableImageView, an iv_selected
 * ImageView and a title text view. Both inflate overloads end in bind. bind finds the three
 * children in that order and either builds the binding or throws, naming the first missing id. The
 * title's id comes from com.yh.base.R, not from this app's R.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrenex.zcloud.R;

public final class ItemCourseZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This uses the Material ShapeableImageView. The view with id iv_bg must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvTitle;

  private ItemCourseZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivBg, @NonNull ImageView ivSelected, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivSelected = ivSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching, because attachToRoot is false. Attaching
    // happens below only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_course_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseZoneBinding bind(@NonNull View rootView) {
      
      
      int id;
      missingId: {
          id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
          if (ivBg == null) {
              break missingId;
          }
          
          id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
          if (ivSelected == null) {
              break missingId;
          }
          
          // This id is resolved from com.yh.base.R. The layout must give the title view that
          // module's tv_title id, or the lookup returns null and bind throws with its name.
          id = com.yh.base.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
          if (tvTitle == null) {
              break missingId;
          }
          
          // This is reached only when all three views were found. The root cast throws
          // ClassCastException if the layout's root is not a ConstraintLayout.
          return new ItemCourseZoneBinding((ConstraintLayout) rootView, ivBg, ivSelected, tvTitle);
      }
      // id still holds the failed lookup's id. For example, if iv_selected is absent, the message
      // names it and tv_title is never searched.
      String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
