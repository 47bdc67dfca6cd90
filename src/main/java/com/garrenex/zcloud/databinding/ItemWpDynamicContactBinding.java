/*
 * Builds the item_wp_dynamic_contact entry: a contact name with a close icon. inflate creates the
 * tree and passes its root to bind. bind finds the two views by id and stores them with the
 * LinearLayout root. Callers set the name and handle the close icon through the public fields.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemWpDynamicContactBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is set by casting the bound view, so the root must be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivContactClose;

    @NonNull
    public final TextView tvContactName;

    private ItemWpDynamicContactBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivContactClose, @NonNull TextView tvContactName) {
        this.rootView = rootView;
        this.ivContactClose = ivContactClose;
        this.tvContactName = tvContactName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWpDynamicContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWpDynamicContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The returned view is the entry itself, because attachToRoot is false. A non-null parent
        // only supplies layout params. attachToParent true then adds the entry manually and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_wp_dynamic_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWpDynamicContactBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_contact_close;
            ImageView ivContactClose = ViewBindings.findChildViewById(rootView, id);
            if (ivContactClose == null) {
                break missingId;
            }

            // Reached only if iv_contact_close was found. If both ids are missing, the error names
            // iv_contact_close, the first one checked.
            id = R.id.tv_contact_name;
            TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
            if (tvContactName == null) {
                break missingId;
            }

            return new ItemWpDynamicContactBinding((LinearLayout) rootView, ivContactClose,
                    tvContactName);
        }
        // Converts the failing id to its package:type/entry name for the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
