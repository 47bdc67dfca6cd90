/*
 * Inflates the dialog_share_push_course layout and keeps typed references to its ConstraintLayout
 * root, an ImageView, three TextViews and a plain View. The two inflate overloads both end in
 * bind, which must find all five children before the instance is built. The single-argument
 * overload inflates with no parent and leaves the result unattached.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class DialogSharePushCourseBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivIcon;

    public final TextView tvConfirm;

    public final TextView tvDesc;

    public final TextView tvTitle;

    /**
     * Held as a plain View, so callers get only View methods on it without a cast.
     */
    public final View vBg;

    private DialogSharePushCourseBinding(ConstraintLayout rootView, ImageView ivIcon,
            TextView tvConfirm, TextView tvDesc, TextView tvTitle, View vBg) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvConfirm = tvConfirm;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.vBg = vBg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogSharePushCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSharePushCourseBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is given false so it never attaches and the returned view is the layout
        // root that bind expects; the optional addView follows, and it throws if attachToParent is
        // true but parent is null.
        View root = inflater.inflate(R.layout.dialog_share_push_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSharePushCourseBinding bind(View rootView) {
        int id;
        // Lookups run in field order and stop at the first null; id then still holds that view's
        // ID, so with ivIcon present but tvConfirm missing the exception reports tvConfirm's
        // resource name and the later three are never searched.
        missingId: {
            id = com.zy.ontt.R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = com.yh.base.R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = com.zy.ontt.R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = com.yh.base.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_bg;
            View vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            return new DialogSharePushCourseBinding((ConstraintLayout) rootView, ivIcon,
                    tvConfirm, tvDesc, tvTitle, vBg);
        }
        // getResourceName turns the integer ID into its package:type/entry form so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
