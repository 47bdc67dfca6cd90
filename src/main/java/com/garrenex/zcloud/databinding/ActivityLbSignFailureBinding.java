/*
 * Binds the three child views of the activity_lb_sign_failure layout, one ImageView and two
 * TextViews, to typed fields under a ConstraintLayout root. inflate builds the layout and passes
 * its root to bind. bind looks up each view by ID in order and either returns a complete binding
 * or throws a NullPointerException naming the first absent ID.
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

public final class ActivityLbSignFailureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLbSignError;

    @NonNull
    public final TextView tvLbSignChange;

    @NonNull
    public final TextView tvLbSignMsg;

    /**
     * Only bind calls this, after all three lookups succeeded, so none of the fields is null.
     */
    private ActivityLbSignFailureBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivLbSignError, @NonNull TextView tvLbSignChange,
            @NonNull TextView tvLbSignMsg) {
        this.rootView = rootView;
        this.ivLbSignError = ivLbSignError;
        this.tvLbSignChange = tvLbSignChange;
        this.tvLbSignMsg = tvLbSignMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLbSignFailureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLbSignFailureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root, while parent still shapes the
        // root's layout parameters. The root is attached explicitly when attachToParent is true,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_lb_sign_failure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLbSignFailureBinding bind(@NonNull View rootView) {
        int id;
        // The order of the lookups decides which ID is reported: if iv_lb_sign_error and
        // tv_lb_sign_msg are both absent, the search stops at iv_lb_sign_error and the message
        // names it.
        missingId: {
            id = R.id.iv_lb_sign_error;
            ImageView ivLbSignError = ViewBindings.findChildViewById(rootView, id);
            if (ivLbSignError == null) {
                break missingId;
            }

            id = R.id.tv_lb_sign_change;
            TextView tvLbSignChange = ViewBindings.findChildViewById(rootView, id);
            if (tvLbSignChange == null) {
                break missingId;
            }

            id = R.id.tv_lb_sign_msg;
            TextView tvLbSignMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvLbSignMsg == null) {
                break missingId;
            }

            return new ActivityLbSignFailureBinding((ConstraintLayout) rootView, ivLbSignError,
                    tvLbSignChange, tvLbSignMsg);
        }
        // id still holds the last ID tried, so its resource name identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
