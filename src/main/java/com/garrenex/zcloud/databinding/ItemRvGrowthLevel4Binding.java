/*
 * Holds typed references to the views of the item_rv_growth_level4 layout, so callers reach them
 * without their own id lookups. Both inflate methods build the view tree from that layout and pass
 * its root to bind. Bind looks up each required child by id in a fixed order and calls the private
 * constructor only if every lookup succeeds; otherwise it throws. The header child is wrapped in
 * its own WidgetGrowthLevelHeaderBinding instead of being stored as a plain view. Every field is
 * final and set once, so an instance reflects the tree as it was when bind ran.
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

/**
 * @noinspection ALL
 */
public final class ItemRvGrowthLevel4Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts the view it
   * receives to ConstraintLayout before it lands here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding, not the view itself: bind finds the view under cl_header and wraps it with
   * WidgetGrowthLevelHeaderBinding.bind, so the header's own children are reached through this
   * object.
   */
  @NonNull
  public final WidgetGrowthLevelHeaderBinding clHeader;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * glivItem1 to glivItem9 map one to one onto ids gliv_item1 to gliv_item9; none can be null
   * after construction, because bind throws before constructing if any lookup fails.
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
   * ivLevelLine1 to ivLevelLine9 map to iv_level_line1 to iv_level_line9 and are looked up in
   * ascending order after the background and bottom images.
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
   * Typed only as View, so any view type placed under v_space is accepted without a cast failure.
   */
  @NonNull
  public final View vSpace;

  /**
   * Private, so bind is the only path that creates instances, and it calls this only after every
   * argument was found.
   */
  private ItemRvGrowthLevel4Binding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ItemRvGrowthLevel4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets matching layout params; inflation
   * is always detached, and the root is added here when attachToParent is true. In that case
   * parent must be non-null, since addView is called on it directly. The root is attached before
   * bind runs, so if bind throws, the view stays added to parent.
   */
  @NonNull
  public static ItemRvGrowthLevel4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_growth_level4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree, not only one from inflate. rootView must be a ConstraintLayout for
   * the final cast, and each child found must match its field type, because the generic lookup
   * result is assigned to typed locals; a mismatch raises ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static ItemRvGrowthLevel4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the error below, with id still holding the failing id. Lookups stop at the first
    // miss: if both gliv_item3 and iv_star_lan are absent, only gliv_item3 is reported.
    missingId: {
      id = R.id.cl_header;
      View clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }
      // The header binding is built as soon as its view is found; if a later lookup fails, it is
      // discarded along with everything else.
      WidgetGrowthLevelHeaderBinding binding_clHeader = WidgetGrowthLevelHeaderBinding.bind(clHeader);

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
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

      return new ItemRvGrowthLevel4Binding((ConstraintLayout) rootView, binding_clHeader,
          constraintLayout, glivItem1, glivItem2, glivItem3, glivItem4, glivItem5, glivItem6,
          glivItem7, glivItem8, glivItem9, ivLevelBg, ivLevelBottom, ivLevelLine1, ivLevelLine2,
          ivLevelLine3, ivLevelLine4, ivLevelLine5, ivLevelLine6, ivLevelLine7, ivLevelLine8,
          ivLevelLine9, ivListTop, ivStarLan, layoutLevel, vSpace);
    }
    // Converts the numeric id into its resource name in the package:type/entry form, so the
    // message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException, so a caller handling a missing view must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
