/*
 * Binds the activity_task_progress_list layout: a ConstraintLayout root with eight children, among
 * them a RecyclerView inside a PullLayout-typed field, a ProgressLayout, a StatusBar, two
 * TextViews and one plain View. inflate turns the layout resource into a view tree and passes it
 * to bind; bind resolves the eight ids in a fixed order, throwing NullPointerException at the
 * first one it cannot find, and otherwise passes all eight views to the private constructor. The
 * two inflate overloads differ only in whether a parent is given and whether the root is added to
 * it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivityTaskProgressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTaskProgressBack;

  @NonNull
  public final ProgressLayout plTaskProgressList;

  @NonNull
  public final PullLayout pullTaskProgressList;

  @NonNull
  public final RecyclerView rvTaskProgressList;

  /**
   * Looked up by sb_task_progress_list, an id name ActivityTaskCerListBinding also uses for its
   * own StatusBar.
   */
  @NonNull
  public final StatusBar sbTaskProgressList;

  @NonNull
  public final TextView tvClassTaskTitle;

  @NonNull
  public final TextView tvTextTip;

  /**
   * Typed as plain View, so callers need their own cast to reach any subtype methods.
   */
  @NonNull
  public final View vTaskProgressList;

  private ActivityTaskProgressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTaskProgressBack, @NonNull ProgressLayout plTaskProgressList,
      @NonNull PullLayout pullTaskProgressList, @NonNull RecyclerView rvTaskProgressList,
      @NonNull StatusBar sbTaskProgressList, @NonNull TextView tvClassTaskTitle,
      @NonNull TextView tvTextTip, @NonNull View vTaskProgressList) {
    this.rootView = rootView;
    this.ivTaskProgressBack = ivTaskProgressBack;
    this.plTaskProgressList = plTaskProgressList;
    this.pullTaskProgressList = pullTaskProgressList;
    this.rvTaskProgressList = rvTaskProgressList;
    this.sbTaskProgressList = sbTaskProgressList;
    this.tvClassTaskTitle = tvClassTaskTitle;
    this.tvTextTip = tvTextTip;
    this.vTaskProgressList = vTaskProgressList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskProgressListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the root element's layout_ attributes, so the root gets
    // LayoutParams only when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskProgressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the root is added once, through addView below, rather than by the
    // inflater; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_progress_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskProgressListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before searching, so with eight required views the first one missing
    // in this order decides the reported name; if tv_text_tip and v_task_progress_list are both
    // absent, the message names tv_text_tip.
    missingId: {
      id = R.id.iv_task_progress_back;
      ImageView ivTaskProgressBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskProgressBack == null) {
        break missingId;
      }

      id = R.id.pl_task_progress_list;
      ProgressLayout plTaskProgressList = ViewBindings.findChildViewById(rootView, id);
      if (plTaskProgressList == null) {
        break missingId;
      }

      id = R.id.pull_task_progress_list;
      PullLayout pullTaskProgressList = ViewBindings.findChildViewById(rootView, id);
      if (pullTaskProgressList == null) {
        break missingId;
      }

      id = R.id.rv_task_progress_list;
      RecyclerView rvTaskProgressList = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskProgressList == null) {
        break missingId;
      }

      id = R.id.sb_task_progress_list;
      StatusBar sbTaskProgressList = ViewBindings.findChildViewById(rootView, id);
      if (sbTaskProgressList == null) {
        break missingId;
      }

      id = R.id.tv_class_task_title;
      TextView tvClassTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_text_tip;
      TextView tvTextTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTip == null) {
        break missingId;
      }

      id = R.id.v_task_progress_list;
      // The result is a View, so this lookup accepts any kind of view carrying the id, unlike the
      // typed ones above, which throw ClassCastException on a mismatched type.
      View vTaskProgressList = ViewBindings.findChildViewById(rootView, id);
      if (vTaskProgressList == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityTaskProgressListBinding((ConstraintLayout) rootView, ivTaskProgressBack,
          plTaskProgressList, pullTaskProgressList, rvTaskProgressList, sbTaskProgressList,
          tvClassTaskTitle, tvTextTip, vTaskProgressList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
