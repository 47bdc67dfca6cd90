/*
 * Binds the item_rv_growth_level1 layout, a ConstraintLayout root with a nested header layout, two
 * inner ConstraintLayouts, nine GrowthLevelItemView children, thirteen ImageViews and one plain
 * View. inflate builds the layout and passes its root to bind; bind looks each child up by id and,
 * for cl_header, wraps the found view in its own WidgetGrowthLevelHeaderBinding, so clHeader
 * exposes that binding instead of a view. A binding is returned only when every lookup succeeds;
 * otherwise a NullPointerException names the first missing id.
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
 * All fields are final and set once by the private constructor, which only bind calls after every
 * lookup has returned a non-null view.
 */
public final class ItemRvGrowthLevel1Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding, not a view: it is what WidgetGrowthLevelHeaderBinding.bind returned for
     * the view with id cl_header, so the header's own children are reached through this object.
     */
    @NonNull
    public final WidgetGrowthLevelHeaderBinding clHeader;

    /**
     * Found by R.id.constraintLayout, an id spelled like the class name; it is found under the
     * root, so it is never the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * glivItem1 to glivItem9 map to gliv_item1 to gliv_item9; with only single digits, name order
     * and number order agree here.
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
     * ivLevelLine1 to ivLevelLine9 come from iv_level_line1 to iv_level_line9, nine fields, as
     * many as the glivItem fields; nothing in this class links a line to an item.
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
     * Found by layout_level and typed ConstraintLayout, so bind fails with ClassCastException if
     * that id is on some other view type.
     */
    @NonNull
    public final ConstraintLayout layoutLevel;

    /**
     * Declared as plain View, so any view type carrying the v_space id satisfies bind.
     */
    @NonNull
    public final View vSpace;

    /**
     * Arguments are positional and many share a type, so the order here must match the call in
     * bind exactly; the compiler would not catch two ImageViews swapped.
     */
    private ItemRvGrowthLevel1Binding(@NonNull ConstraintLayout rootView,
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
            @NonNull ImageView ivLevelLine9, @NonNull ImageView ivListTop,
            @NonNull ImageView ivStarLan, @NonNull ConstraintLayout layoutLevel,
            @NonNull View vSpace) {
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

    @NonNull
    public static ItemRvGrowthLevel1Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent means layout_ attributes on the layout's root element are not applied; prefer
        // the three-argument form when a parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvGrowthLevel1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the layout root so bind
        // searches the right tree, while parent still supplies layout params; a true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_rv_growth_level1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order, cl_header first and v_space last, and the first null ends
     * the block. Example: a layout lacking iv_level_line4 and iv_star_lan reports iv_level_line4,
     * because it is the 17th lookup and iv_star_lan the 24th.
     */
    @NonNull
    public static ItemRvGrowthLevel1Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.cl_header;
            // findChildViewById searches only the views under rootView, so a root that is not a
            // ViewGroup makes this first lookup return null and the message name cl_header.
            View clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }
            // The header is bound as soon as cl_header is found, before the other ids are checked;
            // any exception thrown by that bind leaves this method at once, ahead of the
            // missing-view exception for later ids.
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

            // The header argument is binding_clHeader, not the raw clHeader view; the cast of
            // rootView throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemRvGrowthLevel1Binding((ConstraintLayout) rootView, binding_clHeader,
                    constraintLayout, glivItem1, glivItem2, glivItem3, glivItem4, glivItem5,
                    glivItem6, glivItem7, glivItem8, glivItem9, ivLevelBg, ivLevelBottom,
                    ivLevelLine1, ivLevelLine2, ivLevelLine3, ivLevelLine4, ivLevelLine5,
                    ivLevelLine6, ivLevelLine7, ivLevelLine8, ivLevelLine9, ivListTop, ivStarLan,
                    layoutLevel, vSpace);
        }
        // getResourceName turns the int id held when the block was left into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so it propagates through inflate to whoever inflated the item; it means the
        // layout and this class disagree on the required views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
