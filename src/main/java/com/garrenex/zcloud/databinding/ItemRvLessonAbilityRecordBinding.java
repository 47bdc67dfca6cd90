/*
 * Binds a CircleImageView, three TextViews and a plain View in the item_rv_lesson_ability_record
 * layout, whose root is a ConstraintLayout. Its ids and field types match
 * ItemRvLessonAbilityNeedCheckBinding, but it inflates a different layout. Both inflate overloads
 * lead to bind, which resolves every child before calling the private constructor, so a binding is
 * built only from a complete view tree.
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

public final class ItemRvLessonAbilityRecordBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; typed as ConstraintLayout to match the cast in bind.
     */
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

    @NonNull
    public final View vLine;

    private ItemRvLessonAbilityRecordBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemRvLessonAbilityRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the full overload with a null parent and no attach, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvLessonAbilityRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so parent only supplies layout params; addView below performs
        // the attach and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_rv_lesson_ability_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvLessonAbilityRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Leaving this block early means a child was not found; id then holds the id of that first
        // missing child, checked in the order civ_ab_con_avatar, tv_ab_con_dept, tv_ab_con_name,
        // tv_ab_con_status, v_line.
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

            // Read from com.zy.ontt.R instead of this module's R, so the lookup finds the view
            // only if the layout uses that same id value.
            id = com.zy.ontt.R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            return new ItemRvLessonAbilityRecordBinding((ConstraintLayout) rootView, civAbConAvatar,
                    tvAbConDept, tvAbConName, tvAbConStatus, vLine);
        }
        // getResourceName turns the failing id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
