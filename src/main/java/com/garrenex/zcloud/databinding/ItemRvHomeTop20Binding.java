/*
 * Binds the item_rv_home_top20 layout and exposes its five required children: an ImageView, a
 * RecyclerView, two TextViews and a plain View. Callers inflate through the overloads or bind an
 * existing root. bind looks up each child in turn and either returns a fully populated instance or
 * throws, so no field of a returned binding is null. The RecyclerView is only referenced here;
 * nothing in this class configures it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvHomeTop20Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCourseFreeRefresh;

  /**
   * Only the reference is captured; any adapter or layout manager has to be set by the caller
   * after binding.
   */
  @NonNull
  public final RecyclerView rvCourseFree;

  @NonNull
  public final TextView tvCourseAll;

  @NonNull
  public final TextView tvCourseFree;

  /**
   * Declared as plain View, so only View methods, such as click listeners and visibility, are
   * available without a cast.
   */
  @NonNull
  public final View vCourseClick;

  private ItemRvHomeTop20Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCourseFreeRefresh, @NonNull RecyclerView rvCourseFree,
      @NonNull TextView tvCourseAll, @NonNull TextView tvCourseFree, @NonNull View vCourseClick) {
    this.rootView = rootView;
    this.ivCourseFreeRefresh = ivCourseFreeRefresh;
    this.rvCourseFree = rvCourseFree;
    this.tvCourseAll = tvCourseAll;
    this.tvCourseFree = tvCourseFree;
    this.vCourseClick = vCourseClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvHomeTop20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvHomeTop20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false yields correct layout params, while leaving the
    // attaching decision to the check below.
    View root = inflater.inflate(R.layout.item_rv_home_top20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvHomeTop20Binding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID for the error below.
    int id;
    // Five lookups run in the order of the fields. For example, with only v_course_click missing,
    // four views are found, and then the fifth lookup leaves id at v_course_click for the message.
    missingId: {
      id = R.id.iv_course_free_refresh;
      ImageView ivCourseFreeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseFreeRefresh == null) {
        break missingId;
      }

      id = R.id.rv_course_free;
      RecyclerView rvCourseFree = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseFree == null) {
        break missingId;
      }

      id = R.id.tv_course_all;
      TextView tvCourseAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseAll == null) {
        break missingId;
      }

      id = R.id.tv_course_free;
      TextView tvCourseFree = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseFree == null) {
        break missingId;
      }

      id = R.id.v_course_click;
      View vCourseClick = ViewBindings.findChildViewById(rootView, id);
      if (vCourseClick == null) {
        break missingId;
      }

      return new ItemRvHomeTop20Binding((ConstraintLayout) rootView, ivCourseFreeRefresh,
          rvCourseFree, tvCourseAll, tvCourseFree, vCourseClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
