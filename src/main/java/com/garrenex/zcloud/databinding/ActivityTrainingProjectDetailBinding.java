/*
 * Binds the eighteen child views of the training project detail layout: text fields, a
 * ProgressBar, two RecyclerViews with matching empty-state texts, a refresh layout, a
 * ProgressLayout and a title bar. Both inflate overloads create the layout and pass its root to
 * bind. bind looks each ID up in turn and throws as soon as one is missing, using the shared
 * missing helper to build the exception. The private constructor stores the resolved views in
 * final public fields for the caller to fill and wire up.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class ActivityTrainingProjectDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the supplied view to LinearLayout, so this layout's top
     * element must be one.
     */
    @NonNull private final LinearLayout rootView;
    /**
     * Typed as the external library's ProgressLayout; bind accepts only that class or a subclass
     * at detail_progress_layout.
     */
    @NonNull public final ProgressLayout detailProgressLayout;
    @NonNull public final SmartRefreshLayout detailRefreshLayout;
    @NonNull public final TextView materialEntry;
    @NonNull public final TextView progressText;
    @NonNull public final TextView projectAudience;
    @NonNull public final TextView projectName;
    @NonNull public final TextView projectOwner;
    @NonNull public final TextView projectPeriod;
    /**
     * A plain ProgressBar; nothing here sets its range or value, so those come from the layout or
     * from the caller.
     */
    @NonNull public final ProgressBar projectProgress;
    @NonNull public final TextView projectStatus;
    @NonNull public final TextView projectTarget;
    @NonNull public final TextView projectType;
    @NonNull public final TextView stageEmpty;
    /**
     * bind only finds this list; the binding sets no adapter or layout manager on it.
     */
    @NonNull public final RecyclerView stageList;
    @NonNull public final TextView stageResultLink;
    @NonNull public final TitleBarView titleBar;
    @NonNull public final TextView todoEmpty;
    @NonNull public final RecyclerView todoList;

    /**
     * Only bind calls this, after every argument has been checked for null, so the fields are
     * never null.
     */
    private ActivityTrainingProjectDetailBinding(@NonNull LinearLayout rootView,
                                                 @NonNull ProgressLayout detailProgressLayout,
                                                 @NonNull SmartRefreshLayout detailRefreshLayout,
                                                 @NonNull TextView materialEntry,
                                                 @NonNull TextView progressText,
                                                 @NonNull TextView projectAudience,
                                                 @NonNull TextView projectName,
                                                 @NonNull TextView projectOwner,
                                                 @NonNull TextView projectPeriod,
                                                 @NonNull ProgressBar projectProgress,
                                                 @NonNull TextView projectStatus,
                                                 @NonNull TextView projectTarget,
                                                 @NonNull TextView projectType,
                                                 @NonNull TextView stageEmpty,
                                                 @NonNull RecyclerView stageList,
                                                 @NonNull TextView stageResultLink,
                                                 @NonNull TitleBarView titleBar,
                                                 @NonNull TextView todoEmpty,
                                                 @NonNull RecyclerView todoList) {
        this.rootView = rootView;
        this.detailProgressLayout = detailProgressLayout;
        this.detailRefreshLayout = detailRefreshLayout;
        this.materialEntry = materialEntry;
        this.progressText = progressText;
        this.projectAudience = projectAudience;
        this.projectName = projectName;
        this.projectOwner = projectOwner;
        this.projectPeriod = projectPeriod;
        this.projectProgress = projectProgress;
        this.projectStatus = projectStatus;
        this.projectTarget = projectTarget;
        this.projectType = projectType;
        this.stageEmpty = stageEmpty;
        this.stageList = stageList;
        this.stageResultLink = stageResultLink;
        this.titleBar = titleBar;
        this.todoEmpty = todoEmpty;
        this.todoList = todoList;
    }

    /**
     * Gives callers the LinearLayout root directly, without a cast from View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() { return rootView; }

    @NonNull
    public static ActivityTrainingProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached and gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrainingProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // Always inflates detached, because attaching inside inflate would return the parent
        // instead of the root that bind must receive.
        View root = inflater.inflate(R.layout.activity_training_project_detail, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it with
        // no check.
        if (attachToParent) parent.addView(root);
        // Validates the new tree at once, so a layout without one of the eighteen IDs fails during
        // inflation.
        return bind(root);
    }

    @NonNull
    public static ActivityTrainingProjectDetailBinding bind(@NonNull View view) {
        // One id variable is reused for every lookup so that the value passed to missing is always
        // the ID that was just tried.
        int id = R.id.detail_progress_layout;
        ProgressLayout detailProgressLayout = ViewBindings.findChildViewById(view, id);
        // missing builds the exception and this line throws it, so execution never continues past
        // a view that is absent.
        if (detailProgressLayout == null) throw missing(view, id);
        id = R.id.detail_refresh_layout;
        // The assignment casts the generic lookup result, so a view of another class at
        // detail_refresh_layout throws ClassCastException rather than the missing-view exception.
        SmartRefreshLayout detailRefreshLayout = ViewBindings.findChildViewById(view, id);
        if (detailRefreshLayout == null) throw missing(view, id);
        id = R.id.material_entry;
        TextView materialEntry = ViewBindings.findChildViewById(view, id);
        if (materialEntry == null) throw missing(view, id);
        id = R.id.progress_text;
        TextView progressText = ViewBindings.findChildViewById(view, id);
        if (progressText == null) throw missing(view, id);
        id = R.id.project_audience;
        TextView projectAudience = ViewBindings.findChildViewById(view, id);
        if (projectAudience == null) throw missing(view, id);
        id = R.id.project_name;
        TextView projectName = ViewBindings.findChildViewById(view, id);
        if (projectName == null) throw missing(view, id);
        id = R.id.project_owner;
        TextView projectOwner = ViewBindings.findChildViewById(view, id);
        if (projectOwner == null) throw missing(view, id);
        id = R.id.project_period;
        TextView projectPeriod = ViewBindings.findChildViewById(view, id);
        if (projectPeriod == null) throw missing(view, id);
        id = R.id.project_progress;
        ProgressBar projectProgress = ViewBindings.findChildViewById(view, id);
        if (projectProgress == null) throw missing(view, id);
        id = R.id.project_status;
        TextView projectStatus = ViewBindings.findChildViewById(view, id);
        if (projectStatus == null) throw missing(view, id);
        id = R.id.project_target;
        TextView projectTarget = ViewBindings.findChildViewById(view, id);
        if (projectTarget == null) throw missing(view, id);
        id = R.id.project_type;
        TextView projectType = ViewBindings.findChildViewById(view, id);
        if (projectType == null) throw missing(view, id);
        id = R.id.stage_empty;
        TextView stageEmpty = ViewBindings.findChildViewById(view, id);
        if (stageEmpty == null) throw missing(view, id);
        id = R.id.stage_list;
        RecyclerView stageList = ViewBindings.findChildViewById(view, id);
        // If every earlier lookup succeeds but stage_list is absent, missing receives
        // R.id.stage_list and the message ends with that resource's full name.
        if (stageList == null) throw missing(view, id);
        id = R.id.stage_result_link;
        TextView stageResultLink = ViewBindings.findChildViewById(view, id);
        if (stageResultLink == null) throw missing(view, id);
        id = R.id.title_bar;
        // Typed as TitleBarView, so the view at title_bar must be that class or a subclass.
        TitleBarView titleBar = ViewBindings.findChildViewById(view, id);
        if (titleBar == null) throw missing(view, id);
        id = R.id.todo_empty;
        TextView todoEmpty = ViewBindings.findChildViewById(view, id);
        if (todoEmpty == null) throw missing(view, id);
        id = R.id.todo_list;
        RecyclerView todoList = ViewBindings.findChildViewById(view, id);
        if (todoList == null) throw missing(view, id);

        // Reached only when all eighteen views were found; casting view to LinearLayout throws
        // ClassCastException if the root is some other type.
        return new ActivityTrainingProjectDetailBinding((LinearLayout) view, detailProgressLayout,
                detailRefreshLayout, materialEntry, progressText, projectAudience, projectName,
                projectOwner, projectPeriod, projectProgress, projectStatus, projectTarget,
                projectType, stageEmpty, stageList, stageResultLink, titleBar, todoEmpty, todoList);
    }

    /**
     * Returns the exception instead of throwing it, so each call site can write throw
     * missing(...), and Java then knows no statement follows a failed check.
     */
    private static NullPointerException missing(@NonNull View view, int id) {
        // getResourceName turns the numeric ID into its package:type/entry form, so the message
        // names the view by its layout ID.
        return new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
    }
}
