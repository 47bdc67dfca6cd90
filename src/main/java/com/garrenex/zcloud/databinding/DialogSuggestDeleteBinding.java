/*
 * Inflates the dialog_suggest_delete layout and binds its LinearLayout root to two TextViews. Both
 * inflate overloads funnel into bind, which finds each TextView by ID. It returns an instance only
 * when both exist, and otherwise throws with the missing ID's name.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class DialogSuggestDeleteBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvSugCancel;

    public final TextView tvSugChange;

    private DialogSuggestDeleteBinding(LinearLayout rootView, TextView tvSugCancel,
            TextView tvSugChange) {
        this.rootView = rootView;
        this.tvSugCancel = tvSugCancel;
        this.tvSugChange = tvSugChange;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogSuggestDeleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSuggestDeleteBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passes false so the result is the inflated root, not parent; addView then attaches it
        // when asked, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_suggest_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSuggestDeleteBinding bind(View rootView) {
        int id;
        // If tvSugCancel is missing, the block exits before tvSugChange is searched, so only the
        // first absent ID is ever reported.
        missingId: {
            id = R.id.tvSugCancel;
            TextView tvSugCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvSugCancel == null) {
                break missingId;
            }

            id = R.id.tvSugChange;
            TextView tvSugChange = ViewBindings.findChildViewById(rootView, id);
            if (tvSugChange == null) {
                break missingId;
            }

            // Casting to LinearLayout fails with ClassCastException if the layout's root is of
            // another type.
            return new DialogSuggestDeleteBinding((LinearLayout) rootView, tvSugCancel, tvSugChange);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
