/*
 * Builds the item_training_todo row and exposes its seven TextViews: action, location, progress,
 * project name, tag, task and time. inflate turns the layout into views and hands the root to
 * bind. bind resolves each child by id in a fixed order and stores them in final fields with the
 * LinearLayout root. Callers write text into the public fields and place getRoot() in a list or
 * container. bind fails as soon as one expected id is missing.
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

public final class ItemTrainingTodoBinding implements ViewBinding {
    @NonNull
    public final TextView todoAction;

    @NonNull
    public final TextView todoLocation;

    @NonNull
    public final TextView todoProgress;

    @NonNull
    public final TextView todoProjectName;

    @NonNull
    public final TextView todoTag;

    @NonNull
    public final TextView todoTask;

    @NonNull
    public final TextView todoTime;

    /**
     * Returned by getRoot. bind casts the passed view to LinearLayout, so another root type raises
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    private ItemTrainingTodoBinding(@NonNull LinearLayout rootView, @NonNull TextView todoAction,
            @NonNull TextView todoLocation, @NonNull TextView todoProgress,
            @NonNull TextView todoProjectName, @NonNull TextView todoTag,
            @NonNull TextView todoTask, @NonNull TextView todoTime) {
        this.rootView = rootView;
        this.todoAction = todoAction;
        this.todoLocation = todoLocation;
        this.todoProgress = todoProgress;
        this.todoProjectName = todoProjectName;
        this.todoTag = todoTag;
        this.todoTask = todoTask;
        this.todoTime = todoTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrainingTodoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root keeps no container layout params until whoever adds it
        // supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrainingTodoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the row, not the parent. A non-null parent
        // still supplies layout params. When attachToParent is true, the row is added by hand, and
        // parent must be non-null for that call.
        View root = inflater.inflate(R.layout.item_training_todo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrainingTodoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.todo_action;
            TextView todoAction = ViewBindings.findChildViewById(rootView, id);
            if (todoAction == null) {
                break missingId;
            }

            id = R.id.todo_location;
            TextView todoLocation = ViewBindings.findChildViewById(rootView, id);
            if (todoLocation == null) {
                break missingId;
            }

            id = R.id.todo_progress;
            TextView todoProgress = ViewBindings.findChildViewById(rootView, id);
            if (todoProgress == null) {
                break missingId;
            }

            id = R.id.todo_project_name;
            TextView todoProjectName = ViewBindings.findChildViewById(rootView, id);
            if (todoProjectName == null) {
                break missingId;
            }

            id = R.id.todo_tag;
            TextView todoTag = ViewBindings.findChildViewById(rootView, id);
            if (todoTag == null) {
                break missingId;
            }

            id = R.id.todo_task;
            TextView todoTask = ViewBindings.findChildViewById(rootView, id);
            if (todoTask == null) {
                break missingId;
            }

            id = R.id.todo_time;
            TextView todoTime = ViewBindings.findChildViewById(rootView, id);
            if (todoTime == null) {
                break missingId;
            }

            // Only reached when none of the seven lookups returned null, so all public fields are
            // set.
            return new ItemTrainingTodoBinding((LinearLayout) rootView, todoAction, todoLocation,
                    todoProgress, todoProjectName, todoTag, todoTask, todoTime);
        }
        // Turns the failing id into its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
