/*
 * Inflates the layout_course_lesson_item resource and binds its LinearLayout root and five child
 * views to public final fields. inflate always delegates to bind, which checks each required id
 * under the root in order and throws a NullPointerException naming the first absent one. The
 * lessonLayout field is not looked up at all: bind reuses the root for it, so lessonLayout and
 * getRoot() return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutCourseLessonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelTV;

  /**
   * Same object as rootView; bind sets it from the root rather than finding it by id.
   */
  @NonNull
  public final LinearLayout lessonLayout;

  @NonNull
  public final ImageView lockIV;

  @NonNull
  public final ImageView playControlIV;

  @NonNull
  public final TextView playStutasTV;

  @NonNull
  public final TextView tryWatchTV;

  private LayoutCourseLessonItemBinding(@NonNull LinearLayout rootView, @NonNull TextView labelTV,
      @NonNull LinearLayout lessonLayout, @NonNull ImageView lockIV,
      @NonNull ImageView playControlIV, @NonNull TextView playStutasTV,
      @NonNull TextView tryWatchTV) {
    this.rootView = rootView;
    this.labelTV = labelTV;
    this.lessonLayout = lessonLayout;
    this.lockIV = lockIV;
    this.playControlIV = playControlIV;
    this.playStutasTV = playStutasTV;
    this.tryWatchTV = tryWatchTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseLessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The null-parent overload reaches this with attachToParent false, so parent.addView is
    // skipped.
    View root = inflater.inflate(R.layout.layout_course_lesson_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseLessonItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.labelTV;
      // findChildViewById searches only beneath the root, so lessonLayout, which is the root, is
      // set by cast below rather than by lookup.
      TextView labelTV = ViewBindings.findChildViewById(rootView, id);
      if (labelTV == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, the result is a ClassCastException here, not the
      // missing-id message.
      LinearLayout lessonLayout = (LinearLayout) rootView;

      id = R.id.lockIV;
      // The generic result is cast to ImageView on assignment, so a view with this id but another
      // type fails with ClassCastException.
      ImageView lockIV = ViewBindings.findChildViewById(rootView, id);
      if (lockIV == null) {
        break missingId;
      }

      id = R.id.playControlIV;
      ImageView playControlIV = ViewBindings.findChildViewById(rootView, id);
      if (playControlIV == null) {
        break missingId;
      }

      id = R.id.playStutasTV;
      TextView playStutasTV = ViewBindings.findChildViewById(rootView, id);
      if (playStutasTV == null) {
        break missingId;
      }

      id = R.id.tryWatchTV;
      TextView tryWatchTV = ViewBindings.findChildViewById(rootView, id);
      if (tryWatchTV == null) {
        break missingId;
      }

      return new LayoutCourseLessonItemBinding((LinearLayout) rootView, labelTV, lessonLayout,
          lockIV, playControlIV, playStutasTV, tryWatchTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
