/*
 * Holds typed references to the seven child views of the fragment_task_list layout and to its
 * root. The inflate overloads create the tree and call bind. bind checks each id in turn and hands
 * all seven views to the private constructor once every one is present. The first absent id aborts
 * bind with a NullPointerException naming it.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.zcloud.R;

public final class FragmentTaskListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout inside the tree, found by id like the others and separate from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final SmartRefreshLayout pullTryExam;

  @NonNull
  public final RecyclerView rvTryExam;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final TextView tvGoGrowth;

  @NonNull
  public final TextView tvLookCourse;

  /**
   * Only bind calls this private constructor. It stores the views without checks, because bind has
   * already ruled out nulls.
   */
  private FragmentTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ImageView ivEmpty,
      @NonNull SmartRefreshLayout pullTryExam, @NonNull RecyclerView rvTryExam,
      @NonNull TextView tvEmptyTip, @NonNull TextView tvGoGrowth, @NonNull TextView tvLookCourse) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.ivEmpty = ivEmpty;
    this.pullTryExam = pullTryExam;
    this.rvTryExam = rvTryExam;
    this.tvEmptyTip = tvEmptyTip;
    this.tvGoGrowth = tvGoGrowth;
    this.tvLookCourse = tvLookCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, since false is passed as attachToRoot.
    // The addView below attaches it, and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is written before each search, so a break out of this labelled block leaves id
    // pointing at the first view that was not found.
    missingId: {
      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.pull_try_exam;
      SmartRefreshLayout pullTryExam = ViewBindings.findChildViewById(rootView, id);
      if (pullTryExam == null) {
        break missingId;
      }

      id = R.id.rv_try_exam;
      RecyclerView rvTryExam = ViewBindings.findChildViewById(rootView, id);
      if (rvTryExam == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_go_growth;
      TextView tvGoGrowth = ViewBindings.findChildViewById(rootView, id);
      if (tvGoGrowth == null) {
        break missingId;
      }

      id = R.id.tv_look_course;
      TextView tvLookCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvLookCourse == null) {
        break missingId;
      }

      // All seven lookups succeeded if control gets here. The root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new FragmentTaskListBinding((ConstraintLayout) rootView, clEmpty, ivEmpty, pullTryExam,
          rvTryExam, tvEmptyTip, tvGoGrowth, tvLookCourse);
    }
    // For example, if cl_empty is absent, the first check breaks out at once, id holds
    // R.id.cl_empty, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
