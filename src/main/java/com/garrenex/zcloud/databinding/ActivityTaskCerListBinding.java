/*
 * Binds the activity_task_cer_list layout: a ConstraintLayout root with six children, an
 * ImageView, a ProgressLayout, a PullLayout, a RecyclerView, a StatusBar and a TextView. inflate
 * creates the tree from the resource and hands it to bind, which finds the six children in a fixed
 * order and only then calls the private constructor, so every public field is non-null once an
 * instance exists. getRoot returns the same ConstraintLayout the tree was bound from, typed more
 * narrowly than View.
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

public final class ActivityTaskCerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClassCerBack;

  @NonNull
  public final ProgressLayout plClassCerList;

  @NonNull
  public final PullLayout pullClassCerList;

  @NonNull
  public final RecyclerView rvClassCerList;

  /**
   * Filled from R.id.sb_task_progress_list, the same id name that ActivityTaskProgressListBinding
   * looks up; each binding searches only its own tree, so the shared name does not clash.
   */
  @NonNull
  public final StatusBar sbTaskProgressList;

  @NonNull
  public final TextView tvClassCerTitle;

  private ActivityTaskCerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClassCerBack, @NonNull ProgressLayout plClassCerList,
      @NonNull PullLayout pullClassCerList, @NonNull RecyclerView rvClassCerList,
      @NonNull StatusBar sbTaskProgressList, @NonNull TextView tvClassCerTitle) {
    this.rootView = rootView;
    this.ivClassCerBack = ivClassCerBack;
    this.plClassCerList = plClassCerList;
    this.pullClassCerList = pullClassCerList;
    this.rvClassCerList = rvClassCerList;
    this.sbTaskProgressList = sbTaskProgressList;
    this.tvClassCerTitle = tvClassCerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied, which suits callers that set
    // the root as content themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root the parent's kind
    // of layout parameters without adding it; addView then adds it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_task_cer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv, pl, pull, rv, sb, tv; if both the PullLayout and the TextView
    // are absent, the block stops at pull_class_cer_list and only that name appears in the
    // message.
    missingId: {
      id = R.id.iv_class_cer_back;
      ImageView ivClassCerBack = ViewBindings.findChildViewById(rootView, id);
      if (ivClassCerBack == null) {
        break missingId;
      }

      id = R.id.pl_class_cer_list;
      ProgressLayout plClassCerList = ViewBindings.findChildViewById(rootView, id);
      if (plClassCerList == null) {
        break missingId;
      }

      id = R.id.pull_class_cer_list;
      PullLayout pullClassCerList = ViewBindings.findChildViewById(rootView, id);
      if (pullClassCerList == null) {
        break missingId;
      }

      id = R.id.rv_class_cer_list;
      RecyclerView rvClassCerList = ViewBindings.findChildViewById(rootView, id);
      if (rvClassCerList == null) {
        break missingId;
      }

      id = R.id.sb_task_progress_list;
      StatusBar sbTaskProgressList = ViewBindings.findChildViewById(rootView, id);
      if (sbTaskProgressList == null) {
        break missingId;
      }

      id = R.id.tv_class_cer_title;
      TextView tvClassCerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClassCerTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityTaskCerListBinding((ConstraintLayout) rootView, ivClassCerBack,
          plClassCerList, pullClassCerList, rvClassCerList, sbTaskProgressList, tvClassCerTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
