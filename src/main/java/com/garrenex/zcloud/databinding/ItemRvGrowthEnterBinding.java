/*
 * Binds the item_rv_growth_enter layout: a ConstraintLayout root holding one RoundBgTextView and
 * one ImageView. inflate builds the layout and passes its root to bind, which fetches both
 * children by id and throws NullPointerException naming the first one missing, so a returned
 * binding always has both fields set.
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

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class ItemRvGrowthEnterBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;


    @NonNull
    public final RoundBgTextView gbvGrowthCategory;

    @NonNull
    public final ImageView ivGrowthCaBg;

    private ItemRvGrowthEnterBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundBgTextView gbvGrowthCategory, @NonNull ImageView ivGrowthCaBg) {
        this.rootView = rootView;

        this.gbvGrowthCategory = gbvGrowthCategory;
        this.ivGrowthCaBg = ivGrowthCaBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvGrowthEnterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvGrowthEnterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the returned view is the layout root, not parent; a true
        // attachToParent requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.item_rv_growth_enter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvGrowthEnterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // gbv_growth_category is checked before iv_growth_ca_bg, so if both are absent the message
        // names gbv_growth_category.
        missingId: {
            id = R.id.gbv_growth_category;
            RoundBgTextView gbvGrowthCategory = ViewBindings.findChildViewById(rootView, id);
            if (gbvGrowthCategory == null) {
                break missingId;
            }

            id = R.id.iv_growth_ca_bg;
            ImageView ivGrowthCaBg = ViewBindings.findChildViewById(rootView, id);
            if (ivGrowthCaBg == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other type throws
            // ClassCastException here rather than the missing-view exception.
            return new ItemRvGrowthEnterBinding((ConstraintLayout) rootView, gbvGrowthCategory,
                    ivGrowthCaBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
