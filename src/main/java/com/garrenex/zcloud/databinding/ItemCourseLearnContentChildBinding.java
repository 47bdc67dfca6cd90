/*
 * Binds item_course_learn_content_child, whose whole layout is one TextView. The root and
 * tvContentChild are therefore the same view. inflate creates that view, and bind wraps it without
 * any id lookup.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrenex.zcloud.R;

public final class ItemCourseLearnContentChildBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This field refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final TextView tvContentChild;

  private ItemCourseLearnContentChildBinding(@NonNull TextView rootView,
      @NonNull TextView tvContentChild) {
    this.rootView = rootView;
    this.tvContentChild = tvContentChild;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseLearnContentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLearnContentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_learn_content_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLearnContentChildBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the child lookups other bindings make. Its message is
    // only the parameter name.
    if (rootView == null) {
          throw new NullPointerException("rootView");
      }
      
      // No id is checked. Any TextView root is accepted, and a root of another type throws
      // ClassCastException here.
      TextView tvContentChild = (TextView) rootView;
      return new ItemCourseLearnContentChildBinding((TextView) rootView, tvContentChild);
  }
}
