/*
 * Inflates layout_course_lesson_v and exposes its RelativeLayout root plus six child views as
 * public final fields. bind walks the six child ids in field order and stops at the first one not
 * found beneath the root, throwing with its resource name; otherwise it builds the binding.
 * container is the root itself, so it needs no lookup and can never be reported missing.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutCourseLessonVBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout cType;

  /**
   * Refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView playCount;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView typeImage;

  private LayoutCourseLessonVBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout cType,
      @NonNull RelativeLayout container, @NonNull TextView createTime, @NonNull TextView playCount,
      @NonNull ImageView status, @NonNull TextView tvTitle, @NonNull ImageView typeImage) {
    this.rootView = rootView;
    this.cType = cType;
    this.container = container;
    this.createTime = createTime;
    this.playCount = playCount;
    this.status = status;
    this.tvTitle = tvTitle;
    this.typeImage = typeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseLessonVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseLessonVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root comes back detached. It is added to parent only when attachToParent is
    // true, and bind then checks its children.
    View root = inflater.inflate(R.layout.layout_course_lesson_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseLessonVBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cType;
      FrameLayout cType = ViewBindings.findChildViewById(rootView, id);
      if (cType == null) {
        break missingId;
      }

      // Taken from the root by cast, so it adds no id to the missing-id path and id still holds
      // R.id.cType at this point.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.playCount;
      TextView playCount = ViewBindings.findChildViewById(rootView, id);
      if (playCount == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // This id is read from com.yh.base.R rather than the app's R; the lookup and missing-id
      // handling are the same.
      id = com.yh.base.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.typeImage;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts yield the same object as
      // container.
      return new LayoutCourseLessonVBinding((RelativeLayout) rootView, cType, container, createTime,
          playCount, status, tvTitle, typeImage);
    }
    // Reached only through a break, with id set to the last id searched, which is the first one
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
