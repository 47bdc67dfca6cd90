/*
 * Binds the activity_training_home layout, whose LinearLayout root holds nineteen required views.
 * They are a title bar, a SmartRefreshLayout, a ProgressLayout, a RecyclerView with the TextView
 * recent_todo_empty, two TextView buttons, and six counters, each a LinearLayout container paired
 * with a TextView value. The inflate overloads create the view tree and pass it to bind, which
 * finds each view in alphabetical order of its id and hands them all to the private constructor. A
 * missing view stops the lookup and raises a NullPointerException naming that view, so a binding
 * exists only when the whole layout is present.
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

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityTrainingHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allProjectsButton;

  @NonNull
  public final TextView allTodosButton;

  /**
   * dueSoonCount (due_soon_count) and dueSoonCountValue (due_soon_count_value) are found by
   * separate searches from the root. Neither lookup depends on one view being inside the other.
   */
  @NonNull
  public final LinearLayout dueSoonCount;

  @NonNull
  public final TextView dueSoonCountValue;

  @NonNull
  public final SmartRefreshLayout homeRefreshLayout;

  @NonNull
  public final LinearLayout inProgressProjectCount;

  @NonNull
  public final TextView inProgressProjectCountValue;

  @NonNull
  public final LinearLayout overdueCount;

  @NonNull
  public final TextView overdueCountValue;

  @NonNull
  public final LinearLayout pendingConfirmCount;

  @NonNull
  public final TextView pendingConfirmCountValue;

  @NonNull
  public final LinearLayout projectCount;

  @NonNull
  public final TextView projectCountValue;

  @NonNull
  public final TextView recentTodoEmpty;

  @NonNull
  public final RecyclerView recentTodoList;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final LinearLayout todoCount;

  @NonNull
  public final TextView todoCountValue;

  /**
   * Looked up last in bind, so a layout lacking only this view fails after all eighteen other
   * lookups succeed.
   */
  @NonNull
  public final ProgressLayout trainingProgressLayout;

  /**
   * Stores the references as given, with no checks of its own. bind is the only caller and has
   * already ensured every argument is non-null.
   */
  private ActivityTrainingHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allProjectsButton, @NonNull TextView allTodosButton,
      @NonNull LinearLayout dueSoonCount, @NonNull TextView dueSoonCountValue,
      @NonNull SmartRefreshLayout homeRefreshLayout,
      @NonNull LinearLayout inProgressProjectCount,
      @NonNull TextView inProgressProjectCountValue, @NonNull LinearLayout overdueCount,
      @NonNull TextView overdueCountValue, @NonNull LinearLayout pendingConfirmCount,
      @NonNull TextView pendingConfirmCountValue, @NonNull LinearLayout projectCount,
      @NonNull TextView projectCountValue, @NonNull TextView recentTodoEmpty,
      @NonNull RecyclerView recentTodoList, @NonNull TitleBarView titleBar,
      @NonNull LinearLayout todoCount, @NonNull TextView todoCountValue,
      @NonNull ProgressLayout trainingProgressLayout) {
    this.rootView = rootView;
    this.allProjectsButton = allProjectsButton;
    this.allTodosButton = allTodosButton;
    this.dueSoonCount = dueSoonCount;
    this.dueSoonCountValue = dueSoonCountValue;
    this.homeRefreshLayout = homeRefreshLayout;
    this.inProgressProjectCount = inProgressProjectCount;
    this.inProgressProjectCountValue = inProgressProjectCountValue;
    this.overdueCount = overdueCount;
    this.overdueCountValue = overdueCountValue;
    this.pendingConfirmCount = pendingConfirmCount;
    this.pendingConfirmCountValue = pendingConfirmCountValue;
    this.projectCount = projectCount;
    this.projectCountValue = projectCountValue;
    this.recentTodoEmpty = recentTodoEmpty;
    this.recentTodoList = recentTodoList;
    this.titleBar = titleBar;
    this.todoCount = todoCount;
    this.todoCountValue = todoCountValue;
    this.trainingProgressLayout = trainingProgressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is created without parent-derived layout params and stays
    // detached. The caller attaches it, for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent. With true, LayoutInflater would
    // return the parent instead of the layout root, and bind would then search from the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_training_home, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before any view
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingHomeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives the break. For instance,
    // if all views through overdue_count_value are found but pending_confirm_count is not, id
    // equals R.id.pending_confirm_count when the throw below runs.
    int id;
    missingId: {
      id = R.id.all_projects_button;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // rootView is not a ViewGroup. A root that is not a ViewGroup therefore fails at this first
      // lookup.
      TextView allProjectsButton = ViewBindings.findChildViewById(rootView, id);
      if (allProjectsButton == null) {
        break missingId;
      }

      id = R.id.all_todos_button;
      TextView allTodosButton = ViewBindings.findChildViewById(rootView, id);
      if (allTodosButton == null) {
        break missingId;
      }

      id = R.id.due_soon_count;
      LinearLayout dueSoonCount = ViewBindings.findChildViewById(rootView, id);
      if (dueSoonCount == null) {
        break missingId;
      }

      id = R.id.due_soon_count_value;
      TextView dueSoonCountValue = ViewBindings.findChildViewById(rootView, id);
      if (dueSoonCountValue == null) {
        break missingId;
      }

      id = R.id.home_refresh_layout;
      SmartRefreshLayout homeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.in_progress_project_count;
      LinearLayout inProgressProjectCount = ViewBindings.findChildViewById(rootView, id);
      if (inProgressProjectCount == null) {
        break missingId;
      }

      id = R.id.in_progress_project_count_value;
      TextView inProgressProjectCountValue = ViewBindings.findChildViewById(rootView, id);
      if (inProgressProjectCountValue == null) {
        break missingId;
      }

      id = R.id.overdue_count;
      LinearLayout overdueCount = ViewBindings.findChildViewById(rootView, id);
      if (overdueCount == null) {
        break missingId;
      }

      id = R.id.overdue_count_value;
      TextView overdueCountValue = ViewBindings.findChildViewById(rootView, id);
      if (overdueCountValue == null) {
        break missingId;
      }

      id = R.id.pending_confirm_count;
      LinearLayout pendingConfirmCount = ViewBindings.findChildViewById(rootView, id);
      if (pendingConfirmCount == null) {
        break missingId;
      }

      id = R.id.pending_confirm_count_value;
      TextView pendingConfirmCountValue = ViewBindings.findChildViewById(rootView, id);
      if (pendingConfirmCountValue == null) {
        break missingId;
      }

      id = R.id.project_count;
      LinearLayout projectCount = ViewBindings.findChildViewById(rootView, id);
      if (projectCount == null) {
        break missingId;
      }

      id = R.id.project_count_value;
      TextView projectCountValue = ViewBindings.findChildViewById(rootView, id);
      if (projectCountValue == null) {
        break missingId;
      }

      id = R.id.recent_todo_empty;
      TextView recentTodoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (recentTodoEmpty == null) {
        break missingId;
      }

      id = R.id.recent_todo_list;
      RecyclerView recentTodoList = ViewBindings.findChildViewById(rootView, id);
      if (recentTodoList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.todo_count;
      LinearLayout todoCount = ViewBindings.findChildViewById(rootView, id);
      if (todoCount == null) {
        break missingId;
      }

      id = R.id.todo_count_value;
      TextView todoCountValue = ViewBindings.findChildViewById(rootView, id);
      if (todoCountValue == null) {
        break missingId;
      }

      id = R.id.training_progress_layout;
      ProgressLayout trainingProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainingProgressLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A different root type throws
      // ClassCastException only after all nineteen lookups succeed.
      return new ActivityTrainingHomeBinding((LinearLayout) rootView, allProjectsButton,
          allTodosButton, dueSoonCount, dueSoonCountValue, homeRefreshLayout, inProgressProjectCount,
          inProgressProjectCountValue, overdueCount, overdueCountValue, pendingConfirmCount,
          pendingConfirmCountValue, projectCount, projectCountValue, recentTodoEmpty, recentTodoList,
          titleBar, todoCount, todoCountValue, trainingProgressLayout);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message identifies
    // the missing layout id. An id without a resource entry makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
