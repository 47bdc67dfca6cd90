/*
 * Holds typed references to the 27 views of the item_rv_growth_course5 layout: fifteen
 * GrowthCourseItemView children, nine ImageViews and three TextViews under a ConstraintLayout
 * root. Both inflate overloads inflate that layout and hand the result to bind, which is the only
 * path that constructs an instance; bind can also be called on a view inflated elsewhere. bind
 * looks every required child up by id and either returns a fully populated binding or throws, so a
 * caller never receives one with a null field. The references are fixed at construction and
 * nothing here changes any view.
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
 * Every field is final and assigned once in the private constructor, so rebinding a different view
 * tree means calling bind again and using the new object.
 */
public final class ItemRvGrowthCourse5Binding implements ViewBinding {

    /**
     * The view passed to bind, kept private and exposed through getRoot; bind casts it to
     * ConstraintLayout, so the layout's root must be that type.
     */
    @NonNull
    private final ConstraintLayout rootView;


    /**
     * The GrowthCourseItemView fields are numbered 1 to 15 but declared and looked up in name
     * order, so 10 to 15 sit between 1 and 2; each field comes from the id with the same number,
     * for example gcivThem5Item12 from R.id.gciv_them5_item12.
     */
    @NonNull
    public final GrowthCourseItemView gcivThem5Item1;

    @NonNull
    public final GrowthCourseItemView gcivThem5Item10;

    @NonNull
    public final GrowthCourseItemView gcivThem5Item11;

    @NonNull
    public final GrowthCourseItemView gcivThem5Item12;

    @NonNull
    public final GrowthCourseItemView gcivThem5Item13;

    @NonNull
    public final GrowthCourseItemView gcivThem5Item14;

    @NonNull
    public final GrowthCourseItemView gcivThem5Item15;

    @NonNull
    public final GrowthCourseItemView gcivThem5Item2;

    @NonNull
    public final GrowthCourseItemView gcivThem5Item3;

    @NonNull
    public final GrowthCourseItemView gcivThem5Item4;

    @NonNull
    public final GrowthCourseItemView gcivThem5Item5;

    @NonNull
    public final GrowthCourseItemView gcivThem5Item6;

    @NonNull
    public final GrowthCourseItemView gcivThem5Item7;

    @NonNull
    public final GrowthCourseItemView gcivThem5Item8;

    @NonNull
    public final GrowthCourseItemView gcivThem5Item9;

    @NonNull
    public final ImageView ivCourseBg5;

    /**
     * Eight ImageViews numbered 1 to 8, each from the matching iv_snow_ id; nothing in this class
     * treats them differently from one another.
     */
    @NonNull
    public final ImageView ivSnow1;

    @NonNull
    public final ImageView ivSnow2;

    @NonNull
    public final ImageView ivSnow3;

    @NonNull
    public final ImageView ivSnow4;

    @NonNull
    public final ImageView ivSnow5;

    @NonNull
    public final ImageView ivSnow6;

    @NonNull
    public final ImageView ivSnow7;

    @NonNull
    public final ImageView ivSnow8;

    /**
     * Three TextViews, found by tv_them_5_advance, tv_them_5_base and tv_them_5_public.
     */
    @NonNull
    public final TextView tvThem5Advance;

    @NonNull
    public final TextView tvThem5Base;

    @NonNull
    public final TextView tvThem5Public;

    private ItemRvGrowthCourse5Binding(@NonNull ConstraintLayout rootView,
            @NonNull GrowthCourseItemView gcivThem5Item1, @NonNull GrowthCourseItemView gcivThem5Item10,
            @NonNull GrowthCourseItemView gcivThem5Item11, @NonNull GrowthCourseItemView gcivThem5Item12,
            @NonNull GrowthCourseItemView gcivThem5Item13, @NonNull GrowthCourseItemView gcivThem5Item14,
            @NonNull GrowthCourseItemView gcivThem5Item15, @NonNull GrowthCourseItemView gcivThem5Item2,
            @NonNull GrowthCourseItemView gcivThem5Item3, @NonNull GrowthCourseItemView gcivThem5Item4,
            @NonNull GrowthCourseItemView gcivThem5Item5, @NonNull GrowthCourseItemView gcivThem5Item6,
            @NonNull GrowthCourseItemView gcivThem5Item7, @NonNull GrowthCourseItemView gcivThem5Item8,
            @NonNull GrowthCourseItemView gcivThem5Item9, @NonNull ImageView ivCourseBg5,
            @NonNull ImageView ivSnow1, @NonNull ImageView ivSnow2, @NonNull ImageView ivSnow3,
            @NonNull ImageView ivSnow4, @NonNull ImageView ivSnow5, @NonNull ImageView ivSnow6,
            @NonNull ImageView ivSnow7, @NonNull ImageView ivSnow8, @NonNull TextView tvThem5Advance,
            @NonNull TextView tvThem5Base, @NonNull TextView tvThem5Public) {
        this.rootView = rootView;

        this.gcivThem5Item1 = gcivThem5Item1;
        this.gcivThem5Item10 = gcivThem5Item10;
        this.gcivThem5Item11 = gcivThem5Item11;
        this.gcivThem5Item12 = gcivThem5Item12;
        this.gcivThem5Item13 = gcivThem5Item13;
        this.gcivThem5Item14 = gcivThem5Item14;
        this.gcivThem5Item15 = gcivThem5Item15;
        this.gcivThem5Item2 = gcivThem5Item2;
        this.gcivThem5Item3 = gcivThem5Item3;
        this.gcivThem5Item4 = gcivThem5Item4;
        this.gcivThem5Item5 = gcivThem5Item5;
        this.gcivThem5Item6 = gcivThem5Item6;
        this.gcivThem5Item7 = gcivThem5Item7;
        this.gcivThem5Item8 = gcivThem5Item8;
        this.gcivThem5Item9 = gcivThem5Item9;
        this.ivCourseBg5 = ivCourseBg5;
        this.ivSnow1 = ivSnow1;
        this.ivSnow2 = ivSnow2;
        this.ivSnow3 = ivSnow3;
        this.ivSnow4 = ivSnow4;
        this.ivSnow5 = ivSnow5;
        this.ivSnow6 = ivSnow6;
        this.ivSnow7 = ivSnow7;
        this.ivSnow8 = ivSnow8;
        this.tvThem5Advance = tvThem5Advance;
        this.tvThem5Base = tvThem5Base;
        this.tvThem5Public = tvThem5Public;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root view that was given to bind, typed as ConstraintLayout, a narrower
        // return type than the ViewBinding interface declares.
        return rootView;
    }

    @NonNull
    public static ItemRvGrowthCourse5Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has nothing to build layout params from, so layout_
        // attributes on the layout's root element are not applied; use the three-argument form
        // when the view will go into a known parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvGrowthCourse5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create layout params suited to
        // parent without adding the view yet; inflating with true would return parent instead, so
        // the add happens separately below and bind always receives the inflated layout root.
        View root = inflater.inflate(R.layout.item_rv_growth_course5, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each required child up in a fixed order and stops at the first one missing. Example:
     * if a layout lacked both gciv_them5_item2 and gciv_them5_item10, the exception names
     * gciv_them5_item10, since it is checked earlier. A found view of the wrong class fails with
     * ClassCastException at the assignment, because findChildViewById is generic and the cast
     * happens in this method.
     */
    @NonNull
    public static ItemRvGrowthCourse5Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The label and the String declared after the block share the name missingId without
        // conflict, since Java keeps labels and variables in separate namespaces; id is definitely
        // assigned after the block because every break follows an assignment to it.
        missingId: {
            id = R.id.gciv_them5_item1;
            // findChildViewById searches the views under rootView and returns null when none has
            // the id, including when rootView is not a ViewGroup; rootView itself is not matched.
            GrowthCourseItemView gcivThem5Item1 = ViewBindings.findChildViewById(rootView, id);
            if (gcivThem5Item1 == null) {
                break missingId;
            }

            id = R.id.gciv_them5_item10;
            GrowthCourseItemView gcivThem5Item10 = ViewBindings.findChildViewById(rootView, id);
            if (gcivThem5Item10 == null) {
                break missingId;
            }

            id = R.id.gciv_them5_item11;
            GrowthCourseItemView gcivThem5Item11 = ViewBindings.findChildViewById(rootView, id);
            if (gcivThem5Item11 == null) {
                break missingId;
            }

            id = R.id.gciv_them5_item12;
            GrowthCourseItemView gcivThem5Item12 = ViewBindings.findChildViewById(rootView, id);
            if (gcivThem5Item12 == null) {
                break missingId;
            }

            id = R.id.gciv_them5_item13;
            GrowthCourseItemView gcivThem5Item13 = ViewBindings.findChildViewById(rootView, id);
            if (gcivThem5Item13 == null) {
                break missingId;
            }

            id = R.id.gciv_them5_item14;
            GrowthCourseItemView gcivThem5Item14 = ViewBindings.findChildViewById(rootView, id);
            if (gcivThem5Item14 == null) {
                break missingId;
            }

            id = R.id.gciv_them5_item15;
            GrowthCourseItemView gcivThem5Item15 = ViewBindings.findChildViewById(rootView, id);
            if (gcivThem5Item15 == null) {
                break missingId;
            }

            id = R.id.gciv_them5_item2;
            GrowthCourseItemView gcivThem5Item2 = ViewBindings.findChildViewById(rootView, id);
            if (gcivThem5Item2 == null) {
                break missingId;
            }

            id = R.id.gciv_them5_item3;
            GrowthCourseItemView gcivThem5Item3 = ViewBindings.findChildViewById(rootView, id);
            if (gcivThem5Item3 == null) {
                break missingId;
            }

            id = R.id.gciv_them5_item4;
            GrowthCourseItemView gcivThem5Item4 = ViewBindings.findChildViewById(rootView, id);
            if (gcivThem5Item4 == null) {
                break missingId;
            }

            id = R.id.gciv_them5_item5;
            GrowthCourseItemView gcivThem5Item5 = ViewBindings.findChildViewById(rootView, id);
            if (gcivThem5Item5 == null) {
                break missingId;
            }

            id = R.id.gciv_them5_item6;
            GrowthCourseItemView gcivThem5Item6 = ViewBindings.findChildViewById(rootView, id);
            if (gcivThem5Item6 == null) {
                break missingId;
            }

            id = R.id.gciv_them5_item7;
            GrowthCourseItemView gcivThem5Item7 = ViewBindings.findChildViewById(rootView, id);
            if (gcivThem5Item7 == null) {
                break missingId;
            }

            id = R.id.gciv_them5_item8;
            GrowthCourseItemView gcivThem5Item8 = ViewBindings.findChildViewById(rootView, id);
            if (gcivThem5Item8 == null) {
                break missingId;
            }

            id = R.id.gciv_them5_item9;
            GrowthCourseItemView gcivThem5Item9 = ViewBindings.findChildViewById(rootView, id);
            if (gcivThem5Item9 == null) {
                break missingId;
            }

            id = R.id.iv_course_bg_5;
            ImageView ivCourseBg5 = ViewBindings.findChildViewById(rootView, id);
            if (ivCourseBg5 == null) {
                break missingId;
            }

            id = R.id.iv_snow_1;
            ImageView ivSnow1 = ViewBindings.findChildViewById(rootView, id);
            if (ivSnow1 == null) {
                break missingId;
            }

            id = R.id.iv_snow_2;
            ImageView ivSnow2 = ViewBindings.findChildViewById(rootView, id);
            if (ivSnow2 == null) {
                break missingId;
            }

            id = R.id.iv_snow_3;
            ImageView ivSnow3 = ViewBindings.findChildViewById(rootView, id);
            if (ivSnow3 == null) {
                break missingId;
            }

            id = R.id.iv_snow_4;
            ImageView ivSnow4 = ViewBindings.findChildViewById(rootView, id);
            if (ivSnow4 == null) {
                break missingId;
            }

            id = R.id.iv_snow_5;
            ImageView ivSnow5 = ViewBindings.findChildViewById(rootView, id);
            if (ivSnow5 == null) {
                break missingId;
            }

            id = R.id.iv_snow_6;
            ImageView ivSnow6 = ViewBindings.findChildViewById(rootView, id);
            if (ivSnow6 == null) {
                break missingId;
            }

            id = R.id.iv_snow_7;
            ImageView ivSnow7 = ViewBindings.findChildViewById(rootView, id);
            if (ivSnow7 == null) {
                break missingId;
            }

            id = R.id.iv_snow_8;
            ImageView ivSnow8 = ViewBindings.findChildViewById(rootView, id);
            if (ivSnow8 == null) {
                break missingId;
            }

            id = R.id.tv_them_5_advance;
            TextView tvThem5Advance = ViewBindings.findChildViewById(rootView, id);
            if (tvThem5Advance == null) {
                break missingId;
            }

            id = R.id.tv_them_5_base;
            TextView tvThem5Base = ViewBindings.findChildViewById(rootView, id);
            if (tvThem5Base == null) {
                break missingId;
            }

            id = R.id.tv_them_5_public;
            TextView tvThem5Public = ViewBindings.findChildViewById(rootView, id);
            if (tvThem5Public == null) {
                break missingId;
            }

            // Reached only when all 27 lookups succeeded; the cast to ConstraintLayout throws
            // ClassCastException if rootView is some other type, even though every child was
            // found.
            return new ItemRvGrowthCourse5Binding((ConstraintLayout) rootView, gcivThem5Item1,
                    gcivThem5Item10, gcivThem5Item11, gcivThem5Item12, gcivThem5Item13,
                    gcivThem5Item14, gcivThem5Item15, gcivThem5Item2, gcivThem5Item3,
                    gcivThem5Item4, gcivThem5Item5, gcivThem5Item6, gcivThem5Item7,
                    gcivThem5Item8, gcivThem5Item9, ivCourseBg5, ivSnow1, ivSnow2, ivSnow3,
                    ivSnow4, ivSnow5, ivSnow6, ivSnow7, ivSnow8, tvThem5Advance, tvThem5Base,
                    tvThem5Public);
        }
        // getResourceName gives the full name of the id in package:type/entry form, so the message
        // identifies which child the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers of inflate and bind need not declare it; it signals a
        // layout that does not match the fields of this class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
