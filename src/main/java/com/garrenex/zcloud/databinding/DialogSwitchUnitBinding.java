/*
 * Inflates the dialog_switch_unit layout and binds ten views inside its ConstraintLayout root,
 * including two nested ConstraintLayouts and a Guideline. Callers obtain an instance through
 * inflate or bind. bind checks every ID in sequence and constructs the binding only when all ten
 * resolve, so each public child field is non-null for the life of the instance.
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

public final class DialogSwitchUnitBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout clBottom;

    public final ConstraintLayout clTop;

    /**
     * A Guideline draws nothing, yet bind requires it like the visible views; removing it from the
     * layout makes bind throw.
     */
    public final Guideline guideline0;

    public final ImageView ivTopBg;

    public final ImageView ivTopBottom;

    public final TextView tvContent;

    public final TextView tvLeft;

    public final TextView tvName;

    public final TextView tvRight;

    public final TextView tvSubTitle;

    private DialogSwitchUnitBinding(ConstraintLayout rootView, ConstraintLayout clBottom,
            ConstraintLayout clTop, Guideline guideline0, ImageView ivTopBg, ImageView ivTopBottom,
            TextView tvContent, TextView tvLeft, TextView tvName, TextView tvRight,
            TextView tvSubTitle) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.clTop = clTop;
        this.guideline0 = guideline0;
        this.ivTopBg = ivTopBg;
        this.ivTopBottom = ivTopBottom;
        this.tvContent = tvContent;
        this.tvLeft = tvLeft;
        this.tvName = tvName;
        this.tvRight = tvRight;
        this.tvSubTitle = tvSubTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogSwitchUnitBinding inflate(LayoutInflater inflater) {
        // No parent and never attached, which leaves placement of the returned root to the caller.
        return inflate(inflater, null, false);
    }

    public static DialogSwitchUnitBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, so the call returns the layout root; attaching is a separate
        // addView that throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.dialog_switch_unit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSwitchUnitBinding bind(View rootView) {
        int id;
        // Ten lookups run in field order, each setting id first; the first null jumps past the
        // return to the throw. Trace: if cl_bottom, cl_top and guideline0 resolve but iv_top_bg
        // does not, the exception names iv_top_bg and the six later IDs are skipped, so supplying
        // one missing view can reveal the next on the following run.
        missingId: {
            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.guideline0;
            Guideline guideline0 = ViewBindings.findChildViewById(rootView, id);
            if (guideline0 == null) {
                break missingId;
            }

            id = R.id.iv_top_bg;
            ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.iv_top_bottom;
            ImageView ivTopBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBottom == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = com.yh.base.R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout happens last, so a wrong root type surfaces as
            // ClassCastException only after all ten children are found.
            return new DialogSwitchUnitBinding((ConstraintLayout) rootView, clBottom, clTop,
                    guideline0, ivTopBg, ivTopBottom, tvContent, tvLeft, tvName, tvRight,
                    tvSubTitle);
        }
        // id holds the ID of the lookup that broke out; getResourceName maps it to its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
