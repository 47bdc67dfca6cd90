/*
 * Gives typed access to the alert dialog layout, whose only bound view is its LinearLayout root.
 * inflate builds the layout and passes it to bind, which does no child lookup: the root itself
 * serves as the loading view.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PictureAlertDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout loading;

    private PictureAlertDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout loading) {
        this.rootView = rootView;
        this.loading = loading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is built detached; when attachToParent is true it is added to parent below.
        View root = inflater.inflate(R.layout.picture_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PictureAlertDialogBinding bind(@NonNull View rootView) {
        // The only failure case here: since no children are looked up, there is no missing-ID
        // path.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the loading view, so this cast throws a ClassCastException if the layout
        // root is not a LinearLayout.
        LinearLayout loading = (LinearLayout) rootView;

        return new PictureAlertDialogBinding((LinearLayout) rootView, loading);
    }
}
