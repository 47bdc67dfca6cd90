/*
 * Binds the layout_course layout: a LinearLayout root with a ProgressLayout, two RecyclerViews and
 * a TitleBarView. inflate hands the inflated root to bind, which resolves the four children by id
 * in order. bind either builds the binding or throws a NullPointerException naming the first
 * missing child.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class LayoutCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLayout plCourseLearn;

  @NonNull
  public final RecyclerView rvCourseContent;

  @NonNull
  public final RecyclerView rvCourseTitle;

  @NonNull
  public final TitleBarView titleBar;

  private LayoutCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressLayout plCourseLearn, @NonNull RecyclerView rvCourseContent,
      @NonNull RecyclerView rvCourseTitle, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.plCourseLearn = plCourseLearn;
    this.rvCourseContent = rvCourseContent;
    this.rvCourseTitle = rvCourseTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the call returns the layout root; the attach, if
    // asked for, happens below.
    View root = inflater.inflate(R.layout.layout_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the error.
    int id;
    // The order is plCourseLearn, rvCourseContent, rvCourseTitle, titleBar; the first null lookup
    // ends the block, and later ids are never checked.
    missingId: {
      id = R.id.plCourseLearn;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // of another class raises ClassCastException rather than taking the null path.
      ProgressLayout plCourseLearn = ViewBindings.findChildViewById(rootView, id);
      if (plCourseLearn == null) {
        break missingId;
      }

      id = R.id.rvCourseContent;
      RecyclerView rvCourseContent = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseContent == null) {
        break missingId;
      }

      id = R.id.rvCourseTitle;
      RecyclerView rvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseTitle == null) {
        break missingId;
      }

      // titleBar's id comes from com.yh.base's R class, while the other three come from this app's
      // R.
      id = com.yh.base.R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new LayoutCourseBinding((LinearLayout) rootView, plCourseLearn, rvCourseContent,
          rvCourseTitle, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
