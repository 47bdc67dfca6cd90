/*
 * Binds the second growth-course row layout, R.layout.item_rv_growth_course2, to typed fields for
 * its nineteen required children: fourteen GrowthCourseItemView instances, two ImageViews and
 * three TextViews. Data flows in one direction: an inflate overload creates the tree, bind
 * resolves each id inside it, and the private constructor stores the results in final fields.
 * Callers may skip inflate and call bind on a tree they inflated themselves, as long as it has the
 * same ids. If any id is absent, no binding is created and bind throws.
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

public final class ItemRvGrowthCourse2Binding implements ViewBinding {
  /**
   * Root passed to bind and returned unchanged by getRoot; it is never reassigned after
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Item fields are listed as item1, item10 to item14, then item2 to item9, matching the string
   * order of their ids rather than numeric order.
   */
  @NonNull
  public final GrowthCourseItemView gcivThem2Item1;

  @NonNull
  public final GrowthCourseItemView gcivThem2Item10;

  @NonNull
  public final GrowthCourseItemView gcivThem2Item11;

  @NonNull
  public final GrowthCourseItemView gcivThem2Item12;

  @NonNull
  public final GrowthCourseItemView gcivThem2Item13;

  @NonNull
  public final GrowthCourseItemView gcivThem2Item14;

  @NonNull
  public final GrowthCourseItemView gcivThem2Item2;

  @NonNull
  public final GrowthCourseItemView gcivThem2Item3;

  @NonNull
  public final GrowthCourseItemView gcivThem2Item4;

  @NonNull
  public final GrowthCourseItemView gcivThem2Item5;

  @NonNull
  public final GrowthCourseItemView gcivThem2Item6;

  @NonNull
  public final GrowthCourseItemView gcivThem2Item7;

  @NonNull
  public final GrowthCourseItemView gcivThem2Item8;

  @NonNull
  public final GrowthCourseItemView gcivThem2Item9;

  /**
   * Both image fields end in 2 because their ids are iv_course_bg2 and iv_gifBee2; bind looks them
   * up under exactly those ids.
   */
  @NonNull
  public final ImageView ivCourseBg2;

  @NonNull
  public final ImageView ivGifBee2;

  @NonNull
  public final TextView tvThem2Advance;

  @NonNull
  public final TextView tvThem2Base;

  @NonNull
  public final TextView tvThem2Public;

  /**
   * Only bind calls this, after every lookup has returned a view; the parameter order must match
   * the argument list at the end of bind, since a mix-up among the same-typed items would compile
   * silently.
   */
  private ItemRvGrowthCourse2Binding(@NonNull ConstraintLayout rootView,
      @NonNull GrowthCourseItemView gcivThem2Item1, @NonNull GrowthCourseItemView gcivThem2Item10,
      @NonNull GrowthCourseItemView gcivThem2Item11,
      @NonNull GrowthCourseItemView gcivThem2Item12,
      @NonNull GrowthCourseItemView gcivThem2Item13,
      @NonNull GrowthCourseItemView gcivThem2Item14, @NonNull GrowthCourseItemView gcivThem2Item2,
      @NonNull GrowthCourseItemView gcivThem2Item3, @NonNull GrowthCourseItemView gcivThem2Item4,
      @NonNull GrowthCourseItemView gcivThem2Item5, @NonNull GrowthCourseItemView gcivThem2Item6,
      @NonNull GrowthCourseItemView gcivThem2Item7, @NonNull GrowthCourseItemView gcivThem2Item8,
      @NonNull GrowthCourseItemView gcivThem2Item9, @NonNull ImageView ivCourseBg2,
      @NonNull ImageView ivGifBee2, @NonNull TextView tvThem2Advance,
      @NonNull TextView tvThem2Base, @NonNull TextView tvThem2Public) {
    this.rootView = rootView;
    this.gcivThem2Item1 = gcivThem2Item1;
    this.gcivThem2Item10 = gcivThem2Item10;
    this.gcivThem2Item11 = gcivThem2Item11;
    this.gcivThem2Item12 = gcivThem2Item12;
    this.gcivThem2Item13 = gcivThem2Item13;
    this.gcivThem2Item14 = gcivThem2Item14;
    this.gcivThem2Item2 = gcivThem2Item2;
    this.gcivThem2Item3 = gcivThem2Item3;
    this.gcivThem2Item4 = gcivThem2Item4;
    this.gcivThem2Item5 = gcivThem2Item5;
    this.gcivThem2Item6 = gcivThem2Item6;
    this.gcivThem2Item7 = gcivThem2Item7;
    this.gcivThem2Item8 = gcivThem2Item8;
    this.gcivThem2Item9 = gcivThem2Item9;
    this.ivCourseBg2 = ivCourseBg2;
    this.ivGifBee2 = ivGifBee2;
    this.tvThem2Advance = tvThem2Advance;
    this.tvThem2Base = tvThem2Base;
    this.tvThem2Public = tvThem2Public;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always returns the row root as stored by the constructor; after the attaching inflate
    // overload it is a child of the parent, not the parent itself.
    return rootView;
  }

  @NonNull
  public static ItemRvGrowthCourse2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps only the layout params it
    // can build without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGrowthCourse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater create layout params
    // from the parent yet return the row root, which bind needs to search.
    View root = inflater.inflate(R.layout.item_rv_growth_course2, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so a missing view is reported only after the row has been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemRvGrowthCourse2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step first stores the id it is about to look up, so at any break id names the view
      // that was just not found.
      id = R.id.gciv_them2_item1;
      // findChildViewById searches below rootView and returns null when nothing carries this id; a
      // view of a different class under the id would instead fail with ClassCastException on
      // assignment.
      GrowthCourseItemView gcivThem2Item1 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem2Item1 == null) {
        break missingId;
      }

      id = R.id.gciv_them2_item10;
      GrowthCourseItemView gcivThem2Item10 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem2Item10 == null) {
        break missingId;
      }

      id = R.id.gciv_them2_item11;
      GrowthCourseItemView gcivThem2Item11 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem2Item11 == null) {
        break missingId;
      }

      id = R.id.gciv_them2_item12;
      GrowthCourseItemView gcivThem2Item12 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem2Item12 == null) {
        break missingId;
      }

      id = R.id.gciv_them2_item13;
      GrowthCourseItemView gcivThem2Item13 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem2Item13 == null) {
        break missingId;
      }

      id = R.id.gciv_them2_item14;
      GrowthCourseItemView gcivThem2Item14 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem2Item14 == null) {
        break missingId;
      }

      id = R.id.gciv_them2_item2;
      GrowthCourseItemView gcivThem2Item2 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem2Item2 == null) {
        break missingId;
      }

      id = R.id.gciv_them2_item3;
      GrowthCourseItemView gcivThem2Item3 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem2Item3 == null) {
        break missingId;
      }

      id = R.id.gciv_them2_item4;
      GrowthCourseItemView gcivThem2Item4 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem2Item4 == null) {
        break missingId;
      }

      id = R.id.gciv_them2_item5;
      GrowthCourseItemView gcivThem2Item5 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem2Item5 == null) {
        break missingId;
      }

      id = R.id.gciv_them2_item6;
      GrowthCourseItemView gcivThem2Item6 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem2Item6 == null) {
        break missingId;
      }

      id = R.id.gciv_them2_item7;
      GrowthCourseItemView gcivThem2Item7 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem2Item7 == null) {
        break missingId;
      }

      id = R.id.gciv_them2_item8;
      GrowthCourseItemView gcivThem2Item8 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem2Item8 == null) {
        break missingId;
      }

      id = R.id.gciv_them2_item9;
      GrowthCourseItemView gcivThem2Item9 = ViewBindings.findChildViewById(rootView, id);
      if (gcivThem2Item9 == null) {
        break missingId;
      }

      // The two image lookups follow all fourteen item lookups, so an absent image id is reported
      // only when every item id was found.
      id = R.id.iv_course_bg2;
      ImageView ivCourseBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseBg2 == null) {
        break missingId;
      }

      id = R.id.iv_gifBee2;
      ImageView ivGifBee2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGifBee2 == null) {
        break missingId;
      }

      id = R.id.tv_them2_advance;
      TextView tvThem2Advance = ViewBindings.findChildViewById(rootView, id);
      if (tvThem2Advance == null) {
        break missingId;
      }

      id = R.id.tv_them2_base;
      TextView tvThem2Base = ViewBindings.findChildViewById(rootView, id);
      if (tvThem2Base == null) {
        break missingId;
      }

      id = R.id.tv_them2_public;
      TextView tvThem2Public = ViewBindings.findChildViewById(rootView, id);
      if (tvThem2Public == null) {
        break missingId;
      }

      // Reached only after all nineteen views were found; the cast assumes the root of the
      // inflated layout is a ConstraintLayout and throws ClassCastException if it is not.
      return new ItemRvGrowthCourse2Binding((ConstraintLayout) rootView, gcivThem2Item1,
          gcivThem2Item10, gcivThem2Item11, gcivThem2Item12, gcivThem2Item13, gcivThem2Item14,
          gcivThem2Item2, gcivThem2Item3, gcivThem2Item4, gcivThem2Item5, gcivThem2Item6,
          gcivThem2Item7, gcivThem2Item8, gcivThem2Item9, ivCourseBg2, ivGifBee2, tvThem2Advance,
          tvThem2Base, tvThem2Public);
    }
    // The labelled block ends only through a break, so this line runs only for a missing view;
    // getResourceName maps the stored int id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException naming the first missing id is thrown instead of returning a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
