/*
 * Gives typed access to the views of the layout. inflate builds the view tree and hands the root
 * to bind. bind finds eight child views by id in a fixed order: the three filters, the title bar,
 * the empty-state text, the progress layout, the list and the refresh layout. The private
 * constructor runs only if every one is found; otherwise bind throws naming the first missing id,
 * and later ids are never checked.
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

import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;
import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds activity_training_todo_list: title bar, three status filters and the paged todo list.
 */
public final class ActivityTrainingTodoListBinding implements ViewBinding {
  /**
   * Always a LinearLayout, since bind casts the inflated root to it before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null once the binding exists, so callers need no null
   * checks.
   */
  @NonNull
  public final TextView filterDueSoon;

  @NonNull
  public final TextView filterOverdue;

  @NonNull
  public final TextView filterPending;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView todoEmptyState;

  @NonNull
  public final ProgressLayout todoProgressLayout;

  @NonNull
  public final RecyclerView todoProjectList;

  @NonNull
  public final SmartRefreshLayout todoRefreshLayout;

  private ActivityTrainingTodoListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterDueSoon, @NonNull TextView filterOverdue,
      @NonNull TextView filterPending, @NonNull TitleBarView titleBar,
      @NonNull TextView todoEmptyState, @NonNull ProgressLayout todoProgressLayout,
      @NonNull RecyclerView todoProjectList, @NonNull SmartRefreshLayout todoRefreshLayout) {
    this.rootView = rootView;
    this.filterDueSoon = filterDueSoon;
    this.filterOverdue = filterOverdue;
    this.filterPending = filterPending;
    this.titleBar = titleBar;
    this.todoEmptyState = todoEmptyState;
    this.todoProgressLayout = todoProgressLayout;
    this.todoProjectList = todoProjectList;
    this.todoRefreshLayout = todoRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingTodoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, so bind
    // looks up children of the right view; attaching follows in the next step.
    View root = inflater.inflate(R.layout.activity_training_todo_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingTodoListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id for the message below.
    missingId: {
      id = R.id.filter_due_soon;
      TextView filterDueSoon = ViewBindings.findChildViewById(rootView, id);
      if (filterDueSoon == null) {
        break missingId;
      }

      id = R.id.filter_overdue;
      TextView filterOverdue = ViewBindings.findChildViewById(rootView, id);
      if (filterOverdue == null) {
        break missingId;
      }

      id = R.id.filter_pending;
      TextView filterPending = ViewBindings.findChildViewById(rootView, id);
      if (filterPending == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.todo_empty_state;
      TextView todoEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (todoEmptyState == null) {
        break missingId;
      }

      id = R.id.todo_progress_layout;
      ProgressLayout todoProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (todoProgressLayout == null) {
        break missingId;
      }

      id = R.id.todo_project_list;
      RecyclerView todoProjectList = ViewBindings.findChildViewById(rootView, id);
      if (todoProjectList == null) {
        break missingId;
      }

      id = R.id.todo_refresh_layout;
      // The last lookup; reaching the return means all eight views exist.
      SmartRefreshLayout todoRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (todoRefreshLayout == null) {
        break missingId;
      }

      return new ActivityTrainingTodoListBinding((LinearLayout) rootView, filterDueSoon,
          filterOverdue, filterPending, titleBar, todoEmptyState, todoProgressLayout,
          todoProjectList, todoRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here on purpose, carrying the resource name of the missing
    // view. For example, the message ends in filter_pending if that filter is absent from the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
