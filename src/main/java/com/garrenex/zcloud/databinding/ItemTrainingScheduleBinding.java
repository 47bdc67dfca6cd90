/*
 * Builds the item_training_schedule row and holds its views. Both inflate overloads create the
 * view tree and pass its root to bind. bind looks up five TextViews by id beneath that root and
 * keeps them, with the LinearLayout root, in final fields. Callers fill the public fields and show
 * getRoot(). A layout that lacks any of the five ids fails inside bind, not later when a field is
 * read.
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

public final class ItemTrainingScheduleBinding implements ViewBinding {
    @NonNull
    public final TextView sessionName;

    @NonNull
    public final TextView sessionSignRule;

    @NonNull
    public final TextView sessionSignTime;

    @NonNull
    public final TextView sessionStatus;

    @NonNull
    public final TextView sessionTime;

    /**
     * Top view of the row, returned by getRoot. bind casts the given root to LinearLayout, so a
     * root of any other type throws ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;

    private ItemTrainingScheduleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView sessionName, @NonNull TextView sessionSignRule,
            @NonNull TextView sessionSignTime, @NonNull TextView sessionStatus,
            @NonNull TextView sessionTime) {
        this.rootView = rootView;
        this.sessionName = sessionName;
        this.sessionSignRule = sessionSignRule;
        this.sessionSignTime = sessionSignTime;
        this.sessionStatus = sessionStatus;
        this.sessionTime = sessionTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrainingScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the XML layout params on the root have no container to be built
        // from and are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrainingScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, and a
        // non-null parent still supplies layout params. Attaching is then done by hand. A true
        // attachToParent needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.item_training_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrainingScheduleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.session_name;
            TextView sessionName = ViewBindings.findChildViewById(rootView, id);
            if (sessionName == null) {
                // The lookups run in a fixed order. If session_name is found but session_sign_rule
                // is not, id still holds session_sign_rule at this break, so the error names it
                // even when session_status is also absent.
                break missingId;
            }

            id = R.id.session_sign_rule;
            TextView sessionSignRule = ViewBindings.findChildViewById(rootView, id);
            if (sessionSignRule == null) {
                break missingId;
            }

            id = R.id.session_sign_time;
            TextView sessionSignTime = ViewBindings.findChildViewById(rootView, id);
            if (sessionSignTime == null) {
                break missingId;
            }

            id = R.id.session_status;
            TextView sessionStatus = ViewBindings.findChildViewById(rootView, id);
            if (sessionStatus == null) {
                break missingId;
            }

            id = R.id.session_time;
            TextView sessionTime = ViewBindings.findChildViewById(rootView, id);
            if (sessionTime == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed, so every field handed to the
            // constructor is non-null.
            return new ItemTrainingScheduleBinding((LinearLayout) rootView, sessionName,
                    sessionSignRule, sessionSignTime, sessionStatus, sessionTime);
        }
        // getResourceName gives the id in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
