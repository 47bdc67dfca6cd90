/*
 * Wraps the views of the item_rv_ngrowth_staff layout in one object whose public final fields give
 * typed access to each child view, so callers do not look up ids themselves. Control runs from the
 * one-argument inflate into the three-argument inflate, which inflates the layout and hands the
 * root to bind. bind looks up every required id under that root, one after another, and passes the
 * results to the private constructor only when all of them were found. The first absent id stops
 * the lookup and becomes the message of a NullPointerException. No state is shared beyond the
 * fields, which are set once and never reassigned.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.growthguide.staff.NGrowthCourseTitleView;
import com.garrenex.zcloud.growthguide.staff.NGrowthHalfRoundView;

/**
 * A view binding class for the layout {@code item_rv_ngrowth_staff} resource file.
 */
public final class ItemRvNgrowthStaffBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; it is typed ConstraintLayout because bind casts
   * the view it is given to that class before constructing the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout Group helper found under R.id.gp_10; a Group applies changes such as
   * visibility to the views it references, so toggling it affects several children at once rather
   * than one view.
   */
  @NonNull
  public final Group gp10;

  /**
   * Group fields follow their name order as strings, so gp10 sorts before gp2; the constructor
   * parameters and the lookups in bind use the same order.
   */
  @NonNull
  public final Group gp2;

  @NonNull
  public final Group gp3;

  @NonNull
  public final Group gp4;

  @NonNull
  public final Group gp5;

  @NonNull
  public final Group gp6;

  @NonNull
  public final Group gp7;

  @NonNull
  public final Group gp8;

  @NonNull
  public final Group gp9;

  /**
   * Image view found under R.id.iv_ngrowth_bee1; these fields also sort by name as strings, so the
   * suffix 10 comes directly after 1 and before 2 in fields, parameters and lookups alike.
   */
  @NonNull
  public final ImageView ivNgrowthBee1;

  @NonNull
  public final ImageView ivNgrowthBee10;

  @NonNull
  public final ImageView ivNgrowthBee2;

  @NonNull
  public final ImageView ivNgrowthBee3;

  @NonNull
  public final ImageView ivNgrowthBee4;

  @NonNull
  public final ImageView ivNgrowthBee5;

  @NonNull
  public final ImageView ivNgrowthBee6;

  @NonNull
  public final ImageView ivNgrowthBee7;

  @NonNull
  public final ImageView ivNgrowthBee8;

  @NonNull
  public final ImageView ivNgrowthBee9;

  /**
   * Image views under the iv_ngrowth_bg ids; the later fields under the iv_ngrwoth_bg ids are
   * separate entries with their own resource ids and bind each looks up separately.
   */
  @NonNull
  public final ImageView ivNgrowthBg1;

  @NonNull
  public final ImageView ivNgrowthBg2;

  @NonNull
  public final ImageView ivNgrowthBg3;

  @NonNull
  public final ImageView ivNgrowthBg4;

  /**
   * Image views under the iv_ngrowth_dash ids; each field maps to exactly one id of the same
   * spelling, and only the ids that bind looks up have a field here.
   */
  @NonNull
  public final ImageView ivNgrowthDash10;

  @NonNull
  public final ImageView ivNgrowthDash2;

  @NonNull
  public final ImageView ivNgrowthDash3;

  @NonNull
  public final ImageView ivNgrowthDash4;

  @NonNull
  public final ImageView ivNgrowthDash5;

  @NonNull
  public final ImageView ivNgrowthDash7;

  @NonNull
  public final ImageView ivNgrowthDash8;

  @NonNull
  public final ImageView ivNgrowthDash9;

  /**
   * Field names mirror their resource ids with underscores removed and the following letter
   * upper-cased, e.g. iv_ngrowth_hourse2 becomes ivNgrowthHourse2.
   */
  @NonNull
  public final ImageView ivNgrowthHourse2;

  @NonNull
  public final ImageView ivNgrowthRoad1;

  @NonNull
  public final ImageView ivNgrwothBg10;

  @NonNull
  public final ImageView ivNgrwothBg5;

  @NonNull
  public final ImageView ivNgrwothBg6;

  @NonNull
  public final ImageView ivNgrwothBg7;

  @NonNull
  public final ImageView ivNgrwothBg8;

  @NonNull
  public final ImageView ivNgrwothBg9;

  @NonNull
  public final ImageView ivNgrwothDash1;

  /**
   * Image views under the iv_road ids, again sorted as strings so ivRoad10 precedes ivRoad2.
   */
  @NonNull
  public final ImageView ivRoad10;

  @NonNull
  public final ImageView ivRoad2;

  @NonNull
  public final ImageView ivRoad3;

  @NonNull
  public final ImageView ivRoad4;

  @NonNull
  public final ImageView ivRoad5;

  @NonNull
  public final ImageView ivRoad6;

  @NonNull
  public final ImageView ivRoad7;

  @NonNull
  public final ImageView ivRoad8;

  @NonNull
  public final ImageView ivRoad9;

  @NonNull
  public final ImageView ivStaffBg;

  /**
   * Typed as the custom NGrowthHalfRoundView rather than ImageView, so callers can use that
   * class's own methods directly; bind assigns the lookup result to a variable of this type, so a
   * different class at that id fails with ClassCastException.
   */
  @NonNull
  public final NGrowthHalfRoundView ivStaffFirstBg;

  /**
   * Custom NGrowthCourseTitleView children; like every other field, these are non-null once a
   * binding exists, because bind throws before construction if any one is absent.
   */
  @NonNull
  public final NGrowthCourseTitleView tvNgrowthCourseTitle1;

  @NonNull
  public final NGrowthCourseTitleView tvNgrowthCourseTitle10;

  @NonNull
  public final NGrowthCourseTitleView tvNgrowthCourseTitle2;

  @NonNull
  public final NGrowthCourseTitleView tvNgrowthCourseTitle3;

  @NonNull
  public final NGrowthCourseTitleView tvNgrowthCourseTitle4;

  @NonNull
  public final NGrowthCourseTitleView tvNgrowthCourseTitle5;

  @NonNull
  public final NGrowthCourseTitleView tvNgrowthCourseTitle6;

  @NonNull
  public final NGrowthCourseTitleView tvNgrowthCourseTitle7;

  @NonNull
  public final NGrowthCourseTitleView tvNgrowthCourseTitle8;

  @NonNull
  public final NGrowthCourseTitleView tvNgrowthCourseTitle9;

  /**
   * Plain TextView fields found under the tv_ngrowth_lv ids, string-sorted so suffix 10 follows 1.
   */
  @NonNull
  public final TextView tvNgrowthLv1;

  @NonNull
  public final TextView tvNgrowthLv10;

  @NonNull
  public final TextView tvNgrowthLv2;

  @NonNull
  public final TextView tvNgrowthLv3;

  @NonNull
  public final TextView tvNgrowthLv4;

  @NonNull
  public final TextView tvNgrowthLv5;

  @NonNull
  public final TextView tvNgrowthLv6;

  @NonNull
  public final TextView tvNgrowthLv7;

  @NonNull
  public final TextView tvNgrowthLv8;

  @NonNull
  public final TextView tvNgrowthLv9;

  /**
   * Declared as View, so only the base View API is available here and the layout may use any View
   * subclass at this id.
   */
  @NonNull
  public final View vNgrowthLine1;

  @NonNull
  public final View vStaffLine;

  /**
   * Private so that bind is the only way to build an instance, which keeps the NonNull promise:
   * bind calls this only after every lookup returned non-null. Because many parameters share the
   * type ImageView, the argument order in bind must match this list exactly; swapping two would
   * still compile but would bind the wrong view to a field.
   */
  private ItemRvNgrowthStaffBinding(@NonNull ConstraintLayout rootView, @NonNull Group gp10,
      @NonNull Group gp2, @NonNull Group gp3, @NonNull Group gp4, @NonNull Group gp5,
      @NonNull Group gp6, @NonNull Group gp7, @NonNull Group gp8, @NonNull Group gp9,
      @NonNull ImageView ivNgrowthBee1, @NonNull ImageView ivNgrowthBee10,
      @NonNull ImageView ivNgrowthBee2, @NonNull ImageView ivNgrowthBee3,
      @NonNull ImageView ivNgrowthBee4, @NonNull ImageView ivNgrowthBee5,
      @NonNull ImageView ivNgrowthBee6, @NonNull ImageView ivNgrowthBee7,
      @NonNull ImageView ivNgrowthBee8, @NonNull ImageView ivNgrowthBee9,
      @NonNull ImageView ivNgrowthBg1, @NonNull ImageView ivNgrowthBg2,
      @NonNull ImageView ivNgrowthBg3, @NonNull ImageView ivNgrowthBg4,
      @NonNull ImageView ivNgrowthDash10, @NonNull ImageView ivNgrowthDash2,
      @NonNull ImageView ivNgrowthDash3, @NonNull ImageView ivNgrowthDash4,
      @NonNull ImageView ivNgrowthDash5, @NonNull ImageView ivNgrowthDash7,
      @NonNull ImageView ivNgrowthDash8, @NonNull ImageView ivNgrowthDash9,
      @NonNull ImageView ivNgrowthHourse2, @NonNull ImageView ivNgrowthRoad1,
      @NonNull ImageView ivNgrwothBg10, @NonNull ImageView ivNgrwothBg5,
      @NonNull ImageView ivNgrwothBg6, @NonNull ImageView ivNgrwothBg7,
      @NonNull ImageView ivNgrwothBg8, @NonNull ImageView ivNgrwothBg9,
      @NonNull ImageView ivNgrwothDash1, @NonNull ImageView ivRoad10, @NonNull ImageView ivRoad2,
      @NonNull ImageView ivRoad3, @NonNull ImageView ivRoad4, @NonNull ImageView ivRoad5,
      @NonNull ImageView ivRoad6, @NonNull ImageView ivRoad7, @NonNull ImageView ivRoad8,
      @NonNull ImageView ivRoad9, @NonNull ImageView ivStaffBg,
      @NonNull NGrowthHalfRoundView ivStaffFirstBg,
      @NonNull NGrowthCourseTitleView tvNgrowthCourseTitle1,
      @NonNull NGrowthCourseTitleView tvNgrowthCourseTitle10,
      @NonNull NGrowthCourseTitleView tvNgrowthCourseTitle2,
      @NonNull NGrowthCourseTitleView tvNgrowthCourseTitle3,
      @NonNull NGrowthCourseTitleView tvNgrowthCourseTitle4,
      @NonNull NGrowthCourseTitleView tvNgrowthCourseTitle5,
      @NonNull NGrowthCourseTitleView tvNgrowthCourseTitle6,
      @NonNull NGrowthCourseTitleView tvNgrowthCourseTitle7,
      @NonNull NGrowthCourseTitleView tvNgrowthCourseTitle8,
      @NonNull NGrowthCourseTitleView tvNgrowthCourseTitle9, @NonNull TextView tvNgrowthLv1,
      @NonNull TextView tvNgrowthLv10, @NonNull TextView tvNgrowthLv2,
      @NonNull TextView tvNgrowthLv3, @NonNull TextView tvNgrowthLv4,
      @NonNull TextView tvNgrowthLv5, @NonNull TextView tvNgrowthLv6,
      @NonNull TextView tvNgrowthLv7, @NonNull TextView tvNgrowthLv8,
      @NonNull TextView tvNgrowthLv9, @NonNull View vNgrowthLine1, @NonNull View vStaffLine) {
    // Plain assignments with no checks; the null checks already happened in bind.
    this.rootView = rootView;
    this.gp10 = gp10;
    this.gp2 = gp2;
    this.gp3 = gp3;
    this.gp4 = gp4;
    this.gp5 = gp5;
    this.gp6 = gp6;
    this.gp7 = gp7;
    this.gp8 = gp8;
    this.gp9 = gp9;
    this.ivNgrowthBee1 = ivNgrowthBee1;
    this.ivNgrowthBee10 = ivNgrowthBee10;
    this.ivNgrowthBee2 = ivNgrowthBee2;
    this.ivNgrowthBee3 = ivNgrowthBee3;
    this.ivNgrowthBee4 = ivNgrowthBee4;
    this.ivNgrowthBee5 = ivNgrowthBee5;
    this.ivNgrowthBee6 = ivNgrowthBee6;
    this.ivNgrowthBee7 = ivNgrowthBee7;
    this.ivNgrowthBee8 = ivNgrowthBee8;
    this.ivNgrowthBee9 = ivNgrowthBee9;
    this.ivNgrowthBg1 = ivNgrowthBg1;
    this.ivNgrowthBg2 = ivNgrowthBg2;
    this.ivNgrowthBg3 = ivNgrowthBg3;
    this.ivNgrowthBg4 = ivNgrowthBg4;
    this.ivNgrowthDash10 = ivNgrowthDash10;
    this.ivNgrowthDash2 = ivNgrowthDash2;
    this.ivNgrowthDash3 = ivNgrowthDash3;
    this.ivNgrowthDash4 = ivNgrowthDash4;
    this.ivNgrowthDash5 = ivNgrowthDash5;
    this.ivNgrowthDash7 = ivNgrowthDash7;
    this.ivNgrowthDash8 = ivNgrowthDash8;
    this.ivNgrowthDash9 = ivNgrowthDash9;
    this.ivNgrowthHourse2 = ivNgrowthHourse2;
    this.ivNgrowthRoad1 = ivNgrowthRoad1;
    this.ivNgrwothBg10 = ivNgrwothBg10;
    this.ivNgrwothBg5 = ivNgrwothBg5;
    this.ivNgrwothBg6 = ivNgrwothBg6;
    this.ivNgrwothBg7 = ivNgrwothBg7;
    this.ivNgrwothBg8 = ivNgrwothBg8;
    this.ivNgrwothBg9 = ivNgrwothBg9;
    this.ivNgrwothDash1 = ivNgrwothDash1;
    this.ivRoad10 = ivRoad10;
    this.ivRoad2 = ivRoad2;
    this.ivRoad3 = ivRoad3;
    this.ivRoad4 = ivRoad4;
    this.ivRoad5 = ivRoad5;
    this.ivRoad6 = ivRoad6;
    this.ivRoad7 = ivRoad7;
    this.ivRoad8 = ivRoad8;
    this.ivRoad9 = ivRoad9;
    this.ivStaffBg = ivStaffBg;
    this.ivStaffFirstBg = ivStaffFirstBg;
    this.tvNgrowthCourseTitle1 = tvNgrowthCourseTitle1;
    this.tvNgrowthCourseTitle10 = tvNgrowthCourseTitle10;
    this.tvNgrowthCourseTitle2 = tvNgrowthCourseTitle2;
    this.tvNgrowthCourseTitle3 = tvNgrowthCourseTitle3;
    this.tvNgrowthCourseTitle4 = tvNgrowthCourseTitle4;
    this.tvNgrowthCourseTitle5 = tvNgrowthCourseTitle5;
    this.tvNgrowthCourseTitle6 = tvNgrowthCourseTitle6;
    this.tvNgrowthCourseTitle7 = tvNgrowthCourseTitle7;
    this.tvNgrowthCourseTitle8 = tvNgrowthCourseTitle8;
    this.tvNgrowthCourseTitle9 = tvNgrowthCourseTitle9;
    this.tvNgrowthLv1 = tvNgrowthLv1;
    this.tvNgrowthLv10 = tvNgrowthLv10;
    this.tvNgrowthLv2 = tvNgrowthLv2;
    this.tvNgrowthLv3 = tvNgrowthLv3;
    this.tvNgrowthLv4 = tvNgrowthLv4;
    this.tvNgrowthLv5 = tvNgrowthLv5;
    this.tvNgrowthLv6 = tvNgrowthLv6;
    this.tvNgrowthLv7 = tvNgrowthLv7;
    this.tvNgrowthLv8 = tvNgrowthLv8;
    this.tvNgrowthLv9 = tvNgrowthLv9;
    this.vNgrowthLine1 = vNgrowthLine1;
    this.vStaffLine = vStaffLine;
  }

  /**
   * Returns the same view that was passed to bind, which for the inflate paths is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent LayoutInflater cannot build
   * layout params for the root, so the root's own layout_ attributes are not applied until it is
   * added to a parent.
   */
  @NonNull
  public static ItemRvNgrowthStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides only whether the root is added to parent; when true, parent must be
   * non-null because addView is called on it directly.
   */
  @NonNull
  public static ItemRvNgrowthStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater so that the parent is used only to build matching
    // layout params for the root; any attaching is done separately on the next lines. Containers
    // such as RecyclerView expect item views that are not yet attached, and callers there pass
    // false.
    View root = inflater.inflate(R.layout.item_rv_ngrowth_staff, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, with the layout params created during inflation.
      parent.addView(root);
    }
    // Hands the new root to bind, so a layout lacking any required id fails here with the same
    // NullPointerException as a direct bind call.
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree; rootView must be a ConstraintLayout holding every
   * id below, otherwise this throws rather than returning a partial binding.
   */
  @NonNull
  public static ItemRvNgrowthStaffBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that, after a break, the code below the block can name
    // exactly the id that was not found.
    int id;
    // Labeled block used as an early exit: any break skips the return at the end of the block and
    // falls through to the throw that follows it.
    missingId: {
      id = R.id.gp_10;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants, so
      // the root's own id is never matched; it returns null when nothing under the root has this
      // id.
      Group gp10 = ViewBindings.findChildViewById(rootView, id);
      // The lookups stop at the first miss, so their order decides which id is reported. If both
      // gp_3 and iv_road2 were absent, the message would name only gp_3, since gp_3 is checked
      // first.
      if (gp10 == null) {
        break missingId;
      }

      id = R.id.gp_2;
      Group gp2 = ViewBindings.findChildViewById(rootView, id);
      if (gp2 == null) {
        break missingId;
      }

      id = R.id.gp_3;
      Group gp3 = ViewBindings.findChildViewById(rootView, id);
      if (gp3 == null) {
        break missingId;
      }

      id = R.id.gp_4;
      Group gp4 = ViewBindings.findChildViewById(rootView, id);
      if (gp4 == null) {
        break missingId;
      }

      id = R.id.gp_5;
      Group gp5 = ViewBindings.findChildViewById(rootView, id);
      if (gp5 == null) {
        break missingId;
      }

      id = R.id.gp_6;
      Group gp6 = ViewBindings.findChildViewById(rootView, id);
      if (gp6 == null) {
        break missingId;
      }

      id = R.id.gp_7;
      Group gp7 = ViewBindings.findChildViewById(rootView, id);
      if (gp7 == null) {
        break missingId;
      }

      id = R.id.gp_8;
      Group gp8 = ViewBindings.findChildViewById(rootView, id);
      if (gp8 == null) {
        break missingId;
      }

      id = R.id.gp_9;
      Group gp9 = ViewBindings.findChildViewById(rootView, id);
      if (gp9 == null) {
        break missingId;
      }

      // Image view lookups start here; each one assigns to a local variable of the declared field
      // type, so a view of another class at the id fails with ClassCastException rather than the
      // missing-id error.
      id = R.id.iv_ngrowth_bee1;
      ImageView ivNgrowthBee1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthBee1 == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_bee10;
      ImageView ivNgrowthBee10 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthBee10 == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_bee2;
      ImageView ivNgrowthBee2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthBee2 == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_bee3;
      ImageView ivNgrowthBee3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthBee3 == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_bee4;
      ImageView ivNgrowthBee4 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthBee4 == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_bee5;
      ImageView ivNgrowthBee5 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthBee5 == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_bee6;
      ImageView ivNgrowthBee6 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthBee6 == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_bee7;
      ImageView ivNgrowthBee7 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthBee7 == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_bee8;
      ImageView ivNgrowthBee8 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthBee8 == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_bee9;
      ImageView ivNgrowthBee9 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthBee9 == null) {
        break missingId;
      }

      // Background image lookups follow the same pattern; when an id is absent, the id variable
      // still holds it at the break, which is how the message below names it.
      id = R.id.iv_ngrowth_bg1;
      ImageView ivNgrowthBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthBg1 == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_bg2;
      ImageView ivNgrowthBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthBg2 == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_bg3;
      ImageView ivNgrowthBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthBg3 == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_bg4;
      ImageView ivNgrowthBg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthBg4 == null) {
        break missingId;
      }

      // Dash image lookups; a lookup is made only for an id that has a field, and the constructor
      // needs every one of them.
      id = R.id.iv_ngrowth_dash10;
      ImageView ivNgrowthDash10 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthDash10 == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_dash2;
      ImageView ivNgrowthDash2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthDash2 == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_dash3;
      ImageView ivNgrowthDash3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthDash3 == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_dash4;
      ImageView ivNgrowthDash4 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthDash4 == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_dash5;
      ImageView ivNgrowthDash5 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthDash5 == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_dash7;
      ImageView ivNgrowthDash7 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthDash7 == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_dash8;
      ImageView ivNgrowthDash8 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthDash8 == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_dash9;
      ImageView ivNgrowthDash9 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthDash9 == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_hourse2;
      ImageView ivNgrowthHourse2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthHourse2 == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_road1;
      ImageView ivNgrowthRoad1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthRoad1 == null) {
        break missingId;
      }

      // These lookups use the iv_ngrwoth ids, which are distinct resource ids from the iv_ngrowth
      // ones above; adding or renaming one in the layout needs a matching change here.
      id = R.id.iv_ngrwoth_bg10;
      ImageView ivNgrwothBg10 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrwothBg10 == null) {
        break missingId;
      }

      id = R.id.iv_ngrwoth_bg5;
      ImageView ivNgrwothBg5 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrwothBg5 == null) {
        break missingId;
      }

      id = R.id.iv_ngrwoth_bg6;
      ImageView ivNgrwothBg6 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrwothBg6 == null) {
        break missingId;
      }

      id = R.id.iv_ngrwoth_bg7;
      ImageView ivNgrwothBg7 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrwothBg7 == null) {
        break missingId;
      }

      id = R.id.iv_ngrwoth_bg8;
      ImageView ivNgrwothBg8 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrwothBg8 == null) {
        break missingId;
      }

      id = R.id.iv_ngrwoth_bg9;
      ImageView ivNgrwothBg9 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrwothBg9 == null) {
        break missingId;
      }

      id = R.id.iv_ngrwoth_dash1;
      ImageView ivNgrwothDash1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrwothDash1 == null) {
        break missingId;
      }

      // Road image lookups; like the others, these are string-sorted, so iv_road10 is checked
      // before iv_road2.
      id = R.id.iv_road10;
      ImageView ivRoad10 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoad10 == null) {
        break missingId;
      }

      id = R.id.iv_road2;
      ImageView ivRoad2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoad2 == null) {
        break missingId;
      }

      id = R.id.iv_road3;
      ImageView ivRoad3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoad3 == null) {
        break missingId;
      }

      id = R.id.iv_road4;
      ImageView ivRoad4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoad4 == null) {
        break missingId;
      }

      id = R.id.iv_road5;
      ImageView ivRoad5 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoad5 == null) {
        break missingId;
      }

      id = R.id.iv_road6;
      ImageView ivRoad6 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoad6 == null) {
        break missingId;
      }

      id = R.id.iv_road7;
      ImageView ivRoad7 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoad7 == null) {
        break missingId;
      }

      id = R.id.iv_road8;
      ImageView ivRoad8 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoad8 == null) {
        break missingId;
      }

      id = R.id.iv_road9;
      ImageView ivRoad9 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoad9 == null) {
        break missingId;
      }

      // Last lookups typed as ImageView; the custom view types follow.
      id = R.id.iv_staff_bg;
      ImageView ivStaffBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStaffBg == null) {
        break missingId;
      }

      id = R.id.iv_staff_first_bg;
      // The assignment target is NGrowthHalfRoundView, so the result of findChildViewById is cast
      // to that class at this line.
      NGrowthHalfRoundView ivStaffFirstBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStaffFirstBg == null) {
        break missingId;
      }

      id = R.id.tv_ngrowth_course_title1;
      // The course title lookups cast to NGrowthCourseTitleView in the same way; an absent title
      // id ends the block just like any other.
      NGrowthCourseTitleView tvNgrowthCourseTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNgrowthCourseTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_ngrowth_course_title10;
      NGrowthCourseTitleView tvNgrowthCourseTitle10 = ViewBindings.findChildViewById(rootView, id);
      if (tvNgrowthCourseTitle10 == null) {
        break missingId;
      }

      id = R.id.tv_ngrowth_course_title2;
      NGrowthCourseTitleView tvNgrowthCourseTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNgrowthCourseTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_ngrowth_course_title3;
      NGrowthCourseTitleView tvNgrowthCourseTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNgrowthCourseTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_ngrowth_course_title4;
      NGrowthCourseTitleView tvNgrowthCourseTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNgrowthCourseTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_ngrowth_course_title5;
      NGrowthCourseTitleView tvNgrowthCourseTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNgrowthCourseTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_ngrowth_course_title6;
      NGrowthCourseTitleView tvNgrowthCourseTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNgrowthCourseTitle6 == null) {
        break missingId;
      }

      id = R.id.tv_ngrowth_course_title7;
      NGrowthCourseTitleView tvNgrowthCourseTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNgrowthCourseTitle7 == null) {
        break missingId;
      }

      id = R.id.tv_ngrowth_course_title8;
      NGrowthCourseTitleView tvNgrowthCourseTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (tvNgrowthCourseTitle8 == null) {
        break missingId;
      }

      id = R.id.tv_ngrowth_course_title9;
      NGrowthCourseTitleView tvNgrowthCourseTitle9 = ViewBindings.findChildViewById(rootView, id);
      if (tvNgrowthCourseTitle9 == null) {
        break missingId;
      }

      id = R.id.tv_ngrowth_lv1;
      // Level text lookups need only TextView, so any TextView subclass placed at these ids is
      // accepted.
      TextView tvNgrowthLv1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNgrowthLv1 == null) {
        break missingId;
      }

      id = R.id.tv_ngrowth_lv10;
      TextView tvNgrowthLv10 = ViewBindings.findChildViewById(rootView, id);
      if (tvNgrowthLv10 == null) {
        break missingId;
      }

      id = R.id.tv_ngrowth_lv2;
      TextView tvNgrowthLv2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNgrowthLv2 == null) {
        break missingId;
      }

      id = R.id.tv_ngrowth_lv3;
      TextView tvNgrowthLv3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNgrowthLv3 == null) {
        break missingId;
      }

      id = R.id.tv_ngrowth_lv4;
      TextView tvNgrowthLv4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNgrowthLv4 == null) {
        break missingId;
      }

      id = R.id.tv_ngrowth_lv5;
      TextView tvNgrowthLv5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNgrowthLv5 == null) {
        break missingId;
      }

      id = R.id.tv_ngrowth_lv6;
      TextView tvNgrowthLv6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNgrowthLv6 == null) {
        break missingId;
      }

      id = R.id.tv_ngrowth_lv7;
      TextView tvNgrowthLv7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNgrowthLv7 == null) {
        break missingId;
      }

      id = R.id.tv_ngrowth_lv8;
      TextView tvNgrowthLv8 = ViewBindings.findChildViewById(rootView, id);
      if (tvNgrowthLv8 == null) {
        break missingId;
      }

      id = R.id.tv_ngrowth_lv9;
      TextView tvNgrowthLv9 = ViewBindings.findChildViewById(rootView, id);
      if (tvNgrowthLv9 == null) {
        break missingId;
      }

      id = R.id.v_ngrowth_line1;
      // The last two lookups are typed as View, so any view type at these ids passes, and only
      // their absence can fail.
      View vNgrowthLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vNgrowthLine1 == null) {
        break missingId;
      }

      id = R.id.v_staff_line;
      View vStaffLine = ViewBindings.findChildViewById(rootView, id);
      if (vStaffLine == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast of rootView to
      // ConstraintLayout happens only after every child was found, so a root of another class
      // fails here with ClassCastException, not NullPointerException. The argument order mirrors
      // the constructor's parameter list one-for-one.
      return new ItemRvNgrowthStaffBinding((ConstraintLayout) rootView, gp10, gp2, gp3, gp4, gp5,
          gp6, gp7, gp8, gp9, ivNgrowthBee1, ivNgrowthBee10, ivNgrowthBee2, ivNgrowthBee3,
          ivNgrowthBee4, ivNgrowthBee5, ivNgrowthBee6, ivNgrowthBee7, ivNgrowthBee8, ivNgrowthBee9,
          ivNgrowthBg1, ivNgrowthBg2, ivNgrowthBg3, ivNgrowthBg4, ivNgrowthDash10, ivNgrowthDash2,
          ivNgrowthDash3, ivNgrowthDash4, ivNgrowthDash5, ivNgrowthDash7, ivNgrowthDash8,
          ivNgrowthDash9, ivNgrowthHourse2, ivNgrowthRoad1, ivNgrwothBg10, ivNgrwothBg5,
          ivNgrwothBg6, ivNgrwothBg7, ivNgrwothBg8, ivNgrwothBg9, ivNgrwothDash1, ivRoad10,
          ivRoad2, ivRoad3, ivRoad4, ivRoad5, ivRoad6, ivRoad7, ivRoad8, ivRoad9, ivStaffBg,
          ivStaffFirstBg, tvNgrowthCourseTitle1, tvNgrowthCourseTitle10, tvNgrowthCourseTitle2,
          tvNgrowthCourseTitle3, tvNgrowthCourseTitle4, tvNgrowthCourseTitle5,
          tvNgrowthCourseTitle6, tvNgrowthCourseTitle7, tvNgrowthCourseTitle8, tvNgrowthCourseTitle9,
          tvNgrowthLv1, tvNgrowthLv10, tvNgrowthLv2, tvNgrowthLv3, tvNgrowthLv4, tvNgrowthLv5,
          tvNgrowthLv6, tvNgrowthLv7, tvNgrowthLv8, tvNgrowthLv9, vNgrowthLine1, vStaffLine);
    }
    // Converts the numeric id left by the failed lookup into its resource name, of the form
    // package:type/entry, e.g. ending in id/gp_10 when gp_10 is absent, so the error names the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that catch errors from
    // inflate or bind see that type, carrying the resolved name after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
