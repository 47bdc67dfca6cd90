/*
 * Binds the item_rv_course_learn_title layout, a LinearLayout with a title TextView and a plain
 * View, to typed final fields. inflate creates the view tree and bind checks both children,
 * throwing a NullPointerException that names the first one missing.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvCourseLearnTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCourseTitle;

  /**
   * Held as a plain View, so only generic View properties are reachable without a cast.
   */
  @NonNull
  public final View vCourseTitleIdr;

  private ItemRvCourseLearnTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCourseTitle, @NonNull View vCourseTitleIdr) {
    this.rootView = rootView;
    this.tvCourseTitle = tvCourseTitle;
    this.vCourseTitleIdr = vCourseTitleIdr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCourseLearnTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCourseLearnTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_course_learn_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCourseLearnTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This id is read from a different generated R class than the other lookup; the lookup
      // succeeds only if that value equals the id actually used in the inflated layout.
      id = com.zy.ontt.R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // Reached only if the title was found, so a layout lacking both children reports only the
      // title id.
      id = R.id.v_course_title_idr;
      View vCourseTitleIdr = ViewBindings.findChildViewById(rootView, id);
      if (vCourseTitleIdr == null) {
        break missingId;
      }

      // Both children were found; the unchecked cast still requires the root to be a LinearLayout.
      return new ItemRvCourseLearnTitleBinding((LinearLayout) rootView, tvCourseTitle,
          vCourseTitleIdr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
