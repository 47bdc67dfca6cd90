/*
 * Binds item_course_zone_level, a ConstraintLayout root with an rv_type RecyclerView and a
 * tv_big_line text view. Both inflate overloads end in bind. bind finds the two children by id and
 * throws a NullPointerException naming the first one that is missing. The RecyclerView is only
 * located here; its adapter and layout manager are set elsewhere, if at all.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemCourseZoneLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvType;

  /**
   * Here tv_big_line is a TextView, while the bottom-dialog binding's v_big_line is a plain View.
   * The two ids are distinct and bound to different types.
   */
  @NonNull
  public final TextView tvBigLine;

  private ItemCourseZoneLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvType, @NonNull TextView tvBigLine) {
    this.rootView = rootView;
    this.rvType = rvType;
    this.tvBigLine = tvBigLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseZoneLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseZoneLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only informs the root's layout params. When
    // attachToParent is true, addView runs on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_course_zone_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseZoneLevelBinding bind(@NonNull View rootView) {
      
      
      int id;
      missingId: {
          // rv_type is looked up first. If both children are missing, the exception therefore
          // names rv_type.
          id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
          if (rvType == null) {
              break missingId;
          }
          
          id = R.id.tv_big_line;
      TextView tvBigLine = ViewBindings.findChildViewById(rootView, id);
          if (tvBigLine == null) {
              break missingId;
          }
          
          // This casts the root to ConstraintLayout, which throws ClassCastException if the
          // layout's root is any other type.
          return new ItemCourseZoneLevelBinding((ConstraintLayout) rootView, rvType, tvBigLine);
      }
      String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
