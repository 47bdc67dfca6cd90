/*
 * Maps the six views of layout_teacher_item, under a FrameLayout root, to final fields. bind is
 * the single place that resolves ids and creates instances, and both inflate methods reach it
 * after building the tree, so every path ends with the same checks. Its ids are camelCase, such as
 * R.id.teacherName, and the layout must use exactly these.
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

public final class LayoutTeacherItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView teacherLab;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView views;

  /**
   * Stores references only; no view is modified.
   */
  private LayoutTeacherItemBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView desc,
      @NonNull ImageView imageView, @NonNull TextView teacherLab, @NonNull TextView teacherName,
      @NonNull TextView views) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.desc = desc;
    this.imageView = imageView;
    this.teacherLab = teacherLab;
    this.teacherName = teacherName;
    this.views = views;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null only when attachToParent is false, because addView below is called on
    // it unguarded.
    View root = inflater.inflate(R.layout.layout_teacher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // The order is contentLayout, desc, imageView, teacherLab, teacherName, views. A layout
    // lacking both desc and views reports only desc, because the block exits at the first gap.
    missingId: {
      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // R.id.desc is also looked up by LayoutThItemBinding; each lookup is scoped to its own root,
      // so sharing the id causes no clash.
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.teacherLab;
      TextView teacherLab = ViewBindings.findChildViewById(rootView, id);
      if (teacherLab == null) {
        break missingId;
      }

      id = R.id.teacherName;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.views;
      TextView views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // Casting to FrameLayout is the last step, so a wrong root type surfaces as
      // ClassCastException only after every id was found.
      return new LayoutTeacherItemBinding((FrameLayout) rootView, contentLayout, desc, imageView,
          teacherLab, teacherName, views);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
