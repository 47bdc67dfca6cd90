/*
 * Gives typed access to the ten child views of the item_rv_lecture_leva_msg layout, whose root is
 * a ConstraintLayout. Both inflate overloads inflate that layout and hand the root to bind, and
 * bind may also be called directly on a root inflated elsewhere. Either way, the private
 * constructor is reached only from bind after every child has been found. The resulting object
 * holds no other state, and getRoot returns the same root that bind received.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.MultiLineView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.zcloud.R;

public final class ItemRvLectureLevaMsgBinding implements ViewBinding {
    /**
     * Kept private and typed as ConstraintLayout because bind casts the root to that type; callers
     * reach it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView civComAvatar;

    @NonNull
    public final LinearLayout llLeaveMsgReplay;

    @NonNull
    public final MultiLineView mlvLeaveMsgContent;

    /**
     * A nested list inside the item; this class only finds it and sets neither its adapter nor its
     * layout manager.
     */
    @NonNull
    public final RecyclerView rvLeaveMsg;

    @NonNull
    public final TextView tvLeaveMsgDelete;

    @NonNull
    public final TextView tvLeaveMsgGood;

    @NonNull
    public final TextView tvLeaveMsgLook;

    /**
     * The generic result of findChildViewById is assigned to this type, so the view with id
     * tv_leave_msg_name must be a NameWithFlagView or bind throws ClassCastException.
     */
    @NonNull
    public final NameWithFlagView tvLeaveMsgName;

    @NonNull
    public final TextView tvLeaveMsgReply;

    @NonNull
    public final TextView tvLeaveMsgTime;

    /**
     * Private, so instances come only from bind, which has already null-checked each argument.
     */
    private ItemRvLectureLevaMsgBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView civComAvatar, @NonNull LinearLayout llLeaveMsgReplay,
            @NonNull MultiLineView mlvLeaveMsgContent, @NonNull RecyclerView rvLeaveMsg,
            @NonNull TextView tvLeaveMsgDelete, @NonNull TextView tvLeaveMsgGood,
            @NonNull TextView tvLeaveMsgLook, @NonNull NameWithFlagView tvLeaveMsgName,
            @NonNull TextView tvLeaveMsgReply, @NonNull TextView tvLeaveMsgTime) {
        this.rootView = rootView;
        this.civComAvatar = civComAvatar;
        this.llLeaveMsgReplay = llLeaveMsgReplay;
        this.mlvLeaveMsgContent = mlvLeaveMsgContent;
        this.rvLeaveMsg = rvLeaveMsg;
        this.tvLeaveMsgDelete = tvLeaveMsgDelete;
        this.tvLeaveMsgGood = tvLeaveMsgGood;
        this.tvLeaveMsgLook = tvLeaveMsgLook;
        this.tvLeaveMsgName = tvLeaveMsgName;
        this.tvLeaveMsgReply = tvLeaveMsgReply;
        this.tvLeaveMsgTime = tvLeaveMsgTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvLectureLevaMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the inflated root gets no layout params from a parent
        // and is added to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvLectureLevaMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so parent only supplies layout params; attaching
        // happens below through addView, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_rv_lecture_leva_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvLectureLevaMsgBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Labelled block: a null lookup breaks out past the return to the code that builds the
        // exception. Lookups run in field order, so if both civ_com_avatar and tv_leave_msg_time
        // are absent, id holds civ_com_avatar when the block is left, and that is the name
        // reported.
        missingId: {
            id = R.id.civ_com_avatar;
            CircleImageView civComAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civComAvatar == null) {
                break missingId;
            }

            id = R.id.ll_leave_msg_replay;
            LinearLayout llLeaveMsgReplay = ViewBindings.findChildViewById(rootView, id);
            if (llLeaveMsgReplay == null) {
                break missingId;
            }

            id = R.id.mlv_leave_msg_content;
            MultiLineView mlvLeaveMsgContent = ViewBindings.findChildViewById(rootView, id);
            if (mlvLeaveMsgContent == null) {
                break missingId;
            }

            id = R.id.rv_leave_msg;
            RecyclerView rvLeaveMsg = ViewBindings.findChildViewById(rootView, id);
            if (rvLeaveMsg == null) {
                break missingId;
            }

            id = R.id.tv_leave_msg_delete;
            TextView tvLeaveMsgDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaveMsgDelete == null) {
                break missingId;
            }

            id = R.id.tv_leave_msg_good;
            TextView tvLeaveMsgGood = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaveMsgGood == null) {
                break missingId;
            }

            id = R.id.tv_leave_msg_look;
            TextView tvLeaveMsgLook = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaveMsgLook == null) {
                break missingId;
            }

            id = R.id.tv_leave_msg_name;
            NameWithFlagView tvLeaveMsgName = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaveMsgName == null) {
                break missingId;
            }

            id = R.id.tv_leave_msg_reply;
            TextView tvLeaveMsgReply = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaveMsgReply == null) {
                break missingId;
            }

            id = R.id.tv_leave_msg_time;
            TextView tvLeaveMsgTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaveMsgTime == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout; any other root type
            // fails here with ClassCastException instead of the NullPointerException below.
            return new ItemRvLectureLevaMsgBinding((ConstraintLayout) rootView, civComAvatar,
                    llLeaveMsgReplay, mlvLeaveMsgContent, rvLeaveMsg, tvLeaveMsgDelete,
                    tvLeaveMsgGood, tvLeaveMsgLook, tvLeaveMsgName, tvLeaveMsgReply,
                    tvLeaveMsgTime);
        }
        // getResourceName turns the failing id into the package:type/entry form; for example, a
        // missing rv_leave_msg gives a name ending in id/rv_leave_msg.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
