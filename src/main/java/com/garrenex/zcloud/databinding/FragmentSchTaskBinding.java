/*
 * Binds the views of the fragment_sch_task layout to typed fields: twelve child views plus the
 * ConstraintLayout root. Both inflate overloads build the tree from that layout and pass its root
 * to bind. bind looks up each child ID in a fixed order and stops at the first one that is absent,
 * reporting it by resource name. An instance therefore exists only when every field holds a view
 * found under rootView.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class FragmentSchTaskBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind's cast requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClassDown;

  @NonNull
  public final ImageView ivCreateTask;

  /**
   * Declared as a TextView, so whatever the layout puts under R.id.iv_task_desc_bottom must be a
   * TextView or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivTaskDescBottom;

  @NonNull
  public final LinearLayout llShare531;

  @NonNull
  public final LinearLayout llTodo;

  @NonNull
  public final LinearLayout llTodoUp;

  @NonNull
  public final LinearLayout llWeeklyReport;

  @NonNull
  public final ProgressLayout plTaskTask;

  @NonNull
  public final RoundBgTextView rtvTaskSelect;

  @NonNull
  public final RecyclerView rvTaskTask;

  @NonNull
  public final SmartRefreshLayout srlTaskTask;

  @NonNull
  public final TextView tvTaskContents;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field can be null.
   */
  private FragmentSchTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClassDown,
      @NonNull ImageView ivCreateTask, @NonNull TextView ivTaskDescBottom,
      @NonNull LinearLayout llShare531, @NonNull LinearLayout llTodo, @NonNull LinearLayout llTodoUp,
      @NonNull LinearLayout llWeeklyReport, @NonNull ProgressLayout plTaskTask,
      @NonNull RoundBgTextView rtvTaskSelect, @NonNull RecyclerView rvTaskTask,
      @NonNull SmartRefreshLayout srlTaskTask, @NonNull TextView tvTaskContents) {
    this.rootView = rootView;
    this.ivClassDown = ivClassDown;
    this.ivCreateTask = ivCreateTask;
    this.ivTaskDescBottom = ivTaskDescBottom;
    this.llShare531 = llShare531;
    this.llTodo = llTodo;
    this.llTodoUp = llTodoUp;
    this.llWeeklyReport = llWeeklyReport;
    this.plTaskTask = plTaskTask;
    this.rtvTaskSelect = rtvTaskSelect;
    this.rvTaskTask = rvTaskTask;
    this.srlTaskTask = srlTaskTask;
    this.tvTaskContents = tvTaskContents;
  }

  /**
   * Gives callers the root that bind received, with all bound views inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment, for callers that will place the returned root
   * themselves.
   */
  @NonNull
  public static FragmentSchTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is always off here so that the next
    // step decides it.
    View root = inflater.inflate(R.layout.fragment_sch_task, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // IDs are checked in the order below, and id always holds the one being checked, so only the
    // first missing view is reported; if ll_todo_up is absent, the three views before it pass, the
    // break leaves id at R.id.ll_todo_up, and the six lookups after it never run.
    missingId: {
      id = R.id.iv_class_down;
      // Searches the descendants of rootView, not rootView itself; a null result means no view
      // there carries this ID.
      ImageView ivClassDown = ViewBindings.findChildViewById(rootView, id);
      if (ivClassDown == null) {
        break missingId;
      }

      id = R.id.iv_create_task;
      ImageView ivCreateTask = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateTask == null) {
        break missingId;
      }

      id = R.id.iv_task_desc_bottom;
      TextView ivTaskDescBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskDescBottom == null) {
        break missingId;
      }

      id = R.id.ll_share531;
      LinearLayout llShare531 = ViewBindings.findChildViewById(rootView, id);
      if (llShare531 == null) {
        break missingId;
      }

      id = R.id.ll_todo;
      LinearLayout llTodo = ViewBindings.findChildViewById(rootView, id);
      if (llTodo == null) {
        break missingId;
      }

      id = R.id.ll_todo_up;
      LinearLayout llTodoUp = ViewBindings.findChildViewById(rootView, id);
      if (llTodoUp == null) {
        break missingId;
      }

      id = R.id.ll_weekly_report;
      LinearLayout llWeeklyReport = ViewBindings.findChildViewById(rootView, id);
      if (llWeeklyReport == null) {
        break missingId;
      }

      id = R.id.pl_task_task;
      ProgressLayout plTaskTask = ViewBindings.findChildViewById(rootView, id);
      if (plTaskTask == null) {
        break missingId;
      }

      id = R.id.rtv_task_select;
      RoundBgTextView rtvTaskSelect = ViewBindings.findChildViewById(rootView, id);
      if (rtvTaskSelect == null) {
        break missingId;
      }

      id = R.id.rv_task_task;
      RecyclerView rvTaskTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskTask == null) {
        break missingId;
      }

      id = R.id.srl_task_task;
      SmartRefreshLayout srlTaskTask = ViewBindings.findChildViewById(rootView, id);
      if (srlTaskTask == null) {
        break missingId;
      }

      id = R.id.tv_task_contents;
      TextView tvTaskContents = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskContents == null) {
        break missingId;
      }

      // Reached only once all twelve lookups returned non-null views; the ConstraintLayout cast of
      // rootView is applied only at this point.
      return new FragmentSchTaskBinding((ConstraintLayout) rootView, ivClassDown, ivCreateTask,
          ivTaskDescBottom, llShare531, llTodo, llTodoUp, llWeeklyReport, plTaskTask, rtvTaskSelect,
          rvTaskTask, srlTaskTask, tvTaskContents);
    }
    // Turns the numeric ID left in id by the break into its full resource name, so the message
    // names the first missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
