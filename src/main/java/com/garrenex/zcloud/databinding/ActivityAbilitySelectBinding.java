/*
 * Binds the views of the activity_ability_select layout to typed public fields, so screen code can
 * reach its frames, image, status bar, title bar and text views directly. Both inflate overloads
 * inflate the layout and then delegate to bind, which can also be called on a tree inflated
 * elsewhere. bind checks all eleven required children in a fixed order and throws on the first
 * absent one. When every child is found, it wraps the ConstraintLayout root and the children in
 * one immutable holder.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.StatusBar;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityAbilitySelectBinding implements ViewBinding {

    /**
     * The root container, returned by getRoot. Because it is the same object given to bind, any
     * changes made through the fields show up under it.
     */
    private final ConstraintLayout rootView;


    /**
     * Each field is assigned once in the constructor and points into the same tree as rootView, so
     * holding this object keeps those views reachable for as long as the object lives.
     */
    public final FrameLayout flAbilityCheck;


    public final FrameLayout flAbilityGrowth;


    public final ImageView ivTopBg;


    public final StatusBar statusBar;


    public final TitleBarView titleBar;


    public final TextView tvAbilityAbilityDesc;


    public final TextView tvAbilityCheck;


    public final TextView tvAbilityGrowth;


    public final TextView tvAbilityGrowthDesc;


    public final TextView tvTitleCheck;


    public final TextView tvTitleGrowth;

    private ActivityAbilitySelectBinding(ConstraintLayout rootView,

            FrameLayout flAbilityCheck,

            FrameLayout flAbilityGrowth,

            ImageView ivTopBg,

            StatusBar statusBar,

            TitleBarView titleBar,

            TextView tvAbilityAbilityDesc,

            TextView tvAbilityCheck,

            TextView tvAbilityGrowth,

            TextView tvAbilityGrowthDesc,

            TextView tvTitleCheck,

            TextView tvTitleGrowth) {
        this.rootView = rootView;
        this.flAbilityCheck = flAbilityCheck;
        this.flAbilityGrowth = flAbilityGrowth;
        this.ivTopBg = ivTopBg;
        this.statusBar = statusBar;
        this.titleBar = titleBar;
        this.tvAbilityAbilityDesc = tvAbilityAbilityDesc;
        this.tvAbilityCheck = tvAbilityCheck;
        this.tvAbilityGrowth = tvAbilityGrowth;
        this.tvAbilityGrowthDesc = tvAbilityGrowthDesc;
        this.tvTitleCheck = tvTitleCheck;
        this.tvTitleGrowth = tvTitleGrowth;
    }

    @Override

    public ConstraintLayout getRoot() {
        // Narrows the ViewBinding return type to ConstraintLayout, so callers can use
        // constraint-specific APIs without casting.
        return rootView;
    }


    public static ActivityAbilitySelectBinding inflate(LayoutInflater inflater) {
        // Convenience form with no parent and no attaching; the caller decides where the returned
        // root goes.
        return inflate(inflater, null, false);
    }


    public static ActivityAbilitySelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here and attaching is done by hand afterwards, so the
        // method returns the layout's own root rather than the parent. A true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_ability_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static ActivityAbilitySelectBinding bind(View rootView) {

        int id;
        // A lookup failure leaves the block through break. id always holds the id of the lookup
        // that just ran, which is what the error message reports.
        missingId:
        {
            id = R.id.fl_ability_check;
            // findChildViewById searches the root's descendants rather than matching the root
            // itself. The cast throws ClassCastException if the view under this id is not a
            // FrameLayout.
            FrameLayout flAbilityCheck = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flAbilityCheck == null) {
                break missingId;
            }

            id = R.id.fl_ability_growth;
            FrameLayout flAbilityGrowth = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flAbilityGrowth == null) {
                break missingId;
            }

            id = R.id.iv_top_bg;
            ImageView ivTopBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.status_bar;
            StatusBar statusBar = (StatusBar) ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBarView titleBar = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_ability_ability_desc;
            TextView tvAbilityAbilityDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAbilityAbilityDesc == null) {
                break missingId;
            }

            id = R.id.tv_ability_check;
            TextView tvAbilityCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAbilityCheck == null) {
                break missingId;
            }

            id = R.id.tv_ability_growth;
            TextView tvAbilityGrowth = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAbilityGrowth == null) {
                break missingId;
            }

            id = R.id.tv_ability_growth_desc;
            TextView tvAbilityGrowthDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAbilityGrowthDesc == null) {
                break missingId;
            }

            id = R.id.tv_title_check;
            TextView tvTitleCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCheck == null) {
                break missingId;
            }

            id = R.id.tv_title_growth;
            TextView tvTitleGrowth = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleGrowth == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeeded. The cast of rootView throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityAbilitySelectBinding((ConstraintLayout) rootView, flAbilityCheck,
                    flAbilityGrowth, ivTopBg, statusBar, titleBar, tvAbilityAbilityDesc, tvAbilityCheck,
                    tvAbilityGrowth, tvAbilityGrowthDesc, tvTitleCheck, tvTitleGrowth);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name. For
        // example, a missing tv_title_growth is reported as package:id/tv_title_growth. Only the
        // first missing view is reported, even if later ones are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
