/*
 * Binds the fragment_course_special layout, a LinearLayout root, to eight required descendants: a
 * nested LinearLayout, a ProgressLayout, a RecyclerView, a SmartRefreshLayout and four TextViews.
 * Construction goes from inflate to bind to the private constructor. bind walks the ids in a fixed
 * sequence, and a null from any lookup aborts it with a NullPointerException naming that id. No
 * field is the root itself, so getRoot is the only way to reach the outer LinearLayout.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.zcloud.R;

public final class FragmentCourseSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by id, distinct from rootView even though both have the same type.
   */
  @NonNull
  public final LinearLayout llCourseSpecialTypes;

  @NonNull
  public final ProgressLayout plSpecial;

  /**
   * Typed as TextView, so only TextView members are available through this field and the next two.
   */
  @NonNull
  public final TextView rbTeaLecType1;

  @NonNull
  public final TextView rbTeaLecType2;

  @NonNull
  public final TextView rbTeaLecTypeAll;

  @NonNull
  public final RecyclerView rvSpecial;

  @NonNull
  public final SmartRefreshLayout srlSpecial;

  @NonNull
  public final TextView tvTeaLecGroup;

  /**
   * Code outside bind cannot build a binding, so each field holds a view that was found in the
   * layout.
   */
  private FragmentCourseSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCourseSpecialTypes, @NonNull ProgressLayout plSpecial,
      @NonNull TextView rbTeaLecType1, @NonNull TextView rbTeaLecType2,
      @NonNull TextView rbTeaLecTypeAll, @NonNull RecyclerView rvSpecial,
      @NonNull SmartRefreshLayout srlSpecial, @NonNull TextView tvTeaLecGroup) {
    this.rootView = rootView;
    this.llCourseSpecialTypes = llCourseSpecialTypes;
    this.plSpecial = plSpecial;
    this.rbTeaLecType1 = rbTeaLecType1;
    this.rbTeaLecType2 = rbTeaLecType2;
    this.rbTeaLecTypeAll = rbTeaLecTypeAll;
    this.rvSpecial = rvSpecial;
    this.srlSpecial = srlSpecial;
    this.tvTeaLecGroup = tvTeaLecGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false here makes inflate return the layout root rather than parent; attachment, when
    // requested, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseSpecialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The eight lookups run in order; if only rb_tea_lec_type2 and tv_tea_lec_group are missing,
      // the break comes at rb_tea_lec_type2, the fourth lookup, and the error names it.
      id = R.id.ll_course_special_types;
      LinearLayout llCourseSpecialTypes = ViewBindings.findChildViewById(rootView, id);
      if (llCourseSpecialTypes == null) {
        break missingId;
      }

      id = R.id.pl_special;
      ProgressLayout plSpecial = ViewBindings.findChildViewById(rootView, id);
      if (plSpecial == null) {
        break missingId;
      }

      id = R.id.rb_tea_lec_type1;
      TextView rbTeaLecType1 = ViewBindings.findChildViewById(rootView, id);
      if (rbTeaLecType1 == null) {
        break missingId;
      }

      id = R.id.rb_tea_lec_type2;
      TextView rbTeaLecType2 = ViewBindings.findChildViewById(rootView, id);
      if (rbTeaLecType2 == null) {
        break missingId;
      }

      id = R.id.rb_tea_lec_type_all;
      TextView rbTeaLecTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (rbTeaLecTypeAll == null) {
        break missingId;
      }

      id = R.id.rv_special;
      RecyclerView rvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecial == null) {
        break missingId;
      }

      id = R.id.srl_special;
      SmartRefreshLayout srlSpecial = ViewBindings.findChildViewById(rootView, id);
      if (srlSpecial == null) {
        break missingId;
      }

      id = R.id.tv_tea_lec_group;
      TextView tvTeaLecGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTeaLecGroup == null) {
        break missingId;
      }

      // Because the root is cast only here, a root that is not a LinearLayout is caught after all
      // eight lookups have passed.
      return new FragmentCourseSpecialBinding((LinearLayout) rootView, llCourseSpecialTypes,
          plSpecial, rbTeaLecType1, rbTeaLecType2, rbTeaLecTypeAll, rvSpecial, srlSpecial,
          tvTeaLecGroup);
    }
    // id still holds the lookup that failed when break was taken.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
