/*
 * Gives typed access to the views of the item_rv_growth_course4 layout: a ConstraintLayout root
 * holding fourteen GrowthCourseItemView children, two ImageViews and three TextViews. Both inflate
 * overloads hand the inflated root to bind, which can also be called directly on an existing view.
 * bind resolves each child by id in a fixed order and creates the binding only when all nineteen
 * exist, otherwise it throws with the name of the first absent id. Instances are made only by bind
 * through the private constructor and never change afterwards.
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
 * Holds nothing but final view references, so a binding stays valid only as long as the views it
 * was built from are in use.
 */
public final class ItemRvGrowthCourse4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fourteen item views run in string order of their names (Item1, Item10 to Item14, then
   * Item2 to Item9), and the constructor and bind use the same order.
   */
  @NonNull
  public final GrowthCourseItemView gcivThem4Item1;

  @NonNull
  public final GrowthCourseItemView gcivThem4Item10;

  @NonNull
  public final GrowthCourseItemView gcivThem4Item11;

  @NonNull
  public final GrowthCourseItemView gcivThem4Item12;

  @NonNull
  public final GrowthCourseItemView gcivThem4Item13;

  @NonNull
  public final GrowthCourseItemView gcivThem4Item14;

  @NonNull
  public final GrowthCourseItemView gcivThem4Item2;

  @NonNull
  public final GrowthCourseItemView gcivThem4Item3;

  @NonNull
  public final GrowthCourseItemView gcivThem4Item4;

  @NonNull
  public final GrowthCourseItemView gcivThem4Item5;

  @NonNull
  public final GrowthCourseItemView gcivThem4Item6;

  @NonNull
  public final GrowthCourseItemView gcivThem4Item7;

  @NonNull
  public final GrowthCourseItemView gcivThem4Item8;

  @NonNull
  public final GrowthCourseItemView gcivThem4Item9;

  /**
   * Both image views are mandatory; bind throws if either id is absent from the layout.
   */
  @NonNull
  public final ImageView ivCourseBg4;

  @NonNull
  public final ImageView ivGifBee4;

  /**
   * The three text views come last in the lookup sequence.
   */
  @NonNull
  public final TextView tvThem4Advance;

  @NonNull
  public final TextView tvThem4Base;

  @NonNull
  public final TextView tvThem4Public;

  /**
   * Only bind calls this, after checking each argument for null; because many parameters share a
   * type, reordering them would compile yet assign fields to the wrong views.
   */
  private ItemRvGrowthCourse4Binding(@NonNull ConstraintLayout rootView,
      @NonNull GrowthCourseItemView gcivThem4Item1, @NonNull GrowthCourseItemView gcivThem4Item10,
      @NonNull GrowthCourseItemView gcivThem4Item11, @NonNull GrowthCourseItemView gcivThem4Item12,
      @NonNull GrowthCourseItemView gcivThem4Item13, @NonNull GrowthCourseItemView gcivThem4Item14,
      @NonNull GrowthCourseItemView gcivThem4Item2, @NonNull GrowthCourseItemView gcivThem4Item3,
      @NonNull GrowthCourseItemView gcivThem4Item4, @NonNull GrowthCourseItemView gcivThem4Item5,
      @NonNull GrowthCourseItemView gcivThem4Item6, @NonNull GrowthCourseItemView gcivThem4Item7,
      @NonNull GrowthCourseItemView gcivThem4Item8, @NonNull GrowthCourseItemView gcivThem4Item9,
      @NonNull ImageView ivCourseBg4, @NonNull ImageView ivGifBee4, @NonNull TextView tvThem4Advance,
      @NonNull TextView tvThem4Base, @NonNull TextView tvThem4Public) {
    this.rootView = rootView;
    this.gcivThem4Item1 = gcivThem4Item1;
    this.gcivThem4Item10 = gcivThem4Item10;
    this.gcivThem4Item11 = gcivThem4Item11;
    this.gcivThem4Item12 = gcivThem4Item12;
    this.gcivThem4Item13 = gcivThem4Item13;
    this.gcivThem4Item14 = gcivThem4Item14;
    this.gcivThem4Item2 = gcivThem4Item2;
    this.gcivThem4Item3 = gcivThem4Item3;
    this.gcivThem4Item4 = gcivThem4Item4;
    this.gcivThem4Item5 = gcivThem4Item5;
    this.gcivThem4Item6 = gcivThem4Item6;
    this.gcivThem4Item7 = gcivThem4Item7;
    this.gcivThem4Item8 = gcivThem4Item8;
    this.gcivThem4Item9 = gcivThem4Item9;
    this.ivCourseBg4 = ivCourseBg4;
    this.ivGifBee4 = ivGifBee4;
    this.tvThem4Advance = tvThem4Advance;
    this.tvThem4Base = tvThem4Base;
    this.tvThem4Public = tvThem4Public;
  }

  /**
   * Gives back the root passed to bind, which is what a RecyclerView view holder or activity would
   * place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * layout params from a parent at inflation time.
   */
  @NonNull
  public static ItemRvGrowthCourse4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always runs with attaching off so the returned view is the layout root; parent is
   * still passed so its layout params can be generated from the root's layout_ attributes.
   */
  @NonNull
  public static ItemRvGrowthCourse4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_growth_course4, parent, false);
    // A true flag with a null parent fails here with a NullPointerException; RecyclerView item
    // views should use false, since RecyclerView adds item views itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight away surfaces a missing required id at inflation instead of at first use of
    // a field.
    return bind(root);
  }

  @NonNull
  public static ItemRvGrowthCourse4Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed lookup breaks to the code after this block, leaving id set to the failing view;
    // only when every lookup succeeds is the return reached.
    missingId: {
      id = R.id.gcivThem4Item1;
      // The found view is cast to the declared type without a check, so an id placed on a view of
      // a different class ends in a ClassCastException.
      GrowthCourseItemView gcivThem4Item1 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem4Item1 == null) {
        break missingId;
      }

      id = R.id.gcivThem4Item10;
      GrowthCourseItemView gcivThem4Item10 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem4Item10 == null) {
        break missingId;
      }

      id = R.id.gcivThem4Item11;
      GrowthCourseItemView gcivThem4Item11 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem4Item11 == null) {
        break missingId;
      }

      id = R.id.gcivThem4Item12;
      GrowthCourseItemView gcivThem4Item12 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem4Item12 == null) {
        break missingId;
      }

      id = R.id.gcivThem4Item13;
      GrowthCourseItemView gcivThem4Item13 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem4Item13 == null) {
        break missingId;
      }

      id = R.id.gcivThem4Item14;
      GrowthCourseItemView gcivThem4Item14 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem4Item14 == null) {
        break missingId;
      }

      // Because Item10 to Item14 are looked up before Item2, a layout missing both Item2 and
      // Item12 reports Item12.
      id = R.id.gcivThem4Item2;
      GrowthCourseItemView gcivThem4Item2 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem4Item2 == null) {
        break missingId;
      }

      id = R.id.gcivThem4Item3;
      GrowthCourseItemView gcivThem4Item3 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem4Item3 == null) {
        break missingId;
      }

      id = R.id.gcivThem4Item4;
      GrowthCourseItemView gcivThem4Item4 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem4Item4 == null) {
        break missingId;
      }

      id = R.id.gcivThem4Item5;
      GrowthCourseItemView gcivThem4Item5 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem4Item5 == null) {
        break missingId;
      }

      id = R.id.gcivThem4Item6;
      GrowthCourseItemView gcivThem4Item6 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem4Item6 == null) {
        break missingId;
      }

      id = R.id.gcivThem4Item7;
      GrowthCourseItemView gcivThem4Item7 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem4Item7 == null) {
        break missingId;
      }

      id = R.id.gcivThem4Item8;
      GrowthCourseItemView gcivThem4Item8 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem4Item8 == null) {
        break missingId;
      }

      id = R.id.gcivThem4Item9;
      GrowthCourseItemView gcivThem4Item9 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem4Item9 == null) {
        break missingId;
      }

      id = R.id.ivCourseBg4;
      ImageView ivCourseBg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseBg4 == null) {
        break missingId;
      }

      id = R.id.ivGifBee4;
      ImageView ivGifBee4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGifBee4 == null) {
        break missingId;
      }

      id = R.id.tvThem4Advance;
      TextView tvThem4Advance = ViewBindings.findChildViewById(rootView, id);
      if (tvThem4Advance == null) {
        break missingId;
      }

      id = R.id.tvThem4Base;
      TextView tvThem4Base = ViewBindings.findChildViewById(rootView, id);
      if (tvThem4Base == null) {
        break missingId;
      }

      id = R.id.tvThem4Public;
      TextView tvThem4Public = ViewBindings.findChildViewById(rootView, id);
      if (tvThem4Public == null) {
        break missingId;
      }

      // All nineteen locals are non-null at this point; casting rootView fails here if the layout
      // root is not a ConstraintLayout.
      return new ItemRvGrowthCourse4Binding((ConstraintLayout) rootView, gcivThem4Item1,
          gcivThem4Item10, gcivThem4Item11, gcivThem4Item12, gcivThem4Item13, gcivThem4Item14,
          gcivThem4Item2, gcivThem4Item3, gcivThem4Item4, gcivThem4Item5, gcivThem4Item6,
          gcivThem4Item7, gcivThem4Item8, gcivThem4Item9, ivCourseBg4, ivGifBee4, tvThem4Advance,
          tvThem4Base, tvThem4Public);
    }
    // The numeric id becomes its full package:type/entry resource name, so a missing tvThem4Base
    // yields a message ending in id/tvThem4Base.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception carries the fixed prefix plus that name and propagates out of bind
    // and any inflate call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
