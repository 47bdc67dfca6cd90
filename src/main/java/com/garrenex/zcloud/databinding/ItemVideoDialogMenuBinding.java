/*
 * Builds the item_video_dialog_menu entry: a background image, an icon image and a text label
 * under a ConstraintLayout root. inflate creates the tree and gives the root to bind. bind fetches
 * the three views by id and keeps them in final fields. If any of the three ids is missing, bind
 * throws.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemVideoDialogMenuBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to ConstraintLayout, so the layout's top element
     * must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvText;

    private ItemVideoDialogMenuBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBg, @NonNull ImageView ivIcon, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoDialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the entry itself is returned. A non-null parent supplies
        // layout params, and a true attachToParent adds the view by hand, which needs that parent
        // to be non-null.
        View root = inflater.inflate(R.layout.item_video_dialog_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoDialogMenuBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            // Unlike the other two ids, iv_icon comes from the com.zy.ontt R class, so the layout
            // must give the icon the id that class declares, or this lookup fails.
            id = com.zy.ontt.R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // Reached only when the background, icon and text views were all found.
            return new ItemVideoDialogMenuBinding((ConstraintLayout) rootView, ivBg, ivIcon,
                    tvText);
        }
        // Names the first missing id, including the iv_icon id from the other R class, through the
        // resources of the root's context.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
