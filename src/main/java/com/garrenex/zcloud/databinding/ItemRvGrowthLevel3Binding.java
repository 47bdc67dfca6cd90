/*
 * Binds the item_rv_growth_level3 layout: a header binding, nine GrowthLevelItemView slots, nine
 * line images and several other images and containers. Callers go through inflate, which inflates
 * the layout and delegates to bind. bind looks up each required id in turn and builds the instance
 * through the private constructor only if all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find. Unlike ItemRvGrowthLevel2Binding, it
 * has no level_bg RelativeLayout and needs no such view.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.growthpass.GrowthLevelItemView;

public final class ItemRvGrowthLevel3Binding implements ViewBinding {
  /**
   * The layout's top-level view, stored after bind casts it to ConstraintLayout. Any other root
   * type makes bind fail before a binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by WidgetGrowthLevelHeaderBinding.bind from the view with id clHeader, so it exposes
   * that header's children as typed fields.
   */
  @NonNull
  public final WidgetGrowthLevelHeaderBinding clHeader;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * glivItem1 to glivItem9 are nine separate fields, each matched to the R.id of the same name.
   * Adding a tenth slot means a new field, constructor parameter and lookup.
   */
  @NonNull
  public final GrowthLevelItemView glivItem1;

  @NonNull
  public final GrowthLevelItemView glivItem2;

  @NonNull
  public final GrowthLevelItemView glivItem3;

  @NonNull
  public final GrowthLevelItemView glivItem4;

  @NonNull
  public final GrowthLevelItemView glivItem5;

  @NonNull
  public final GrowthLevelItemView glivItem6;

  @NonNull
  public final GrowthLevelItemView glivItem7;

  @NonNull
  public final GrowthLevelItemView glivItem8;

  @NonNull
  public final GrowthLevelItemView glivItem9;

  @NonNull
  public final ImageView ivLevelBg;

  @NonNull
  public final ImageView ivLevelBottom;

  /**
   * ivLevelLine1 to ivLevelLine9 map to ids iv_level_line_1 to iv_level_line_9 and are resolved in
   * that order in bind.
   */
  @NonNull
  public final ImageView ivLevelLine1;

  @NonNull
  public final ImageView ivLevelLine2;

  @NonNull
  public final ImageView ivLevelLine3;

  @NonNull
  public final ImageView ivLevelLine4;

  @NonNull
  public final ImageView ivLevelLine5;

  @NonNull
  public final ImageView ivLevelLine6;

  @NonNull
  public final ImageView ivLevelLine7;

  @NonNull
  public final ImageView ivLevelLine8;

  @NonNull
  public final ImageView ivLevelLine9;

  @NonNull
  public final ImageView ivListTop;

  @NonNull
  public final ImageView ivStarLan;

  /**
   * Resolved from id layout_level. Assigning the generic lookup result to this type checks the
   * cast at runtime, so a view of another class with this id throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutLevel;

  /**
   * Declared as View, so the lookup accepts any view type with the vSpace id.
   */
  @NonNull
  public final View vSpace;

  /**
   * Only bind calls this, after each lookup has returned a view, so every public field it sets is
   * non-null. Keep the argument order in bind's call in step with this list, because same-typed
   * parameters swapped by mistake still compile.
   */
  private ItemRvGrowthLevel3Binding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetGrowthLevelHeaderBinding clHeader,
      @NonNull ConstraintLayout constraintLayout, @NonNull GrowthLevelItemView glivItem1,
      @NonNull GrowthLevelItemView glivItem2, @NonNull GrowthLevelItemView glivItem3,
      @NonNull GrowthLevelItemView glivItem4, @NonNull GrowthLevelItemView glivItem5,
      @NonNull GrowthLevelItemView glivItem6, @NonNull GrowthLevelItemView glivItem7,
      @NonNull GrowthLevelItemView glivItem8, @NonNull GrowthLevelItemView glivItem9,
      @NonNull ImageView ivLevelBg, @NonNull ImageView ivLevelBottom,
      @NonNull ImageView ivLevelLine1, @NonNull ImageView ivLevelLine2,
      @NonNull ImageView ivLevelLine3, @NonNull ImageView ivLevelLine4,
      @NonNull ImageView ivLevelLine5, @NonNull ImageView ivLevelLine6,
      @NonNull ImageView ivLevelLine7, @NonNull ImageView ivLevelLine8,
      @NonNull ImageView ivLevelLine9, @NonNull ImageView ivListTop, @NonNull ImageView ivStarLan,
      @NonNull ConstraintLayout layoutLevel, @NonNull View vSpace) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.constraintLayout = constraintLayout;
    this.glivItem1 = glivItem1;
    this.glivItem2 = glivItem2;
    this.glivItem3 = glivItem3;
    this.glivItem4 = glivItem4;
    this.glivItem5 = glivItem5;
    this.glivItem6 = glivItem6;
    this.glivItem7 = glivItem7;
    this.glivItem8 = glivItem8;
    this.glivItem9 = glivItem9;
    this.ivLevelBg = ivLevelBg;
    this.ivLevelBottom = ivLevelBottom;
    this.ivLevelLine1 = ivLevelLine1;
    this.ivLevelLine2 = ivLevelLine2;
    this.ivLevelLine3 = ivLevelLine3;
    this.ivLevelLine4 = ivLevelLine4;
    this.ivLevelLine5 = ivLevelLine5;
    this.ivLevelLine6 = ivLevelLine6;
    this.ivLevelLine7 = ivLevelLine7;
    this.ivLevelLine8 = ivLevelLine8;
    this.ivLevelLine9 = ivLevelLine9;
    this.ivListTop = ivListTop;
    this.ivStarLan = ivStarLan;
    this.layoutLevel = layoutLevel;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout handed to bind. The caller adds this view when inflate ran with
    // attachToParent false.
    return rootView;
  }

  @NonNull
  public static ItemRvGrowthLevel3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout_ attributes get no LayoutParams until
    // the view is placed in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGrowthLevel3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that attaching stays under the check below. parent
    // still supplies LayoutParams. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_growth_level3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after a true attachToParent, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemRvGrowthLevel3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the code after this block, where id names the view that failed.
    // Example: if both iv_level_line_4 and vSpace are missing, the lookups stop at iv_level_line_4
    // and the message names only that id.
    missingId: {
      id = R.id.clHeader;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // on no match.
      View clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }
      // Built right after the header view is found. It is discarded if any later lookup fails.
      WidgetGrowthLevelHeaderBinding binding_clHeader = WidgetGrowthLevelHeaderBinding.bind(clHeader);

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.glivItem1;
      GrowthLevelItemView glivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (glivItem1 == null) {
        break missingId;
      }

      id = R.id.glivItem2;
      GrowthLevelItemView glivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (glivItem2 == null) {
        break missingId;
      }

      id = R.id.glivItem3;
      GrowthLevelItemView glivItem3 = ViewBindings.findChildViewById(rootView, id);
      if (glivItem3 == null) {
        break missingId;
      }

      id = R.id.glivItem4;
      GrowthLevelItemView glivItem4 = ViewBindings.findChildViewById(rootView, id);
      if (glivItem4 == null) {
        break missingId;
      }

      id = R.id.glivItem5;
      GrowthLevelItemView glivItem5 = ViewBindings.findChildViewById(rootView, id);
      if (glivItem5 == null) {
        break missingId;
      }

      id = R.id.glivItem6;
      GrowthLevelItemView glivItem6 = ViewBindings.findChildViewById(rootView, id);
      if (glivItem6 == null) {
        break missingId;
      }

      id = R.id.glivItem7;
      GrowthLevelItemView glivItem7 = ViewBindings.findChildViewById(rootView, id);
      if (glivItem7 == null) {
        break missingId;
      }

      id = R.id.glivItem8;
      GrowthLevelItemView glivItem8 = ViewBindings.findChildViewById(rootView, id);
      if (glivItem8 == null) {
        break missingId;
      }

      id = R.id.glivItem9;
      GrowthLevelItemView glivItem9 = ViewBindings.findChildViewById(rootView, id);
      if (glivItem9 == null) {
        break missingId;
      }

      id = R.id.iv_level_bg;
      ImageView ivLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBg == null) {
        break missingId;
      }

      id = R.id.iv_level_bottom;
      ImageView ivLevelBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBottom == null) {
        break missingId;
      }

      id = R.id.iv_level_line_1;
      ImageView ivLevelLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLine1 == null) {
        break missingId;
      }

      id = R.id.iv_level_line_2;
      ImageView ivLevelLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLine2 == null) {
        break missingId;
      }

      id = R.id.iv_level_line_3;
      ImageView ivLevelLine3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLine3 == null) {
        break missingId;
      }

      id = R.id.iv_level_line_4;
      ImageView ivLevelLine4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLine4 == null) {
        break missingId;
      }

      id = R.id.iv_level_line_5;
      ImageView ivLevelLine5 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLine5 == null) {
        break missingId;
      }

      id = R.id.iv_level_line_6;
      ImageView ivLevelLine6 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLine6 == null) {
        break missingId;
      }

      id = R.id.iv_level_line_7;
      ImageView ivLevelLine7 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLine7 == null) {
        break missingId;
      }

      id = R.id.iv_level_line_8;
      ImageView ivLevelLine8 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLine8 == null) {
        break missingId;
      }

      id = R.id.iv_level_line_9;
      ImageView ivLevelLine9 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLine9 == null) {
        break missingId;
      }

      id = R.id.iv_list_top;
      ImageView ivListTop = ViewBindings.findChildViewById(rootView, id);
      if (ivListTop == null) {
        break missingId;
      }

      id = R.id.iv_star_lan;
      ImageView ivStarLan = ViewBindings.findChildViewById(rootView, id);
      if (ivStarLan == null) {
        break missingId;
      }

      id = R.id.layout_level;
      ConstraintLayout layoutLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevel == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. Arguments must stay in the constructor's
      // parameter order.
      return new ItemRvGrowthLevel3Binding((ConstraintLayout) rootView, binding_clHeader,
          constraintLayout, glivItem1, glivItem2, glivItem3, glivItem4, glivItem5, glivItem6,
          glivItem7, glivItem8, glivItem9, ivLevelBg, ivLevelBottom, ivLevelLine1, ivLevelLine2,
          ivLevelLine3, ivLevelLine4, ivLevelLine5, ivLevelLine6, ivLevelLine7, ivLevelLine8,
          ivLevelLine9, ivListTop, ivStarLan, layoutLevel, vSpace);
    }
    // getResourceName gives the full name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception, not a null result, so callers never get a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
