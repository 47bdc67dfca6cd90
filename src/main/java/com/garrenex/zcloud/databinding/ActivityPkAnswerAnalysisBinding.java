/*
 * Wraps the root ConstraintLayout of the activity_pk_answer_analysis layout, together with its
 * progress layout, answer list and title bar, as final fields. Both inflate overloads end in bind,
 * which looks up each child by id and then either builds the binding or throws, naming the first
 * id it could not find.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityPkAnswerAnalysisBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressLayout progressLayout;

    @NonNull
    public final RecyclerView rvAnswerAnalysis;

    @NonNull
    public final TitleBarView titleBar;

    /**
     * Private, so instances come only from bind, and only after every lookup has returned a
     * non-null view.
     */
    private ActivityPkAnswerAnalysisBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressLayout progressLayout, @NonNull RecyclerView rvAnswerAnalysis,
            @NonNull TitleBarView titleBar) {
        this.rootView = rootView;
        this.progressLayout = progressLayout;
        this.rvAnswerAnalysis = rvAnswerAnalysis;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPkAnswerAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPkAnswerAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag stops the inflater from attaching the view, while a non-null parent still
        // supplies its layout params. The addView below does the attaching, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_pk_answer_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPkAnswerAnalysisBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the first missing view.
        int id;
        // A break leaves this block with id still holding the id that failed. Success returns from
        // inside the block, so the code after it runs only for a missing view.
        missingId: {
            id = R.id.progress_layout;
            ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.rv_answer_analysis;
            RecyclerView rvAnswerAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (rvAnswerAnalysis == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The inflated root must be a ConstraintLayout. Any other root class throws
            // ClassCastException at this cast.
            return new ActivityPkAnswerAnalysisBinding((ConstraintLayout) rootView, progressLayout,
                    rvAnswerAnalysis, titleBar);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message.
        // For example, a missing title bar is reported with the entry name title_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
