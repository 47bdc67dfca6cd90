/*
 * Binds the pop_lesson_course_brief layout, whose ConstraintLayout root holds an ImageView, a
 * PullLayout, a RecyclerView and a TextView. inflate creates the tree and passes its root to bind.
 * bind checks the four ids one after another and throws on the first that has no matching child,
 * so a holder always has all four references set.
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

import com.garrenex.core.ptr.PullLayout;
import com.garrenex.zcloud.R;

public final class PopLessonCourseBriefBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCourseClose;

  @NonNull
  public final PullLayout pullDetailSp;

  @NonNull
  public final RecyclerView rvCourseBrief;

  @NonNull
  public final TextView tvCourseTitle;

  private PopLessonCourseBriefBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCourseClose, @NonNull PullLayout pullDetailSp,
      @NonNull RecyclerView rvCourseBrief, @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.ivCourseClose = ivCourseClose;
    this.pullDetailSp = pullDetailSp;
    this.rvCourseBrief = rvCourseBrief;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLessonCourseBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLessonCourseBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here and done by hand below; with attach true, inflate would return
    // the parent instead of the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.pop_lesson_course_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLessonCourseBriefBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_course_close;
      ImageView ivCourseClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseClose == null) {
        break missingId;
      }

      id = R.id.pull_detail_sp;
      PullLayout pullDetailSp = ViewBindings.findChildViewById(rootView, id);
      if (pullDetailSp == null) {
        break missingId;
      }

      id = R.id.rv_course_brief;
      RecyclerView rvCourseBrief = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseBrief == null) {
        break missingId;
      }

      // This id comes from a different R class than the other three lookups, so the title view in
      // the layout must carry exactly that id resource to be found.
      id = com.zy.ontt.R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      return new PopLessonCourseBriefBinding((ConstraintLayout) rootView, ivCourseClose,
          pullDetailSp, rvCourseBrief, tvCourseTitle);
    }
    // Runs only after a break, when id still names the view that was not found; the message then
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
