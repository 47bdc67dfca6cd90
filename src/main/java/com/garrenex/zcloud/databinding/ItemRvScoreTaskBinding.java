/*
 * Binds a score-task list item. It inflates layout item_rv_score_task, finds its image, round
 * progress view and four text views by ID, and keeps them in final fields next to the
 * ConstraintLayout root. Both inflate overloads end in bind, and bind can also be called on a view
 * inflated elsewhere. bind either finds every required child or throws, so a constructed instance
 * never holds a null view.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundProgressView;
import com.garrenex.zcloud.R;

public final class ItemRvScoreTaskBinding implements ViewBinding {
  /**
   * Root of the inflated item, returned by getRoot as the view to display.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivScoreTask;

  @NonNull
  public final RoundProgressView rpvProgress;

  @NonNull
  public final TextView tvScoreDesc;

  @NonNull
  public final TextView tvScoreGo;

  @NonNull
  public final TextView tvScoreTaskSubtitle;

  @NonNull
  public final TextView tvScoreTaskTitle;

  private ItemRvScoreTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivScoreTask,
      @NonNull RoundProgressView rpvProgress, @NonNull TextView tvScoreDesc,
      @NonNull TextView tvScoreGo, @NonNull TextView tvScoreTaskSubtitle,
      @NonNull TextView tvScoreTaskTitle) {
    this.rootView = rootView;
    this.ivScoreTask = ivScoreTask;
    this.rpvProgress = rpvProgress;
    this.tvScoreDesc = tvScoreDesc;
    this.tvScoreGo = tvScoreGo;
    this.tvScoreTaskSubtitle = tvScoreTaskSubtitle;
    this.tvScoreTaskTitle = tvScoreTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvScoreTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvScoreTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // while the flag below decides attachment. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_rv_score_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvScoreTaskBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each lookup breaks out on the first missing child, which skips the
    // return and leaves id holding that child's ID. Example: if iv_score_task is found but
    // rpv_progress is not, id equals R.id.rpv_progress at the break and the exception names it.
    missingId: {
      id = R.id.iv_score_task;
      ImageView ivScoreTask = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreTask == null) {
        break missingId;
      }

      id = R.id.rpv_progress;
      RoundProgressView rpvProgress = ViewBindings.findChildViewById(rootView, id);
      if (rpvProgress == null) {
        break missingId;
      }

      id = R.id.tv_score_desc;
      TextView tvScoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDesc == null) {
        break missingId;
      }

      id = R.id.tv_score_go;
      TextView tvScoreGo = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreGo == null) {
        break missingId;
      }

      id = R.id.tv_score_task_subtitle;
      TextView tvScoreTaskSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTaskSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_score_task_title;
      TextView tvScoreTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTaskTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemRvScoreTaskBinding((ConstraintLayout) rootView, ivScoreTask, rpvProgress,
          tvScoreDesc, tvScoreGo, tvScoreTaskSubtitle, tvScoreTaskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
