/*
 * Wraps the item_rv_growth_level2 layout and holds direct references to its views, so callers
 * avoid repeated id lookups. inflate builds the view tree and passes it to bind. bind resolves
 * each required child id in a fixed order, wraps the header in a WidgetGrowthLevelHeaderBinding,
 * and only then calls the private constructor. If any view is missing, binding stops with a
 * NullPointerException that names it, so a built instance has a non-null reference in every field.
 * The fields are final and set once, so the binding keeps the views it was built from and never
 * looks them up again.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.growthpass.GrowthLevelItemView;

public final class ItemRvGrowthLevel2Binding implements ViewBinding {
  /**
   * This is the inflated layout's root. bind casts it to ConstraintLayout, so the layout's
   * top-level element must be one, or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the clHeader view rather than the raw view, so callers
   * reach the header's children through that binding's own fields.
   */
  @NonNull
  public final WidgetGrowthLevelHeaderBinding clHeader;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * First of nine GrowthLevelItemView fields, glivItem1 to glivItem9, each taken from the id of
   * the same name. They are separate fields, not an array, so code that handles all of them has to
   * name each one.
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
   * First of nine ImageView fields, ivLevelLine1 to ivLevelLine9, resolved from ids
   * iv_level_line_1 to iv_level_line_9. Each field name is its id in camel case.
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

  @NonNull
  public final ConstraintLayout layoutLevel;

  /**
   * Taken from id level_bg. The generic lookup result is cast on assignment, so if the view with
   * this id is not a RelativeLayout, bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout levelBg;

  /**
   * Typed as plain View, so any kind of view carrying the vSpace id satisfies the lookup.
   */
  @NonNull
  public final View vSpace;

  /**
   * Private, so an instance can only come from bind (directly or through inflate), which calls
   * this only after every lookup succeeds. Many parameters share a type, so a swapped argument in
   * bind's call would still compile but bind the wrong views.
   */
  private ItemRvGrowthLevel2Binding(@NonNull ConstraintLayout rootView,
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
      @NonNull ConstraintLayout layoutLevel, @NonNull RelativeLayout levelBg, @NonNull View vSpace) {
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
    this.levelBg = levelBg;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the view a caller must add to
    // a hierarchy itself when inflate was not asked to attach.
    return rootView;
  }

  @NonNull
  public static ItemRvGrowthLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGrowthLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutParams come from it, but always passes false for attach and decides
    // attachment below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_rv_growth_level2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the exception comes with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemRvGrowthLevel2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks past the return to the throw below, where id still holds the failed
    // id. Example: if glivItem3 and iv_level_bg are both absent, the break happens at glivItem3,
    // so only that id is reported.
    missingId: {
      id = R.id.clHeader;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches.
      View clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }
      // The header binding is built as soon as its view is found. If a later lookup fails, this
      // nested binding is dropped.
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

      id = R.id.level_bg;
      RelativeLayout levelBg = ViewBindings.findChildViewById(rootView, id);
      if (levelBg == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned views. Arguments follow the constructor's
      // parameter order.
      return new ItemRvGrowthLevel2Binding((ConstraintLayout) rootView, binding_clHeader,
          constraintLayout, glivItem1, glivItem2, glivItem3, glivItem4, glivItem5, glivItem6,
          glivItem7, glivItem8, glivItem9, ivLevelBg, ivLevelBottom, ivLevelLine1, ivLevelLine2,
          ivLevelLine3, ivLevelLine4, ivLevelLine5, ivLevelLine6, ivLevelLine7, ivLevelLine8,
          ivLevelLine9, ivListTop, ivStarLan, layoutLevel, levelBg, vSpace);
    }
    // Turns the failed id into its full resource name for the message. The id comes from R.id, so
    // it resolves in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
