/*
 * Binds the views of the fragment_try_exam layout into one object, with a final field for each
 * required child; the layout's root must be a ConstraintLayout. Both inflate overloads build the
 * view tree and hand its root to bind. bind looks up every child by id in a fixed order and either
 * builds the binding or throws, naming the first id it did not find. getRoot returns the same root
 * that bind received, so a caller can use it as its content view.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.zcloud.R;

public final class FragmentTryExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMuCourse;

  @NonNull
  public final ProgressLayout plTryExam;

  @NonNull
  public final SmartRefreshLayout pullTryExam;

  @NonNull
  public final RecyclerView rvTryExam;

  @NonNull
  public final TextView tvMyCourseFlag;

  private FragmentTryExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMuCourse, @NonNull ProgressLayout plTryExam,
      @NonNull SmartRefreshLayout pullTryExam, @NonNull RecyclerView rvTryExam,
      @NonNull TextView tvMyCourseFlag) {
    this.rootView = rootView;
    this.flMuCourse = flMuCourse;
    this.plTryExam = plTryExam;
    this.pullTryExam = pullTryExam;
    this.rvTryExam = rvTryExam;
    this.tvMyCourseFlag = tvMyCourseFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTryExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTryExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the layout's own root, which bind
    // needs; a given parent still supplies layout params, and attaching happens afterwards by
    // hand.
    View root = inflater.inflate(R.layout.fragment_try_exam, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTryExamBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.fl_mu_course;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id; any null jumps out of the labeled block and skips the later lookups.
      FrameLayout flMuCourse = ViewBindings.findChildViewById(rootView, id);
      if (flMuCourse == null) {
        break missingId;
      }

      id = R.id.pl_try_exam;
      ProgressLayout plTryExam = ViewBindings.findChildViewById(rootView, id);
      if (plTryExam == null) {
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

      id = R.id.tv_my_course_flag;
      TextView tvMyCourseFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCourseFlag == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentTryExamBinding((ConstraintLayout) rootView, flMuCourse, plTryExam,
          pullTryExam, rvTryExam, tvMyCourseFlag);
    }
    // Reached only through a break. For example, if the first four lookups succeed and
    // tv_my_course_flag is absent, its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
