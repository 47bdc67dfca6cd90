/*
 * Gives typed access to four views of the activity_course_zone layout, whose root must be a
 * ConstraintLayout. inflate builds the layout and forwards its root to bind, which looks up each
 * id in turn. It returns a binding only when all four are found and otherwise throws with the name
 * of the first id that was absent.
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

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityCourseZoneBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every instance is built by bind from views already checked for null.
   */
  private ActivityCourseZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressLayout progressLayout, @NonNull RecyclerView rvType,
      @NonNull TitleBarView titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.rvType = rvType;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the new root itself rather than the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_course_zone, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseZoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the id being sought, so the break leaves the id that failed
    // for the error message.
    missingId: {
      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This id comes from the R class of another package, not this module's R, so the resolved
      // name in an error would carry that package's prefix.
      id = com.yh.base.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityCourseZoneBinding((ConstraintLayout) rootView, progressLayout, rvType,
          titleBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
