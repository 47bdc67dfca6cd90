/*
 * Gives typed access to the views of the item_rv_growth_course3 layout: a ConstraintLayout root
 * holding fifteen GrowthCourseItemView children, two ImageViews and three TextViews. Callers
 * either inflate the layout through one of the inflate overloads or hand an already inflated view
 * to bind. Both paths end in bind, which looks up every child by id and builds the binding only
 * when all twenty are found. The constructor is private, so bind is the only place an instance is
 * made, and every field is final and set once there.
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

/**
 * Keeps one reference per looked-up view so callers avoid repeated findViewById calls; while a
 * binding is reachable, so is the whole view tree it points into.
 */
public final class ItemRvGrowthCourse3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fifteen item views are declared and passed in string order of their names (Item1, Item10
   * to Item15, then Item2 to Item9), not numeric order, so keep that order when matching
   * constructor arguments.
   */
  @NonNull
  public final GrowthCourseItemView gcivThem3Item1;

  @NonNull
  public final GrowthCourseItemView gcivThem3Item10;

  @NonNull
  public final GrowthCourseItemView gcivThem3Item11;

  @NonNull
  public final GrowthCourseItemView gcivThem3Item12;

  @NonNull
  public final GrowthCourseItemView gcivThem3Item13;

  @NonNull
  public final GrowthCourseItemView gcivThem3Item14;

  @NonNull
  public final GrowthCourseItemView gcivThem3Item15;

  @NonNull
  public final GrowthCourseItemView gcivThem3Item2;

  @NonNull
  public final GrowthCourseItemView gcivThem3Item3;

  @NonNull
  public final GrowthCourseItemView gcivThem3Item4;

  @NonNull
  public final GrowthCourseItemView gcivThem3Item5;

  @NonNull
  public final GrowthCourseItemView gcivThem3Item6;

  @NonNull
  public final GrowthCourseItemView gcivThem3Item7;

  @NonNull
  public final GrowthCourseItemView gcivThem3Item8;

  @NonNull
  public final GrowthCourseItemView gcivThem3Item9;

  /**
   * Both image views are required by bind, so removing either id from the layout makes bind throw.
   */
  @NonNull
  public final ImageView ivCourseBg3;

  @NonNull
  public final ImageView ivGifBee3;

  /**
   * The three text views are looked up last in bind, after all item and image views.
   */
  @NonNull
  public final TextView tvThem3Advance;

  @NonNull
  public final TextView tvThem3Base;

  @NonNull
  public final TextView tvThem3Public;

  /**
   * Private so instances come only from bind, after every view has been checked non-null;
   * arguments are positional and many share a type, so swapping two of the same type would still
   * compile but wire fields to the wrong views.
   */
  private ItemRvGrowthCourse3Binding(@NonNull ConstraintLayout rootView,
      @NonNull GrowthCourseItemView gcivThem3Item1, @NonNull GrowthCourseItemView gcivThem3Item10,
      @NonNull GrowthCourseItemView gcivThem3Item11, @NonNull GrowthCourseItemView gcivThem3Item12,
      @NonNull GrowthCourseItemView gcivThem3Item13, @NonNull GrowthCourseItemView gcivThem3Item14,
      @NonNull GrowthCourseItemView gcivThem3Item15, @NonNull GrowthCourseItemView gcivThem3Item2,
      @NonNull GrowthCourseItemView gcivThem3Item3, @NonNull GrowthCourseItemView gcivThem3Item4,
      @NonNull GrowthCourseItemView gcivThem3Item5, @NonNull GrowthCourseItemView gcivThem3Item6,
      @NonNull GrowthCourseItemView gcivThem3Item7, @NonNull GrowthCourseItemView gcivThem3Item8,
      @NonNull GrowthCourseItemView gcivThem3Item9, @NonNull ImageView ivCourseBg3,
      @NonNull ImageView ivGifBee3, @NonNull TextView tvThem3Advance, @NonNull TextView tvThem3Base,
      @NonNull TextView tvThem3Public) {
    this.rootView = rootView;
    this.gcivThem3Item1 = gcivThem3Item1;
    this.gcivThem3Item10 = gcivThem3Item10;
    this.gcivThem3Item11 = gcivThem3Item11;
    this.gcivThem3Item12 = gcivThem3Item12;
    this.gcivThem3Item13 = gcivThem3Item13;
    this.gcivThem3Item14 = gcivThem3Item14;
    this.gcivThem3Item15 = gcivThem3Item15;
    this.gcivThem3Item2 = gcivThem3Item2;
    this.gcivThem3Item3 = gcivThem3Item3;
    this.gcivThem3Item4 = gcivThem3Item4;
    this.gcivThem3Item5 = gcivThem3Item5;
    this.gcivThem3Item6 = gcivThem3Item6;
    this.gcivThem3Item7 = gcivThem3Item7;
    this.gcivThem3Item8 = gcivThem3Item8;
    this.gcivThem3Item9 = gcivThem3Item9;
    this.ivCourseBg3 = ivCourseBg3;
    this.ivGifBee3 = ivGifBee3;
    this.tvThem3Advance = tvThem3Advance;
    this.tvThem3Base = tvThem3Base;
    this.tvThem3Public = tvThem3Public;
  }

  /**
   * Returns the same root that was passed to bind, which after inflate is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's own layout_ attributes are not turned into layout
   * params, so the container it is later added to applies its defaults.
   */
  @NonNull
  public static ItemRvGrowthCourse3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is handed to inflate only so the root's layout_ attributes yield layout params suited
   * to it; attaching is always off in that call and done by hand below, so the returned root is
   * the layout's root and never the parent.
   */
  @NonNull
  public static ItemRvGrowthCourse3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_growth_course3, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException;
    // RecyclerView item views should use false, since RecyclerView adds item views itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation makes a layout missing any required id fail here rather than
    // at a later field access.
    return bind(root);
  }

  @NonNull
  public static ItemRvGrowthCourse3Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves this labeled block, skipping the constructor call and landing on the error
    // lines below with id still holding the view that failed; reaching the return means all twenty
    // were found.
    missingId: {
      id = R.id.gcivThem3Item1;
      // findChildViewById searches the descendants of rootView, and its result is assigned to the
      // declared type with no check, so an id on a view of another class fails with a
      // ClassCastException.
      GrowthCourseItemView gcivThem3Item1 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem3Item1 == null) {
        break missingId;
      }

      id = R.id.gcivThem3Item10;
      GrowthCourseItemView gcivThem3Item10 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem3Item10 == null) {
        break missingId;
      }

      id = R.id.gcivThem3Item11;
      GrowthCourseItemView gcivThem3Item11 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem3Item11 == null) {
        break missingId;
      }

      id = R.id.gcivThem3Item12;
      GrowthCourseItemView gcivThem3Item12 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem3Item12 == null) {
        break missingId;
      }

      id = R.id.gcivThem3Item13;
      GrowthCourseItemView gcivThem3Item13 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem3Item13 == null) {
        break missingId;
      }

      id = R.id.gcivThem3Item14;
      GrowthCourseItemView gcivThem3Item14 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem3Item14 == null) {
        break missingId;
      }

      id = R.id.gcivThem3Item15;
      GrowthCourseItemView gcivThem3Item15 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem3Item15 == null) {
        break missingId;
      }

      // Lookups follow the name order, so if both Item2 and Item10 were missing, Item10 is checked
      // first and its id is the one reported.
      id = R.id.gcivThem3Item2;
      GrowthCourseItemView gcivThem3Item2 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem3Item2 == null) {
        break missingId;
      }

      id = R.id.gcivThem3Item3;
      GrowthCourseItemView gcivThem3Item3 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem3Item3 == null) {
        break missingId;
      }

      id = R.id.gcivThem3Item4;
      GrowthCourseItemView gcivThem3Item4 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem3Item4 == null) {
        break missingId;
      }

      id = R.id.gcivThem3Item5;
      GrowthCourseItemView gcivThem3Item5 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem3Item5 == null) {
        break missingId;
      }

      id = R.id.gcivThem3Item6;
      GrowthCourseItemView gcivThem3Item6 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem3Item6 == null) {
        break missingId;
      }

      id = R.id.gcivThem3Item7;
      GrowthCourseItemView gcivThem3Item7 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem3Item7 == null) {
        break missingId;
      }

      id = R.id.gcivThem3Item8;
      GrowthCourseItemView gcivThem3Item8 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem3Item8 == null) {
        break missingId;
      }

      id = R.id.gcivThem3Item9;
      GrowthCourseItemView gcivThem3Item9 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem3Item9 == null) {
        break missingId;
      }

      id = R.id.ivCourseBg3;
      ImageView ivCourseBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseBg3 == null) {
        break missingId;
      }

      id = R.id.ivGifBee3;
      ImageView ivGifBee3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGifBee3 == null) {
        break missingId;
      }

      id = R.id.tvThem3Advance;
      TextView tvThem3Advance = ViewBindings.findChildViewById(rootView, id);
      if (tvThem3Advance == null) {
        break missingId;
      }

      id = R.id.tvThem3Base;
      TextView tvThem3Base = ViewBindings.findChildViewById(rootView, id);
      if (tvThem3Base == null) {
        break missingId;
      }

      id = R.id.tvThem3Public;
      TextView tvThem3Public = ViewBindings.findChildViewById(rootView, id);
      if (tvThem3Public == null) {
        break missingId;
      }

      // Every local here is non-null; the unchecked cast of rootView is where a root that is not a
      // ConstraintLayout would fail.
      return new ItemRvGrowthCourse3Binding((ConstraintLayout) rootView, gcivThem3Item1,
          gcivThem3Item10, gcivThem3Item11, gcivThem3Item12, gcivThem3Item13, gcivThem3Item14,
          gcivThem3Item15, gcivThem3Item2, gcivThem3Item3, gcivThem3Item4, gcivThem3Item5,
          gcivThem3Item6, gcivThem3Item7, gcivThem3Item8, gcivThem3Item9, ivCourseBg3, ivGifBee3,
          tvThem3Advance, tvThem3Base, tvThem3Public);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view, for instance one ending in id/ivGifBee3 when that image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers need no try block; only the resource name in
    // the message varies.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
