/*
 * Holds typed references to the activity_message views: a ProgressLayout, a RecyclerView and a
 * TextView under a LinearLayout root. inflate builds the tree and hands its root to bind, which
 * finds the three views by id in order. bind throws a NullPointerException naming the first
 * missing id instead of returning a partial binding.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.zcloud.R;

public final class ActivityMessageBinding implements ViewBinding {
    /**
     * The root is a LinearLayout here, so bind casts the view it is given to that type, and a
     * layout with another top element fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressLayout plMsgList;

    @NonNull
    public final RecyclerView rvMsgList;

    @NonNull
    public final TextView tvHintTips;

    private ActivityMessageBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressLayout plMsgList, @NonNull RecyclerView rvMsgList,
            @NonNull TextView tvHintTips) {
        this.rootView = rootView;
        this.plMsgList = plMsgList;
        this.rvMsgList = rvMsgList;
        this.tvHintTips = tvHintTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the returned view is the inflated root, not the parent. The attach
        // happens separately just below, and only with a non-null parent.
        View root = inflater.inflate(R.layout.activity_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // Any failed check breaks out of this block to the error code. A full success returns from
        // inside it.
        missingId: {
            id = R.id.pl_msg_list;
            ProgressLayout plMsgList = ViewBindings.findChildViewById(rootView, id);
            if (plMsgList == null) {
                break missingId;
            }

            id = R.id.rv_msg_list;
            RecyclerView rvMsgList = ViewBindings.findChildViewById(rootView, id);
            if (rvMsgList == null) {
                break missingId;
            }

            id = R.id.tv_hint_tips;
            TextView tvHintTips = ViewBindings.findChildViewById(rootView, id);
            if (tvHintTips == null) {
                break missingId;
            }

            // Built only after all three lookups succeed.
            return new ActivityMessageBinding((LinearLayout) rootView, plMsgList, rvMsgList,
                    tvHintTips);
        }
        // Names the id from the failed check in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
