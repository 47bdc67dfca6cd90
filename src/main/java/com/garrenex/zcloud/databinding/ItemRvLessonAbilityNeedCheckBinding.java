/*
 * Gives typed access to an avatar, three text views and a plain View of the
 * item_rv_lesson_ability_need_check layout, rooted in a ConstraintLayout. The inflate overloads
 * inflate the layout and pass the root to bind, which may also be handed a root inflated
 * elsewhere. bind looks up all five children and only then calls the private constructor, so every
 * field of a binding is non-null.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.zcloud.R;

public final class ItemRvLessonAbilityNeedCheckBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView civAbConAvatar;

    @NonNull
    public final TextView tvAbConDept;

    @NonNull
    public final TextView tvAbConName;

    @NonNull
    public final TextView tvAbConStatus;

    /**
     * Held as a plain View, so any view type under the id v_line satisfies the lookup.
     */
    @NonNull
    public final View vLine;

    /**
     * Only bind calls this, with arguments it has already checked.
     */
    private ItemRvLessonAbilityNeedCheckBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView civAbConAvatar, @NonNull TextView tvAbConDept,
            @NonNull TextView tvAbConName, @NonNull TextView tvAbConStatus, @NonNull View vLine) {
        this.rootView = rootView;
        this.civAbConAvatar = civAbConAvatar;
        this.tvAbConDept = tvAbConDept;
        this.tvAbConName = tvAbConName;
        this.tvAbConStatus = tvAbConStatus;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvLessonAbilityNeedCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvLessonAbilityNeedCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so parent serves only for layout params; a requested
        // attach is done by addView below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_rv_lesson_ability_need_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvLessonAbilityNeedCheckBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The five lookups run in the order of the fields, and the first that returns null breaks
        // out of the block with id naming it, skipping the constructor call.
        missingId: {
            id = R.id.civ_ab_con_avatar;
            CircleImageView civAbConAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civAbConAvatar == null) {
                break missingId;
            }

            id = R.id.tv_ab_con_dept;
            TextView tvAbConDept = ViewBindings.findChildViewById(rootView, id);
            if (tvAbConDept == null) {
                break missingId;
            }

            id = R.id.tv_ab_con_name;
            TextView tvAbConName = ViewBindings.findChildViewById(rootView, id);
            if (tvAbConName == null) {
                break missingId;
            }

            id = R.id.tv_ab_con_status;
            TextView tvAbConStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvAbConStatus == null) {
                break missingId;
            }

            // Unlike the other ids here, this one is read from com.zy.ontt.R, so the layout's view
            // must carry that id value for the lookup to find it.
            id = com.zy.ontt.R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ItemRvLessonAbilityNeedCheckBinding((ConstraintLayout) rootView,
                    civAbConAvatar, tvAbConDept, tvAbConName, tvAbConStatus, vLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
