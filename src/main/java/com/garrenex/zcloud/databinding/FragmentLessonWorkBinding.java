/*
 * Inflates or wraps the fragment_lesson_work layout and keeps typed references to its FrameLayout
 * root, its RecyclerView and its SmartRefreshLayout. Both inflate overloads lead into bind, which
 * looks up each child by id. bind builds the object only when every lookup succeeds, so the public
 * fields are never null.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.zcloud.R;

public final class FragmentLessonWorkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvLessonWork;

  @NonNull
  public final SmartRefreshLayout srlLessonWork;

  private FragmentLessonWorkBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvLessonWork, @NonNull SmartRefreshLayout srlLessonWork) {
    this.rootView = rootView;
    this.rvLessonWork = rvLessonWork;
    this.srlLessonWork = srlLessonWork;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false lets the inflater build the root's layout params
    // from the parent without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_lesson_work, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonWorkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id tried, so a break leaves it on the first missing view. If
    // rv_lesson_work is found but srl_lesson_work is not, id ends as R.id.srl_lesson_work and the
    // message names that view.
    missingId: {
      id = R.id.rv_lesson_work;
      RecyclerView rvLessonWork = ViewBindings.findChildViewById(rootView, id);
      if (rvLessonWork == null) {
        break missingId;
      }

      id = R.id.srl_lesson_work;
      SmartRefreshLayout srlLessonWork = ViewBindings.findChildViewById(rootView, id);
      if (srlLessonWork == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentLessonWorkBinding((FrameLayout) rootView, rvLessonWork, srlLessonWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
