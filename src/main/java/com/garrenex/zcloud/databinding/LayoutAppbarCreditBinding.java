/*
 * Builds the layout_appbar_credit header: a tab strip, a date row and two text labels under a
 * LinearLayout root. inflate creates the tree and hands the root to bind. bind resolves each view
 * by id in a fixed order and stores them in final fields. No tabs, listeners or text are set here;
 * callers configure the TabLayout and labels through the public fields.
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

import com.google.android.material.tabs.TabLayout;
import com.garrenex.zcloud.R;

public final class LayoutAppbarCreditBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to LinearLayout, so the layout's top element
     * must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A container inside the root. It is exposed separately from the date label, so callers can
     * act on the whole date row.
     */
    @NonNull
    public final LinearLayout llCreditDate;

    @NonNull
    public final TabLayout tabCredit;

    @NonNull
    public final TextView tvCreditDate;

    @NonNull
    public final TextView tvCreditScro;

    private LayoutAppbarCreditBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llCreditDate, @NonNull TabLayout tabCredit,
            @NonNull TextView tvCreditDate, @NonNull TextView tvCreditScro) {
        this.rootView = rootView;
        this.llCreditDate = llCreditDate;
        this.tabCredit = tabCredit;
        this.tvCreditDate = tvCreditDate;
        this.tvCreditScro = tvCreditScro;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAppbarCreditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAppbarCreditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the header root is returned while a non-null parent
        // supplies its layout params. attachToParent true then adds it with addView and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_appbar_credit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAppbarCreditBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ll_credit_date;
            // Each id is searched from the root, so where these views sit inside one another does
            // not affect the lookup.
            LinearLayout llCreditDate = ViewBindings.findChildViewById(rootView, id);
            if (llCreditDate == null) {
                break missingId;
            }

            id = R.id.tab_credit;
            // Only located here. The TabLayout has no tabs or selection listener until a caller
            // adds them.
            TabLayout tabCredit = ViewBindings.findChildViewById(rootView, id);
            if (tabCredit == null) {
                break missingId;
            }

            id = R.id.tv_credit_date;
            TextView tvCreditDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditDate == null) {
                break missingId;
            }

            id = R.id.tv_credit_scro;
            TextView tvCreditScro = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditScro == null) {
                break missingId;
            }

            // Reached after all four lookups succeed, so every field is non-null.
            return new LayoutAppbarCreditBinding((LinearLayout) rootView, llCreditDate, tabCredit,
                    tvCreditDate, tvCreditScro);
        }
        // The exception names the first missing id in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
