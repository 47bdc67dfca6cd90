/*
 * Wraps one inflated row layout and exposes typed references to its nineteen child views: fourteen
 * GrowthCourseItemView instances, two ImageViews and three TextViews. Both inflate overloads build
 * the tree from R.layout.item_rv_growth_course1 and pass it to bind, which can also be called
 * directly on a tree inflated elsewhere. bind looks up every child by id and only then calls the
 * private constructor, so a finished binding never holds a null field. A tree lacking any required
 * id fails in bind instead of yielding a partial binding.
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
import com.garrenex.zcloud.view.growth.GrowthCourseItemView;

public final class ItemRvGrowthCourse1Binding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, so every call gives back the same
   * ConstraintLayout that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fourteen item fields follow the string order of their ids (1, then 10 to 14, then 2 to 9),
   * and the constructor and bind use that same order.
   */
  @NonNull
  public final GrowthCourseItemView gcivThem1Item1;

  @NonNull
  public final GrowthCourseItemView gcivThem1Item10;

  @NonNull
  public final GrowthCourseItemView gcivThem1Item11;

  @NonNull
  public final GrowthCourseItemView gcivThem1Item12;

  @NonNull
  public final GrowthCourseItemView gcivThem1Item13;

  @NonNull
  public final GrowthCourseItemView gcivThem1Item14;

  @NonNull
  public final GrowthCourseItemView gcivThem1Item2;

  @NonNull
  public final GrowthCourseItemView gcivThem1Item3;

  @NonNull
  public final GrowthCourseItemView gcivThem1Item4;

  @NonNull
  public final GrowthCourseItemView gcivThem1Item5;

  @NonNull
  public final GrowthCourseItemView gcivThem1Item6;

  @NonNull
  public final GrowthCourseItemView gcivThem1Item7;

  @NonNull
  public final GrowthCourseItemView gcivThem1Item8;

  @NonNull
  public final GrowthCourseItemView gcivThem1Item9;

  @NonNull
  public final ImageView ivCourseBg;

  @NonNull
  public final ImageView ivGifBee;

  @NonNull
  public final TextView tvThem1Advance;

  @NonNull
  public final TextView tvThem1Base;

  @NonNull
  public final TextView tvThem1Public;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; all fourteen item
   * parameters share one type, so a swapped argument in the call at the end of bind would still
   * compile.
   */
  private ItemRvGrowthCourse1Binding(@NonNull ConstraintLayout rootView,
      @NonNull GrowthCourseItemView gcivThem1Item1, @NonNull GrowthCourseItemView gcivThem1Item10,
      @NonNull GrowthCourseItemView gcivThem1Item11, @NonNull GrowthCourseItemView gcivThem1Item12,
      @NonNull GrowthCourseItemView gcivThem1Item13, @NonNull GrowthCourseItemView gcivThem1Item14,
      @NonNull GrowthCourseItemView gcivThem1Item2, @NonNull GrowthCourseItemView gcivThem1Item3,
      @NonNull GrowthCourseItemView gcivThem1Item4, @NonNull GrowthCourseItemView gcivThem1Item5,
      @NonNull GrowthCourseItemView gcivThem1Item6, @NonNull GrowthCourseItemView gcivThem1Item7,
      @NonNull GrowthCourseItemView gcivThem1Item8, @NonNull GrowthCourseItemView gcivThem1Item9,
      @NonNull ImageView ivCourseBg, @NonNull ImageView ivGifBee, @NonNull TextView tvThem1Advance,
      @NonNull TextView tvThem1Base, @NonNull TextView tvThem1Public) {
    this.rootView = rootView;
    this.gcivThem1Item1 = gcivThem1Item1;
    this.gcivThem1Item10 = gcivThem1Item10;
    this.gcivThem1Item11 = gcivThem1Item11;
    this.gcivThem1Item12 = gcivThem1Item12;
    this.gcivThem1Item13 = gcivThem1Item13;
    this.gcivThem1Item14 = gcivThem1Item14;
    this.gcivThem1Item2 = gcivThem1Item2;
    this.gcivThem1Item3 = gcivThem1Item3;
    this.gcivThem1Item4 = gcivThem1Item4;
    this.gcivThem1Item5 = gcivThem1Item5;
    this.gcivThem1Item6 = gcivThem1Item6;
    this.gcivThem1Item7 = gcivThem1Item7;
    this.gcivThem1Item8 = gcivThem1Item8;
    this.gcivThem1Item9 = gcivThem1Item9;
    this.ivCourseBg = ivCourseBg;
    this.ivGifBee = ivGifBee;
    this.tvThem1Advance = tvThem1Advance;
    this.tvThem1Base = tvThem1Base;
    this.tvThem1Public = tvThem1Public;
  }

  /**
   * Returns the view handed to bind, which for the inflate overloads is the row root they created,
   * not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so root layout attributes that need a parent are not
   * resolved and the view is left unattached.
   */
  @NonNull
  public static ItemRvGrowthCourse1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGrowthCourse1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated from it, but attachToRoot is
    // false so the inflater returns the row root itself rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_rv_growth_course1, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails the row is already in the parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemRvGrowthCourse1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this listed order, so when several ids are absent only the first in the
      // sequence is reported, e.g. a missing item10 is named even if item2 is also missing.
      id = R.id.gciv_them1_item1;
      // A null result means no view with this id exists under rootView; the result is cast to the
      // declared type, so a view of another class under this id throws ClassCastException instead.
      GrowthCourseItemView gcivThem1Item1 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem1Item1 == null) {
        break missingId;
      }

      id = R.id.gciv_them1_item10;
      GrowthCourseItemView gcivThem1Item10 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem1Item10 == null) {
        break missingId;
      }

      id = R.id.gciv_them1_item11;
      GrowthCourseItemView gcivThem1Item11 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem1Item11 == null) {
        break missingId;
      }

      id = R.id.gciv_them1_item12;
      GrowthCourseItemView gcivThem1Item12 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem1Item12 == null) {
        break missingId;
      }

      id = R.id.gciv_them1_item13;
      GrowthCourseItemView gcivThem1Item13 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem1Item13 == null) {
        break missingId;
      }

      id = R.id.gciv_them1_item14;
      GrowthCourseItemView gcivThem1Item14 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem1Item14 == null) {
        break missingId;
      }

      id = R.id.gciv_them1_item2;
      GrowthCourseItemView gcivThem1Item2 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem1Item2 == null) {
        break missingId;
      }

      id = R.id.gciv_them1_item3;
      GrowthCourseItemView gcivThem1Item3 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem1Item3 == null) {
        break missingId;
      }

      id = R.id.gciv_them1_item4;
      GrowthCourseItemView gcivThem1Item4 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem1Item4 == null) {
        break missingId;
      }

      id = R.id.gciv_them1_item5;
      GrowthCourseItemView gcivThem1Item5 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem1Item5 == null) {
        break missingId;
      }

      id = R.id.gciv_them1_item6;
      GrowthCourseItemView gcivThem1Item6 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem1Item6 == null) {
        break missingId;
      }

      id = R.id.gciv_them1_item7;
      GrowthCourseItemView gcivThem1Item7 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem1Item7 == null) {
        break missingId;
      }

      id = R.id.gciv_them1_item8;
      GrowthCourseItemView gcivThem1Item8 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem1Item8 == null) {
        break missingId;
      }

      id = R.id.gciv_them1_item9;
      GrowthCourseItemView gcivThem1Item9 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem1Item9 == null) {
        break missingId;
      }

      id = R.id.iv_course_bg;
      ImageView ivCourseBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseBg == null) {
        break missingId;
      }

      id = R.id.iv_gifBee;
      ImageView ivGifBee = ViewBindings.findChildViewById(rootView, id);
      if (ivGifBee == null) {
        break missingId;
      }

      id = R.id.tv_them1_advance;
      TextView tvThem1Advance = ViewBindings.findChildViewById(rootView, id);
      if (tvThem1Advance == null) {
        break missingId;
      }

      id = R.id.tv_them1_base;
      TextView tvThem1Base = ViewBindings.findChildViewById(rootView, id);
      if (tvThem1Base == null) {
        break missingId;
      }

      id = R.id.tv_them1_public;
      TextView tvThem1Public = ViewBindings.findChildViewById(rootView, id);
      if (tvThem1Public == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; rootView itself must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new ItemRvGrowthCourse1Binding((ConstraintLayout) rootView, gcivThem1Item1,
          gcivThem1Item10, gcivThem1Item11, gcivThem1Item12, gcivThem1Item13, gcivThem1Item14,
          gcivThem1Item2, gcivThem1Item3, gcivThem1Item4, gcivThem1Item5, gcivThem1Item6,
          gcivThem1Item7, gcivThem1Item8, gcivThem1Item9, ivCourseBg, ivGifBee, tvThem1Advance,
          tvThem1Base, tvThem1Public);
    }
    // Reached only through a break, so id still holds the first id that was not found, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
