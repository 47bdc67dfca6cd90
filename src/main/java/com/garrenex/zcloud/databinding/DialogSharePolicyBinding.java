/*
 * Inflates the dialog_share_policy layout and keeps typed references to its LinearLayout root and
 * four TextViews. Both inflate overloads hand the new view to bind. bind looks up each required
 * child by ID in a fixed order. It then either builds an instance through the private constructor,
 * with all fields final, or throws naming the first ID it could not find.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class DialogSharePolicyBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so a layout with another root type fails with
     * ClassCastException once every lookup has passed.
     */
    private final LinearLayout rootView;

    public final TextView tvFileName;

    public final TextView tvShareCancel;

    public final TextView tvShareDownload;

    public final TextView tvShareWeixin;

    private DialogSharePolicyBinding(LinearLayout rootView, TextView tvFileName,
            TextView tvShareCancel, TextView tvShareDownload, TextView tvShareWeixin) {
        this.rootView = rootView;
        this.tvFileName = tvFileName;
        this.tvShareCancel = tvShareCancel;
        this.tvShareDownload = tvShareDownload;
        this.tvShareWeixin = tvShareWeixin;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogSharePolicyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSharePolicyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which bind needs; attaching is done by hand afterwards, and attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_share_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSharePolicyBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id on the missing view: if
        // tvShareDownload is absent, the thrown message carries its resource name, not
        // tvFileName's.
        missingId: {
            id = R.id.tvFileName;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }

            id = com.zy.ontt.R.id.tv_share_cancel;
            TextView tvShareCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvShareCancel == null) {
                break missingId;
            }

            id = R.id.tvShareDownload;
            TextView tvShareDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvShareDownload == null) {
                break missingId;
            }

            id = R.id.tvShareWeixin;
            TextView tvShareWeixin = ViewBindings.findChildViewById(rootView, id);
            if (tvShareWeixin == null) {
                break missingId;
            }

            return new DialogSharePolicyBinding((LinearLayout) rootView, tvFileName, tvShareCancel,
                    tvShareDownload, tvShareWeixin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
