/*
 * Gives typed access to seven views of the activity_safty layout, so callers use public fields
 * instead of repeated ID lookups. Both inflate overloads build the view tree and pass its root to
 * bind, which finds each required child by ID and calls the private constructor only when every
 * lookup succeeded. A returned instance therefore never holds a null view. A layout that lacks one
 * of these IDs fails inside bind rather than later at first use.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ActivitySaftyBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the incoming view to LinearLayout, so a
     * root of any other type throws ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llLogOff;

    @NonNull
    public final LinearLayout llSaftyPhone;

    @NonNull
    public final LinearLayout llSaftyWeixin;

    @NonNull
    public final TextView tvLogOff;

    @NonNull
    public final TextView tvSaftyMacAddr;

    @NonNull
    public final TextView tvSaftyPhone;

    @NonNull
    public final TextView tvSaftyWeixin;

    private ActivitySaftyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLogOff,
            @NonNull LinearLayout llSaftyPhone, @NonNull LinearLayout llSaftyWeixin,
            @NonNull TextView tvLogOff, @NonNull TextView tvSaftyMacAddr,
            @NonNull TextView tvSaftyPhone, @NonNull TextView tvSaftyWeixin) {
        this.rootView = rootView;
        this.llLogOff = llLogOff;
        this.llSaftyPhone = llSaftyPhone;
        this.llSaftyWeixin = llSaftyWeixin;
        this.tvLogOff = tvLogOff;
        this.tvSaftyMacAddr = tvSaftyMacAddr;
        this.tvSaftyPhone = tvSaftyPhone;
        this.tvSaftyWeixin = tvSaftyWeixin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySaftyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySaftyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so this always returns the new root. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_safty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySaftyBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so a break out of this labeled block leaves id
        // naming the first view that was not found.
        missingId: {
            id = R.id.ll_log_off;
            LinearLayout llLogOff = ViewBindings.findChildViewById(rootView, id);
            if (llLogOff == null) {
                break missingId;
            }

            id = R.id.ll_safty_phone;
            LinearLayout llSaftyPhone = ViewBindings.findChildViewById(rootView, id);
            if (llSaftyPhone == null) {
                break missingId;
            }

            id = R.id.ll_safty_weixin;
            LinearLayout llSaftyWeixin = ViewBindings.findChildViewById(rootView, id);
            if (llSaftyWeixin == null) {
                break missingId;
            }

            id = R.id.tv_log_off;
            TextView tvLogOff = ViewBindings.findChildViewById(rootView, id);
            if (tvLogOff == null) {
                break missingId;
            }

            id = R.id.tv_safty_mac_addr;
            TextView tvSaftyMacAddr = ViewBindings.findChildViewById(rootView, id);
            if (tvSaftyMacAddr == null) {
                break missingId;
            }

            id = R.id.tv_safty_phone;
            TextView tvSaftyPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvSaftyPhone == null) {
                break missingId;
            }

            id = R.id.tv_safty_weixin;
            TextView tvSaftyWeixin = ViewBindings.findChildViewById(rootView, id);
            if (tvSaftyWeixin == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view.
            return new ActivitySaftyBinding((LinearLayout) rootView, llLogOff, llSaftyPhone,
                    llSaftyWeixin, tvLogOff, tvSaftyMacAddr, tvSaftyPhone, tvSaftyWeixin);
        }
        // Example: with ll_log_off present but ll_safty_phone absent, id holds R.id.ll_safty_phone
        // and the message ends with its resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
