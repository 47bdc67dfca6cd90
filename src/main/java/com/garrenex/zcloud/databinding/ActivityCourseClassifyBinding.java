/*
 * Binds the activity_course_classify layout to final fields for seven required views. These are a
 * progress layout, three text views, a recycler view, a SmartRefreshLayout and a title bar, all
 * under a LinearLayout root. The inflate overloads inflate the layout, attach it when asked, and
 * pass the root to bind. bind looks up each id in field order and returns the binding only when
 * all seven are present; otherwise it throws with the first missing id's name.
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
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityCourseClassifyBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. The cast in bind requires the layout root to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLayout plSpecial;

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
  public final TitleBarView tbvCourseClassify;

  private ActivityCourseClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressLayout plSpecial, @NonNull TextView rbTeaLecType1,
      @NonNull TextView rbTeaLecType2, @NonNull TextView rbTeaLecTypeAll,
      @NonNull RecyclerView rvSpecial, @NonNull SmartRefreshLayout srlSpecial,
      @NonNull TitleBarView tbvCourseClassify) {
    this.rootView = rootView;
    this.plSpecial = plSpecial;
    this.rbTeaLecType1 = rbTeaLecType1;
    this.rbTeaLecType2 = rbTeaLecType2;
    this.rbTeaLecTypeAll = rbTeaLecTypeAll;
    this.rvSpecial = rvSpecial;
    this.srlSpecial = srlSpecial;
    this.tbvCourseClassify = tbvCourseClassify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and attachToParent false. The root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_classify, parent, false);
    // The view is attached after inflation rather than by the inflater, so bind receives the
    // layout root and not the parent. A null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseClassifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of checks follows the field order, so the exception always names the earliest
      // missing view in that sequence.
      id = R.id.pl_special;
      ProgressLayout plSpecial = ViewBindings.findChildViewById(rootView, id);
      if (plSpecial == null) {
        break missingId;
      }

      id = R.id.rb_tea_lec_type1;
      // These three lookups only require a TextView. A view with this id that is not a TextView
      // fails with ClassCastException on assignment rather than being treated as missing.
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
      // The SmartRefreshLayout is checked after the recycler view. If both are absent, the message
      // names rv_special.
      SmartRefreshLayout srlSpecial = ViewBindings.findChildViewById(rootView, id);
      if (srlSpecial == null) {
        break missingId;
      }

      id = R.id.tbv_course_classify;
      TitleBarView tbvCourseClassify = ViewBindings.findChildViewById(rootView, id);
      if (tbvCourseClassify == null) {
        break missingId;
      }

      // All seven views are non-null at this point, which backs the NonNull fields. The root cast
      // still fails with ClassCastException for a non-LinearLayout root.
      return new ActivityCourseClassifyBinding((LinearLayout) rootView, plSpecial, rbTeaLecType1,
          rbTeaLecType2, rbTeaLecTypeAll, rvSpecial, srlSpecial, tbvCourseClassify);
    }
    // For example, a missing tbv_course_classify view leaves id at R.id.tbv_course_classify, and
    // the thrown message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
