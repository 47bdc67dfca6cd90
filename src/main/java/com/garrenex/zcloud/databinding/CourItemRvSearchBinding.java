/*
 * Binds the cour_item_rv_search layout: a ConstraintLayout root with eight required children,
 * mostly text and image views plus one held only as a plain View. Inflation through either inflate
 * overload ends in bind, and bind can also wrap a root built elsewhere. bind resolves the ids one
 * after another and stops at the first that finds nothing, turning its resource name into an
 * exception message. Otherwise it passes all views to the private constructor.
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

import com.garrenex.zcloud.R;

public final class CourItemRvSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barrier;

  @NonNull
  public final View ivCourseSelect;

  @NonNull
  public final ImageView ivSearchCourse;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvSearchDesc;

  @NonNull
  public final TextView tvSearchHot;

  @NonNull
  public final TextView tvSearchPrice;

  @NonNull
  public final TextView tvSearchTitle;

  /**
   * Arguments are stored as given; non-null is guaranteed by the checks in bind, the only caller.
   */
  private CourItemRvSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView barrier,
      @NonNull View ivCourseSelect, @NonNull ImageView ivSearchCourse, @NonNull ImageView ivTag,
      @NonNull TextView tvSearchDesc, @NonNull TextView tvSearchHot, @NonNull TextView tvSearchPrice,
      @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivCourseSelect = ivCourseSelect;
    this.ivSearchCourse = ivSearchCourse;
    this.ivTag = ivTag;
    this.tvSearchDesc = tvSearchDesc;
    this.tvSearchHot = tvSearchHot;
    this.tvSearchPrice = tvSearchPrice;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourItemRvSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourItemRvSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root, so addView below is the single place
    // attachment happens.
    View root = inflater.inflate(R.layout.cour_item_rv_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourItemRvSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      id = R.id.barrier;
      TextView barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_course_select;
      // Assigning to View needs no narrowing cast, so only an absent view fails this step,
      // whatever class the layout uses for iv_course_select.
      View ivCourseSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseSelect == null) {
        break missingId;
      }

      id = R.id.iv_search_course;
      ImageView ivSearchCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchCourse == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_search_desc;
      TextView tvSearchDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDesc == null) {
        break missingId;
      }

      id = R.id.tv_search_hot;
      TextView tvSearchHot = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHot == null) {
        break missingId;
      }

      id = R.id.tv_search_price;
      // Steps from here on run only if every earlier view was found. For example, with
      // tv_search_price missing, bind reports it even if tv_search_title is missing too.
      TextView tvSearchPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchPrice == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of another type is only detected after all
      // eight children were found.
      return new CourItemRvSearchBinding((ConstraintLayout) rootView, barrier, ivCourseSelect,
          ivSearchCourse, ivTag, tvSearchDesc, tvSearchHot, tvSearchPrice, tvSearchTitle);
    }
    // getResourceName turns the stored id into its package:type/name form; an id unknown to these
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
