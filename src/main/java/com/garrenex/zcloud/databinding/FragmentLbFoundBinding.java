/*
 * Binds the fragment_lb_found layout, whose root is a ConstraintLayout, to typed references for
 * six of its descendant views. The inflate overloads build the view tree and hand its root to
 * bind. bind looks up each required id in a fixed order, and either builds the immutable holder or
 * throws, naming the first id it could not find. Callers then reach the views through the public
 * final fields and attach getRoot() wherever the layout belongs.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.zcloud.R;

public final class FragmentLbFoundBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot(), typed as ConstraintLayout because bind
     * casts the given root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flLbHome;

    @NonNull
    public final FrameLayout flaLbFoundSearch;

    @NonNull
    public final ProgressLayout plLbHome;

    @NonNull
    public final PullLayout pullLbHome;

    @NonNull
    public final RecyclerView rvLbHome;

    @NonNull
    public final TextView tvLbSearch;

    /**
     * Private, so an instance is made only by bind after every lookup has succeeded, which is why
     * no field is ever null.
     */
    private FragmentLbFoundBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull FrameLayout flLbHome,
                                   @NonNull FrameLayout flaLbFoundSearch,
                                   @NonNull ProgressLayout plLbHome,
                                   @NonNull PullLayout pullLbHome,
                                   @NonNull RecyclerView rvLbHome,
                                   @NonNull TextView tvLbSearch) {
        this.rootView = rootView;
        this.flLbHome = flLbHome;
        this.flaLbFoundSearch = flaLbFoundSearch;
        this.plLbHome = plLbHome;
        this.pullLbHome = pullLbHome;
        this.rvLbHome = rvLbHome;
        this.tvLbSearch = tvLbSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLbFoundBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLbFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params. Attaching
        // is forced off here so that inflate returns the layout's own root rather than the parent,
        // and bind needs that root for its cast.
        View root = inflater.inflate(R.layout.fragment_lb_found, parent, false);
        if (attachToParent) {
            // Attaching requires a non-null parent: with parent null and attachToParent true, this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLbFoundBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        missingId:
        {
            // Lookups run in declaration order and stop at the first miss. If both fl_lb_home and
            // tv_lb_search are absent, only fl_lb_home is reported.
            id = R.id.fl_lb_home;
            // findChildViewById searches the root's descendants, and its generic result is cast to
            // the declared type. A view with this id but of another class therefore fails with
            // ClassCastException, not the missing-view error.
            FrameLayout flLbHome = ViewBindings.findChildViewById(rootView, id);
            if (flLbHome == null) {
                break missingId;
            }

            id = R.id.fla_lb_found_search;
            FrameLayout flaLbFoundSearch = ViewBindings.findChildViewById(rootView, id);
            if (flaLbFoundSearch == null) {
                break missingId;
            }

            id = R.id.pl_lb_home;
            ProgressLayout plLbHome = ViewBindings.findChildViewById(rootView, id);
            if (plLbHome == null) {
                break missingId;
            }

            id = R.id.pull_lb_home;
            PullLayout pullLbHome = ViewBindings.findChildViewById(rootView, id);
            if (pullLbHome == null) {
                break missingId;
            }

            id = R.id.rv_lb_home;
            RecyclerView rvLbHome = ViewBindings.findChildViewById(rootView, id);
            if (rvLbHome == null) {
                break missingId;
            }

            id = R.id.tv_lb_search;
            TextView tvLbSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvLbSearch == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here, even after all six lookups pass.
            return new FragmentLbFoundBinding((ConstraintLayout) rootView, flLbHome, flaLbFoundSearch,
                    plLbHome, pullLbHome, rvLbHome, tvLbSearch);
        }
        // Reached only through a break, so id still holds the lookup that returned null.
        // getResourceName turns it into the full package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
