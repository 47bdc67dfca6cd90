/*
 * Builds the item_training_todo_project block: a header of five TextViews plus a RecyclerView for
 * child entries. inflate creates the tree and passes its root to bind. bind locates each view by
 * id and stores them with the LinearLayout root in final fields. The binding only finds the
 * RecyclerView; no adapter or layout manager is set on it here, so a caller must do that before it
 * can show items. Any missing id makes bind throw with that id's name.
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

import com.garrenex.zcloud.R;

public final class ItemTrainingTodoProjectBinding implements ViewBinding {
    /**
     * Nested list inside the row. It is found like the text fields and left unconfigured by this
     * class.
     */
    @NonNull
    public final RecyclerView todoChildList;

    @NonNull
    public final TextView todoProjectCount;

    @NonNull
    public final TextView todoProjectDate;

    @NonNull
    public final TextView todoProjectName;

    @NonNull
    public final TextView todoProjectStage;

    @NonNull
    public final TextView todoProjectStatus;

    /**
     * Returned by getRoot. It must be a LinearLayout, because bind casts the given root to that
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    private ItemTrainingTodoProjectBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView todoChildList, @NonNull TextView todoProjectCount,
            @NonNull TextView todoProjectDate, @NonNull TextView todoProjectName,
            @NonNull TextView todoProjectStage, @NonNull TextView todoProjectStatus) {
        this.rootView = rootView;
        this.todoChildList = todoChildList;
        this.todoProjectCount = todoProjectCount;
        this.todoProjectDate = todoProjectDate;
        this.todoProjectName = todoProjectName;
        this.todoProjectStage = todoProjectStage;
        this.todoProjectStatus = todoProjectStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrainingTodoProjectBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout params are not applied until the view is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrainingTodoProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to size the root's layout params. attachToRoot stays false so
        // the inflated root is returned, and attachToParent then adds it manually, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_training_todo_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrainingTodoProjectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.todo_child_list;
            // findChildViewById is generic, so the result is typed by the assignment. If the view
            // under this id is not a RecyclerView, a ClassCastException is thrown here instead of
            // the missing-view error.
            RecyclerView todoChildList = ViewBindings.findChildViewById(rootView, id);
            if (todoChildList == null) {
                break missingId;
            }

            id = R.id.todo_project_count;
            TextView todoProjectCount = ViewBindings.findChildViewById(rootView, id);
            if (todoProjectCount == null) {
                break missingId;
            }

            id = R.id.todo_project_date;
            TextView todoProjectDate = ViewBindings.findChildViewById(rootView, id);
            if (todoProjectDate == null) {
                break missingId;
            }

            id = R.id.todo_project_name;
            TextView todoProjectName = ViewBindings.findChildViewById(rootView, id);
            if (todoProjectName == null) {
                break missingId;
            }

            id = R.id.todo_project_stage;
            TextView todoProjectStage = ViewBindings.findChildViewById(rootView, id);
            if (todoProjectStage == null) {
                break missingId;
            }

            id = R.id.todo_project_status;
            TextView todoProjectStatus = ViewBindings.findChildViewById(rootView, id);
            if (todoProjectStatus == null) {
                break missingId;
            }

            // Every lookup passed, so all six child fields and the root are non-null here.
            return new ItemTrainingTodoProjectBinding((LinearLayout) rootView, todoChildList,
                    todoProjectCount, todoProjectDate, todoProjectName, todoProjectStage,
                    todoProjectStatus);
        }
        // The message shows the resource name of the first failed id rather than its integer
        // value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
