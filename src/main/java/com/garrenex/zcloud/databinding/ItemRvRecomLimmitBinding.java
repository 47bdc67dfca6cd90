/*
 * Binds layout item_rv_recom_limmit, which holds a RecyclerView and two TextViews under a
 * ConstraintLayout root. Both inflate overloads end in bind, which finds the three children by id
 * in declaration order and builds the binding only when all are present, otherwise throwing with
 * the first missing id's name.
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

public final class ItemRvRecomLimmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRecomLimmit;

  @NonNull
  public final TextView tvCourseLimmit;

  @NonNull
  public final TextView tvCourseLimmitAll;

  private ItemRvRecomLimmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRecomLimmit, @NonNull TextView tvCourseLimmit,
      @NonNull TextView tvCourseLimmitAll) {
    this.rootView = rootView;
    this.rvRecomLimmit = rvRecomLimmit;
    this.tvCourseLimmit = tvCourseLimmit;
    this.tvCourseLimmitAll = tvCourseLimmitAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvRecomLimmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvRecomLimmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout parameters, and addView below
    // attaches when asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_rv_recom_limmit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvRecomLimmitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If rv_recom_limmit is found but tv_course_limmit is not, id is left at
      // R.id.tv_course_limmit when the block is exited, and that is the name reported.
      id = R.id.rv_recom_limmit;
      RecyclerView rvRecomLimmit = ViewBindings.findChildViewById(rootView, id);
      if (rvRecomLimmit == null) {
        break missingId;
      }

      id = R.id.tv_course_limmit;
      TextView tvCourseLimmit = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLimmit == null) {
        break missingId;
      }

      id = R.id.tv_course_limmit_all;
      TextView tvCourseLimmitAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLimmitAll == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the view passed to bind is the layout's top element,
      // not one of its children.
      return new ItemRvRecomLimmitBinding((ConstraintLayout) rootView, rvRecomLimmit,
          tvCourseLimmit, tvCourseLimmitAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
