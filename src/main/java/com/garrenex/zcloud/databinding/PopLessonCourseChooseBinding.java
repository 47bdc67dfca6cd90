/*
 * Binds the pop_lesson_course_choose layout, exposing its LinearLayout root and five children: an
 * ImageView, a RecyclerView, a SwitchCompat and two TextViews. The one-argument inflate delegates
 * to the three-argument one, which inflates, optionally adds the root to a parent, and calls bind.
 * bind resolves the five ids in the order the fields are declared and stops at the first one that
 * is absent, so callers get either a fully filled holder or an exception.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class PopLessonCourseChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCourseChoose;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView tvAutoPlay;

  @NonNull
  public final TextView tvCourseChooseDown;

  private PopLessonCourseChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvCourseChoose, @NonNull SwitchCompat switchCompat,
      @NonNull TextView tvAutoPlay, @NonNull TextView tvCourseChooseDown) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvCourseChoose = rvCourseChoose;
    this.switchCompat = switchCompat;
    this.tvAutoPlay = tvAutoPlay;
    this.tvCourseChooseDown = tvCourseChooseDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLessonCourseChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false, since the true branch calls
   * addView on it.
   */
  @NonNull
  public static PopLessonCourseChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_lesson_course_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLessonCourseChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; a layout missing both ivClose and tvAutoPlay reports only
      // ivClose, because the break leaves the block at the first null.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_course_choose;
      RecyclerView rvCourseChoose = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseChoose == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.tvAutoPlay;
      TextView tvAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPlay == null) {
        break missingId;
      }

      id = R.id.tv_course_choose_down;
      TextView tvCourseChooseDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseChooseDown == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all five children are found, so a wrong root
      // type surfaces as ClassCastException, not as the missing-view message.
      return new PopLessonCourseChooseBinding((LinearLayout) rootView, ivClose, rvCourseChoose,
          switchCompat, tvAutoPlay, tvCourseChooseDown);
    }
    // The id is turned into its resource name so the message shows which view is missing rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
