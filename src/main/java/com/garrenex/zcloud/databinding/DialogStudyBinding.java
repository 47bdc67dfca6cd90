/*
 * Inflates the dialog_study layout and binds its ConstraintLayout root to two ImageViews, a
 * Guideline and two TextViews. Callers use either inflate overload, or call bind directly on a
 * view they inflated themselves. On every path bind checks all five children before returning, so
 * a returned instance never has a null child field.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class DialogStudyBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivStudyBg;

    public final ImageView ivStudyOpen;

    /**
     * A Guideline is found by ID like any child and is still required: bind throws if the layout
     * lacks it.
     */
    public final Guideline lineWelcome1;

    public final TextView tvNote2;

    public final TextView tvTitle;

    private DialogStudyBinding(ConstraintLayout rootView, ImageView ivStudyBg, ImageView ivStudyOpen,
            Guideline lineWelcome1, TextView tvNote2, TextView tvTitle) {
        this.rootView = rootView;
        this.ivStudyBg = ivStudyBg;
        this.ivStudyOpen = ivStudyOpen;
        this.lineWelcome1 = lineWelcome1;
        this.tvNote2 = tvNote2;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogStudyBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, so the caller is responsible for placing
        // the returned root.
        return inflate(inflater, null, false);
    }

    public static DialogStudyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_study, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogStudyBinding bind(View rootView) {
        int id;
        // Checks run in declaration order and the first null ends the search: if line_welcome1 is
        // missing, ivStudyBg and ivStudyOpen have been found, tv_note2 and tv_title are never
        // looked up, and the message names line_welcome1.
        missingId: {
            id = R.id.ivStudyBg;
            ImageView ivStudyBg = ViewBindings.findChildViewById(rootView, id);
            if (ivStudyBg == null) {
                break missingId;
            }

            id = R.id.ivStudyOpen;
            ImageView ivStudyOpen = ViewBindings.findChildViewById(rootView, id);
            if (ivStudyOpen == null) {
                break missingId;
            }

            id = R.id.line_welcome1;
            Guideline lineWelcome1 = ViewBindings.findChildViewById(rootView, id);
            if (lineWelcome1 == null) {
                break missingId;
            }

            id = com.zy.ontt.R.id.tv_note2;
            TextView tvNote2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNote2 == null) {
                break missingId;
            }

            id = com.yh.base.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogStudyBinding((ConstraintLayout) rootView, ivStudyBg, ivStudyOpen,
                    lineWelcome1, tvNote2, tvTitle);
        }
        // Reached only through a break, so id here is always the ID of a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
