/*
 * Binds the ten child views of the training project list layout: four filter texts, a keyword
 * field with a search button, the project list, its refresh and progress layouts, and a title bar.
 * Either inflate overload creates the layout and passes its root to bind. bind looks up each ID in
 * sequence and throws on the first one it cannot find. The private constructor keeps the resolved
 * views in final fields for the caller to wire up.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityTrainingProjectListBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts the supplied view to LinearLayout, so the layout must
     * have one at its top.
     */
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView filterAll;
    @NonNull public final TextView filterCompleted;
    @NonNull public final TextView filterInProgress;
    @NonNull public final TextView filterPendingConfirmation;
    @NonNull public final EditText keywordInput;
    @NonNull public final RecyclerView projectList;
    /**
     * Written with its full package name, but it is the same ProgressLayout type imported above.
     */
    @NonNull public final com.nguyenhoanglam.progresslayout.ProgressLayout projectProgressLayout;
    @NonNull public final SmartRefreshLayout projectRefreshLayout;
    @NonNull public final TextView searchButton;
    @NonNull public final TitleBarView titleBar;

    /**
     * Called only from bind, after each view has been found, so none of the stored references are
     * null.
     */
    private ActivityTrainingProjectListBinding(@NonNull LinearLayout rootView,
                                               @NonNull TextView filterAll,
                                               @NonNull TextView filterCompleted,
                                               @NonNull TextView filterInProgress,
                                               @NonNull TextView filterPendingConfirmation,
                                               @NonNull EditText keywordInput,
                                               @NonNull RecyclerView projectList,
                                               @NonNull com.nguyenhoanglam.progresslayout.ProgressLayout projectProgressLayout,
                                               @NonNull SmartRefreshLayout projectRefreshLayout,
                                               @NonNull TextView searchButton,
                                               @NonNull TitleBarView titleBar) {
        this.rootView = rootView;
        this.filterAll = filterAll;
        this.filterCompleted = filterCompleted;
        this.filterInProgress = filterInProgress;
        this.filterPendingConfirmation = filterPendingConfirmation;
        this.keywordInput = keywordInput;
        this.projectList = projectList;
        this.projectProgressLayout = projectProgressLayout;
        this.projectRefreshLayout = projectRefreshLayout;
        this.searchButton = searchButton;
        this.titleBar = titleBar;
    }

    /**
     * Returns the root as a LinearLayout, so callers need no cast from View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() { return rootView; }

    @NonNull
    public static ActivityTrainingProjectListBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a root with no parent, which the caller must attach, for example as the
        // activity content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrainingProjectListBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // Inflates detached in every case, since attaching inside inflate would return the parent
        // instead of the root that bind checks.
        View root = inflater.inflate(R.layout.activity_training_project_list, parent, false);
        // Attaching needs a non-null parent; a null parent with this flag true fails in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Checks the new tree immediately, so a layout without a required ID fails during
        // inflation, not on first use of a field.
        return bind(root);
    }

    @NonNull
    public static ActivityTrainingProjectListBinding bind(@NonNull View view) {
        // Lookups run in ID-name order; if filter_all is found but filter_completed is not,
        // missing receives R.id.filter_completed and nothing after it is looked up.
        int id = R.id.filter_all;
        TextView filterAll = ViewBindings.findChildViewById(view, id);
        if (filterAll == null) throw missing(view, id);

        id = R.id.filter_completed;
        TextView filterCompleted = ViewBindings.findChildViewById(view, id);
        if (filterCompleted == null) throw missing(view, id);

        id = R.id.filter_in_progress;
        TextView filterInProgress = ViewBindings.findChildViewById(view, id);
        if (filterInProgress == null) throw missing(view, id);

        id = R.id.filter_pending_confirmation;
        TextView filterPendingConfirmation = ViewBindings.findChildViewById(view, id);
        if (filterPendingConfirmation == null) throw missing(view, id);

        id = R.id.keyword_input;
        // The assignment casts the generic result to EditText, so another view class at
        // keyword_input throws ClassCastException instead of the missing-view exception.
        EditText keywordInput = ViewBindings.findChildViewById(view, id);
        if (keywordInput == null) throw missing(view, id);

        id = R.id.project_list;
        RecyclerView projectList = ViewBindings.findChildViewById(view, id);
        if (projectList == null) throw missing(view, id);

        id = R.id.project_progress_layout;
        // Must resolve to the library's ProgressLayout or a subclass.
        com.nguyenhoanglam.progresslayout.ProgressLayout projectProgressLayout = ViewBindings.findChildViewById(view, id);
        if (projectProgressLayout == null) throw missing(view, id);

        id = R.id.project_refresh_layout;
        SmartRefreshLayout projectRefreshLayout = ViewBindings.findChildViewById(view, id);
        if (projectRefreshLayout == null) throw missing(view, id);

        id = R.id.search_button;
        TextView searchButton = ViewBindings.findChildViewById(view, id);
        if (searchButton == null) throw missing(view, id);

        id = R.id.title_bar;
        TitleBarView titleBar = ViewBindings.findChildViewById(view, id);
        if (titleBar == null) throw missing(view, id);

        // Reached only when all ten views resolved; the cast throws ClassCastException if the root
        // is not a LinearLayout.
        return new ActivityTrainingProjectListBinding((LinearLayout) view,
                filterAll, filterCompleted, filterInProgress, filterPendingConfirmation,
                keywordInput, projectList, projectProgressLayout, projectRefreshLayout,
                searchButton, titleBar);
    }

    /**
     * Returns the exception rather than throwing it, so each check in bind reads as throw
     * missing(...) and Java treats it as leaving the method.
     */
    private static NullPointerException missing(@NonNull View view, int id) {
        return new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
    }
}
