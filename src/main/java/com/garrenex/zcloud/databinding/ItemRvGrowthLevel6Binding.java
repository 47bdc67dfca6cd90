/*
 * Gives typed, non-null references to the views of the item_rv_growth_level6 layout. inflate
 * builds the view tree from that layout and hands its root to bind. bind looks up each required
 * child by id in a fixed order, then either builds the binding or throws an exception naming the
 * first id it could not find. The header child is wrapped in its own
 * WidgetGrowthLevelHeader6Binding rather than stored as a plain view. All fields are final and set
 * once, by a constructor that only bind calls.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.growthpass.GrowthLevelItemView;

/**
 * @desc 成长通行证6级视图
 */
public final class ItemRvGrowthLevel6Binding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is reached only through getRoot, and it is
   * typed as ConstraintLayout because bind casts the root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built from the view with id cl_header, not that view itself, so the
   * header's own children are reached through this object.
   */
  @NonNull
  public final WidgetGrowthLevelHeader6Binding clHeader;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout flLevelSlogan;

  /**
   * glivItem1 to glivItem9 are nine GrowthLevelItemView children, bound in bind from ids
   * gliv_item1 to gliv_item9 in ascending order; a missing one makes bind throw.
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
   * ivLevelLine1 to ivLevelLine9 are nine ImageView children, bound from ids iv_level_line1 to
   * iv_level_line9 in ascending order, after ivLevelBg and ivLevelBottom.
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
  public final ImageView ivLevelSlogan;

  @NonNull
  public final ImageView ivListTop;

  @NonNull
  public final ImageView ivStarLan;

  @NonNull
  public final ConstraintLayout layoutLevel;

  /**
   * Typed as a plain View because bind only requires that a view with id v_space exists; any
   * subclass satisfies the lookup.
   */
  @NonNull
  public final View vSpace;

  /**
   * Private, so bind is the only way to build an instance. bind calls it only after every lookup
   * has returned non-null, which is what makes the NonNull annotations on the fields hold.
   */
  private ItemRvGrowthLevel6Binding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetGrowthLevelHeader6Binding clHeader,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout flLevelSlogan,
      @NonNull GrowthLevelItemView glivItem1, @NonNull GrowthLevelItemView glivItem2,
      @NonNull GrowthLevelItemView glivItem3, @NonNull GrowthLevelItemView glivItem4,
      @NonNull GrowthLevelItemView glivItem5, @NonNull GrowthLevelItemView glivItem6,
      @NonNull GrowthLevelItemView glivItem7, @NonNull GrowthLevelItemView glivItem8,
      @NonNull GrowthLevelItemView glivItem9, @NonNull ImageView ivLevelBg,
      @NonNull ImageView ivLevelBottom, @NonNull ImageView ivLevelLine1,
      @NonNull ImageView ivLevelLine2, @NonNull ImageView ivLevelLine3,
      @NonNull ImageView ivLevelLine4, @NonNull ImageView ivLevelLine5,
      @NonNull ImageView ivLevelLine6, @NonNull ImageView ivLevelLine7,
      @NonNull ImageView ivLevelLine8, @NonNull ImageView ivLevelLine9,
      @NonNull ImageView ivLevelSlogan, @NonNull ImageView ivListTop, @NonNull ImageView ivStarLan,
      @NonNull ConstraintLayout layoutLevel, @NonNull View vSpace) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.constraintLayout = constraintLayout;
    this.flLevelSlogan = flLevelSlogan;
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
    this.ivLevelSlogan = ivLevelSlogan;
    this.ivListTop = ivListTop;
    this.ivStarLan = ivStarLan;
    this.layoutLevel = layoutLevel;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemRvGrowthLevel6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's own layout_width and layout_height are not
    // turned into LayoutParams and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGrowthLevel6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater returns the layout's root rather than parent,
    // because bind needs that root. parent, when given, still supplies the root's LayoutParams;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_rv_growth_level6, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing, the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemRvGrowthLevel6Binding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress. When a lookup returns null, the break
    // leaves this value set to that view's id, and the code after the block turns it into a name.
    int id;
    // The labelled block gives one exit for every missing view: break missingId skips the
    // remaining lookups and the constructor call. Example: if cl_header and constraintLayout are
    // found but fl_level_slogan is not, id equals R.id.fl_level_slogan at the break, and the
    // message names that resource.
    missingId: {
      id = R.id.cl_header;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. If rootView is not a ViewGroup, this first lookup already returns null and bind
      // throws naming cl_header.
      View clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }
      // The header binding is created as soon as its view is found, before the later lookups run.
      WidgetGrowthLevelHeader6Binding binding_clHeader = WidgetGrowthLevelHeader6Binding.bind(clHeader);

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fl_level_slogan;
      FrameLayout flLevelSlogan = ViewBindings.findChildViewById(rootView, id);
      if (flLevelSlogan == null) {
        break missingId;
      }

      id = R.id.gliv_item1;
      GrowthLevelItemView glivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (glivItem1 == null) {
        break missingId;
      }

      id = R.id.gliv_item2;
      GrowthLevelItemView glivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (glivItem2 == null) {
        break missingId;
      }

      id = R.id.gliv_item3;
      GrowthLevelItemView glivItem3 = ViewBindings.findChildViewById(rootView, id);
      if (glivItem3 == null) {
        break missingId;
      }

      id = R.id.gliv_item4;
      GrowthLevelItemView glivItem4 = ViewBindings.findChildViewById(rootView, id);
      if (glivItem4 == null) {
        break missingId;
      }

      id = R.id.gliv_item5;
      GrowthLevelItemView glivItem5 = ViewBindings.findChildViewById(rootView, id);
      if (glivItem5 == null) {
        break missingId;
      }

      id = R.id.gliv_item6;
      GrowthLevelItemView glivItem6 = ViewBindings.findChildViewById(rootView, id);
      if (glivItem6 == null) {
        break missingId;
      }

      id = R.id.gliv_item7;
      GrowthLevelItemView glivItem7 = ViewBindings.findChildViewById(rootView, id);
      if (glivItem7 == null) {
        break missingId;
      }

      id = R.id.gliv_item8;
      GrowthLevelItemView glivItem8 = ViewBindings.findChildViewById(rootView, id);
      if (glivItem8 == null) {
        break missingId;
      }

      id = R.id.gliv_item9;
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

      id = R.id.iv_level_line1;
      ImageView ivLevelLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLine1 == null) {
        break missingId;
      }

      id = R.id.iv_level_line2;
      ImageView ivLevelLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLine2 == null) {
        break missingId;
      }

      id = R.id.iv_level_line3;
      ImageView ivLevelLine3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLine3 == null) {
        break missingId;
      }

      id = R.id.iv_level_line4;
      ImageView ivLevelLine4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLine4 == null) {
        break missingId;
      }

      id = R.id.iv_level_line5;
      ImageView ivLevelLine5 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLine5 == null) {
        break missingId;
      }

      id = R.id.iv_level_line6;
      ImageView ivLevelLine6 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLine6 == null) {
        break missingId;
      }

      id = R.id.iv_level_line7;
      ImageView ivLevelLine7 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLine7 == null) {
        break missingId;
      }

      id = R.id.iv_level_line8;
      ImageView ivLevelLine8 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLine8 == null) {
        break missingId;
      }

      id = R.id.iv_level_line9;
      ImageView ivLevelLine9 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLine9 == null) {
        break missingId;
      }

      id = R.id.iv_level_slogan;
      ImageView ivLevelSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelSlogan == null) {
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

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ItemRvGrowthLevel6Binding((ConstraintLayout) rootView, binding_clHeader,
          constraintLayout, flLevelSlogan, glivItem1, glivItem2, glivItem3, glivItem4, glivItem5,
          glivItem6, glivItem7, glivItem8, glivItem9, ivLevelBg, ivLevelBottom, ivLevelLine1,
          ivLevelLine2, ivLevelLine3, ivLevelLine4, ivLevelLine5, ivLevelLine6, ivLevelLine7,
          ivLevelLine8, ivLevelLine9, ivLevelSlogan, ivListTop, ivStarLan, layoutLevel, vSpace);
    }
    // getResourceName returns the package:type/entry form of the id, so the message shows the
    // layout's id with its package and type prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull result complete: a caller either
    // gets every view or gets this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
