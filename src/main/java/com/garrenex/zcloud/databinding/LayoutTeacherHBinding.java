/*
 * Binds layout_teacher_h, a ConstraintLayout holding one RecyclerView and two TextViews, to typed
 * fields. The inflate overloads create the tree and defer to bind, which verifies the three ids
 * before constructing the object.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutTeacherHBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLectureHome;

  @NonNull
  public final TextView tvLectureAll;

  @NonNull
  public final TextView tvLectureTitle;

  private LayoutTeacherHBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLectureHome, @NonNull TextView tvLectureAll,
      @NonNull TextView tvLectureTitle) {
    this.rootView = rootView;
    this.rvLectureHome = rvLectureHome;
    this.tvLectureAll = tvLectureAll;
    this.tvLectureTitle = tvLectureTitle;
  }

  /**
   * Returns the same root every time; the binding never replaces it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherHBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent is used only for layout params, and the view is handed
    // back unattached.
    View root = inflater.inflate(R.layout.layout_teacher_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherHBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Three lookups run in the order rv_lecture_home, tv_lecture_all, tv_lecture_title. If the
    // first two exist but the title does not, id ends as R.id.tv_lecture_title.
    missingId: {
      id = R.id.rv_lecture_home;
      RecyclerView rvLectureHome = ViewBindings.findChildViewById(rootView, id);
      if (rvLectureHome == null) {
        break missingId;
      }

      id = R.id.tv_lecture_all;
      TextView tvLectureAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureAll == null) {
        break missingId;
      }

      id = R.id.tv_lecture_title;
      TextView tvLectureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new LayoutTeacherHBinding((ConstraintLayout) rootView, rvLectureHome, tvLectureAll,
          tvLectureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
