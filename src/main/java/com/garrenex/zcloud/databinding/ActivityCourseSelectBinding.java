/*
 * Gives typed access to the views of the activity_course_select layout, whose root must be a
 * LinearLayout. An instance comes from inflate, which builds the layout and hands its root to
 * bind, or from calling bind on a view tree already built from that layout. bind looks up nine
 * child ids in turn and builds the object only when every lookup succeeds. Otherwise it throws,
 * naming the first id it could not find. All fields are final, so an instance keeps the views
 * found when bind ran.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class ActivityCourseSelectBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final ProgressLayout plSpecial;

  @NonNull
  public final TextView rbTeaLecType1;

  @NonNull
  public final TextView rbTeaLecType2;

  @NonNull
  public final RoundBgTextView rtvRight;

  @NonNull
  public final RecyclerView rvSpecial;

  @NonNull
  public final SmartRefreshLayout srlSpecial;

  /**
   * Held as a plain View, so only View methods are available here without a cast by the caller.
   */
  @NonNull
  public final View tvAllSelect;

  /**
   * Private so that every instance comes from bind, where each argument has already been checked
   * non-null and found under one root.
   */
  private ActivityCourseSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAllSelect, @NonNull ProgressLayout plSpecial,
      @NonNull TextView rbTeaLecType1, @NonNull TextView rbTeaLecType2,
      @NonNull RoundBgTextView rtvRight, @NonNull RecyclerView rvSpecial,
      @NonNull SmartRefreshLayout srlSpecial, @NonNull View tvAllSelect) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAllSelect = llAllSelect;
    this.plSpecial = plSpecial;
    this.rbTeaLecType1 = rbTeaLecType1;
    this.rbTeaLecType2 = rbTeaLecType2;
    this.rtvRight = rtvRight;
    this.rvSpecial = rvSpecial;
    this.srlSpecial = srlSpecial;
    this.tvAllSelect = tvAllSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityCourseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the inflated root rather than the parent,
    // which is the view bind needs; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_course_select, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out of this
    // block, id still holds the id that failed; later lookups are not attempted.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_all_select;
      LinearLayout llAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAllSelect == null) {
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

      id = R.id.rtv_right;
      RoundBgTextView rtvRight = ViewBindings.findChildViewById(rootView, id);
      if (rtvRight == null) {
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

      id = R.id.tv_all_select;
      View tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after every
      // child was found.
      return new ActivityCourseSelectBinding((LinearLayout) rootView, ivBack, llAllSelect,
          plSpecial, rbTeaLecType1, rbTeaLecType2, rtvRight, rvSpecial, srlSpecial, tvAllSelect);
    }
    // Example: if ll_all_select is absent, only ivBack was found before the break, id equals
    // R.id.ll_all_select, and the message ends with a name of the form package:id/ll_all_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
