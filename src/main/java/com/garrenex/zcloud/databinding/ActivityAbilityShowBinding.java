/*
 * Gives typed access to the ten required children of the activity_ability_show layout: a list, a
 * title bar, several text views and one untyped view. The inflate overloads inflate that layout
 * and pass its root to bind. bind looks each child up in a fixed order and either builds the
 * holder or throws, naming the first id it could not find. The holder is immutable, and getRoot
 * exposes the ConstraintLayout root that the caller attaches or sets as content.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityAbilityShowBinding implements ViewBinding {

    /**
     * Same object as the view passed to bind; private so that callers go through getRoot.
     */
    private final ConstraintLayout rootView;


    /**
     * All public fields are final and non-null after a successful bind, so callers need no null
     * checks on them.
     */
    public final RecyclerView rvAbAb;


    public final TitleBarView tbvAbAb;


    public final TextView tvAbAbBack;


    public final TextView tvAbAbCommit;


    public final TextView tvAbAbEmp;


    public final TextView tvAbAbName;


    public final TextView tvAbAbScoreAll;


    public final TextView tvAbAbScoreGet;


    public final TextView tvAbAbTitle;


    /**
     * Typed as plain View, so any widget may carry this id in the layout without breaking the
     * lookup.
     */
    public final View vAbAbScoreInfo;

    private ActivityAbilityShowBinding(ConstraintLayout rootView,

            RecyclerView rvAbAb,

            TitleBarView tbvAbAb,

            TextView tvAbAbBack,

            TextView tvAbAbCommit,

            TextView tvAbAbEmp,

            TextView tvAbAbName,

            TextView tvAbAbScoreAll,

            TextView tvAbAbScoreGet,

            TextView tvAbAbTitle,

            View vAbAbScoreInfo) {
        this.rootView = rootView;
        this.rvAbAb = rvAbAb;
        this.tbvAbAb = tbvAbAb;
        this.tvAbAbBack = tvAbAbBack;
        this.tvAbAbCommit = tvAbAbCommit;
        this.tvAbAbEmp = tvAbAbEmp;
        this.tvAbAbName = tvAbAbName;
        this.tvAbAbScoreAll = tvAbAbScoreAll;
        this.tvAbAbScoreGet = tvAbAbScoreGet;
        this.tvAbAbTitle = tvAbAbTitle;
        this.vAbAbScoreInfo = vAbAbScoreInfo;
    }

    @Override

    public ConstraintLayout getRoot() {
        return rootView;
    }


    public static ActivityAbilityShowBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving placement of the root to the
        // caller.
        return inflate(inflater, null, false);
    }


    public static ActivityAbilityShowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only to build layout params, because attachToRoot is
        // false. addView then attaches the root explicitly when asked, and would fail if the
        // parent were null.
        View root = inflater.inflate(R.layout.activity_ability_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static ActivityAbilityShowBinding bind(View rootView) {

        int id;
        // One exit path for every missing child. Setting id before each lookup means the value at
        // the break names the view that was absent.
        missingId:
        {
            id = R.id.rv_ab_ab;
            // findChildViewById looks among the root's descendants, not the root itself. A view of
            // the wrong class under this id causes a ClassCastException rather than the
            // missing-view error.
            RecyclerView rvAbAb = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvAbAb == null) {
                break missingId;
            }

            id = R.id.tbv_ab_ab;
            TitleBarView tbvAbAb = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (tbvAbAb == null) {
                break missingId;
            }

            id = R.id.tv_ab_ab_back;
            TextView tvAbAbBack = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAbAbBack == null) {
                break missingId;
            }

            id = R.id.tv_ab_ab_commit;
            TextView tvAbAbCommit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAbAbCommit == null) {
                break missingId;
            }

            id = R.id.tv_ab_ab_emp;
            TextView tvAbAbEmp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAbAbEmp == null) {
                break missingId;
            }

            id = R.id.tv_ab_ab_name;
            TextView tvAbAbName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAbAbName == null) {
                break missingId;
            }

            id = R.id.tv_ab_ab_score_all;
            TextView tvAbAbScoreAll = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAbAbScoreAll == null) {
                break missingId;
            }

            id = R.id.tv_ab_ab_score_get;
            TextView tvAbAbScoreGet = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAbAbScoreGet == null) {
                break missingId;
            }

            id = R.id.tv_ab_ab_title;
            TextView tvAbAbTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAbAbTitle == null) {
                break missingId;
            }

            id = R.id.v_ab_ab_score_info;
            // Unlike the other lookups, this one has no cast, so it can fail only when the view is
            // absent, not because of its type.
            View vAbAbScoreInfo = ViewBindings.findChildViewById(rootView, id);
            if (vAbAbScoreInfo == null) {
                break missingId;
            }

            // Only reached when all ten lookups succeeded. The root cast requires the layout's top
            // element to be a ConstraintLayout.
            return new ActivityAbilityShowBinding((ConstraintLayout) rootView, rvAbAb, tbvAbAb,
                    tvAbAbBack, tvAbAbCommit, tvAbAbEmp, tvAbAbName, tvAbAbScoreAll, tvAbAbScoreGet,
                    tvAbAbTitle, vAbAbScoreInfo);
        }
        // Example: if every view but v_ab_ab_score_info is present, id holds that id, and the
        // exception text ends with package:id/v_ab_ab_score_info.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
