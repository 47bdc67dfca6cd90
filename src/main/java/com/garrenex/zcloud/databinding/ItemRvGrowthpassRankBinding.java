/*
 * Inflates the item_rv_growthpass_rank row layout, or wraps a root that is already inflated, and
 * exposes its views as typed final fields. Both inflate overloads end in bind. bind looks up each
 * required child by id and builds the instance only when all five are found; otherwise it throws a
 * NullPointerException naming the first id that is absent. getRoot and clRootView return the same
 * ConstraintLayout object.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

/**
 * 通关者-item
 */
public final class ItemRvGrowthpassRankBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView. bind sets it by casting the root, not by looking up an
     * id.
     */
    @NonNull
    public final ConstraintLayout clRootView;

    @NonNull
    public final LinearLayout llRank;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvUseTime;

    private ItemRvGrowthpassRankBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRootView, @NonNull LinearLayout llRank, @NonNull TextView tvName, @NonNull TextView tvRank, @NonNull TextView tvScore, @NonNull TextView tvUseTime) {
        this.rootView = rootView;
        this.clRootView = clRootView;
        this.llRank = llRank;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvScore = tvScore;
        this.tvUseTime = tvUseTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvGrowthpassRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the returned root is left detached and has no layout
        // params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvGrowthpassRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout's own root rather than parent.
        // That is the view bind expects. parent is still passed so the root gets layout params for
        // that container, and the explicit addView below attaches it when asked. If parent is null
        // while attachToParent is true, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_rv_growthpass_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvGrowthpassRankBinding bind(@NonNull View rootView) {
        // The cast comes before any child lookup, so a root that is not a ConstraintLayout fails
        // at once with ClassCastException.
        ConstraintLayout clRootView = (ConstraintLayout) rootView;

        int id;
        // Each step writes id before its lookup, so breaking out leaves id holding the first view
        // not found. The order is ll_rank, tv_name, tv_rank, tv_score, tv_use_time. For example,
        // if only tv_score is absent, id ends as R.id.tv_score.
        missingId: {
            id = R.id.ll_rank;
            LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
            if (llRank == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_use_time;
            TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUseTime == null) {
                break missingId;
            }

            return new ItemRvGrowthpassRankBinding((ConstraintLayout) rootView, clRootView, llRank,
                    tvName, tvRank, tvScore, tvUseTime);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // exception message shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
