/*
 * Inflates the item_rv_home_power_lift layout, or wraps an existing root, and exposes its single
 * ShapeableImageView as a typed field. inflate hands the root to bind. bind looks up that one id
 * and either builds the binding or throws a NullPointerException naming the id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrenex.zcloud.R;

/**
 * 首页items-加力提速
 */
public final class ItemRvHomePowerLiftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivRecomPowerLift;

    private ItemRvHomePowerLiftBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivRecomPowerLift) {
        this.rootView = rootView;
        this.ivRecomPowerLift = ivRecomPowerLift;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvHomePowerLiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvHomePowerLiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not parent, reaches bind. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_rv_home_power_lift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvHomePowerLiftBinding bind(@NonNull View rootView) {
        // With only one required view, a plain null check replaces the labeled block used for
        // multiple lookups.
        int id = R.id.iv_recom_power_lift;
        ShapeableImageView ivRecomPowerLift = ViewBindings.findChildViewById(rootView, id);
        if (ivRecomPowerLift == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
        // ClassCastException.
        return new ItemRvHomePowerLiftBinding((ConstraintLayout) rootView, ivRecomPowerLift);
    }
}
