/*
 * Collects typed references to the eleven child views of layout item_training_project: ten
 * TextViews and one ProgressBar under a LinearLayout root. Callers use inflate to create the view
 * tree and the binding together, or bind when they already hold a view inflated from this layout.
 * bind resolves every child before the private constructor runs, so no public field is ever null.
 * Every field points into the tree returned by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemTrainingProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView projectDate;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView projectOwner;

  /**
   * The only child that is not a TextView; bind looks it up as a ProgressBar, so the
   * project_progress entry must be a ProgressBar or a subclass.
   */
  @NonNull
  public final ProgressBar projectProgress;

  @NonNull
  public final TextView projectStage;

  @NonNull
  public final TextView projectStatus;

  @NonNull
  public final TextView recentNode;

  @NonNull
  public final TextView recentTodoText;

  @NonNull
  public final TextView resultSummary;

  @NonNull
  public final TextView todoSummary;

  private ItemTrainingProjectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView progressText, @NonNull TextView projectDate, @NonNull TextView projectName,
      @NonNull TextView projectOwner, @NonNull ProgressBar projectProgress,
      @NonNull TextView projectStage, @NonNull TextView projectStatus, @NonNull TextView recentNode,
      @NonNull TextView recentTodoText, @NonNull TextView resultSummary,
      @NonNull TextView todoSummary) {
    this.rootView = rootView;
    this.progressText = progressText;
    this.projectDate = projectDate;
    this.projectName = projectName;
    this.projectOwner = projectOwner;
    this.projectProgress = projectProgress;
    this.projectStage = projectStage;
    this.projectStatus = projectStatus;
    this.recentNode = recentNode;
    this.recentTodoText = recentTodoText;
    this.resultSummary = resultSummary;
    this.todoSummary = todoSummary;
  }

  /**
   * Returns the same view bind was given, the one to place in a container when inflate ran without
   * attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached, and its layout attributes take
    // effect only when it is added to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false means inflate returns the layout root rather than parent, which is what
    // bind must receive; parent still shapes the layout params.
    View root = inflater.inflate(R.layout.item_training_project, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check below skips the return and goes to the error path, with id set to the
    // failing lookup's ID. For example, if recent_node is absent, the seven earlier lookups
    // succeed, the eighth breaks, and recent_node is reported.
    missingId: {
      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.project_date;
      TextView projectDate = ViewBindings.findChildViewById(rootView, id);
      if (projectDate == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.project_owner;
      TextView projectOwner = ViewBindings.findChildViewById(rootView, id);
      if (projectOwner == null) {
        break missingId;
      }

      id = R.id.project_progress;
      // Assigning to ProgressBar throws ClassCastException if a view of another type carries this
      // ID.
      ProgressBar projectProgress = ViewBindings.findChildViewById(rootView, id);
      if (projectProgress == null) {
        break missingId;
      }

      id = R.id.project_stage;
      TextView projectStage = ViewBindings.findChildViewById(rootView, id);
      if (projectStage == null) {
        break missingId;
      }

      id = R.id.project_status;
      TextView projectStatus = ViewBindings.findChildViewById(rootView, id);
      if (projectStatus == null) {
        break missingId;
      }

      id = R.id.recent_node;
      TextView recentNode = ViewBindings.findChildViewById(rootView, id);
      if (recentNode == null) {
        break missingId;
      }

      id = R.id.recent_todo_text;
      TextView recentTodoText = ViewBindings.findChildViewById(rootView, id);
      if (recentTodoText == null) {
        break missingId;
      }

      id = R.id.result_summary;
      TextView resultSummary = ViewBindings.findChildViewById(rootView, id);
      if (resultSummary == null) {
        break missingId;
      }

      id = R.id.todo_summary;
      TextView todoSummary = ViewBindings.findChildViewById(rootView, id);
      if (todoSummary == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is handed a view of any other
      // type.
      return new ItemTrainingProjectBinding((LinearLayout) rootView, progressText, projectDate,
          projectName, projectOwner, projectProgress, projectStage, projectStatus, recentNode,
          recentTodoText, resultSummary, todoSummary);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message shows
    // which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
