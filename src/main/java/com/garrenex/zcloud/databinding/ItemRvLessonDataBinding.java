/*
 * Binds a LinearLayout item holding a RecyclerView and a title TextView, and exposes both as
 * non-null fields. inflate creates the layout and passes its root to bind. bind finds the two
 * children by id and builds the object, or throws naming the first missing id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvLessonDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLessonData;

  @NonNull
  public final TextView tvLessonDataTitle;

  private ItemRvLessonDataBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLessonData, @NonNull TextView tvLessonDataTitle) {
    this.rootView = rootView;
    this.rvLessonData = rvLessonData;
    this.tvLessonDataTitle = tvLessonDataTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes do not become layout params until the view
   * is added somewhere.
   */
  @NonNull
  public static ItemRvLessonDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLessonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_lesson_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLessonDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_lesson_data;
      RecyclerView rvLessonData = ViewBindings.findChildViewById(rootView, id);
      if (rvLessonData == null) {
        break missingId;
      }

      id = R.id.tv_lesson_data_title;
      TextView tvLessonDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonDataTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a view of another type passed to bind throws
      // ClassCastException here.
      return new ItemRvLessonDataBinding((LinearLayout) rootView, rvLessonData, tvLessonDataTitle);
    }
    // Reached only by a break; id still holds the lookup that failed, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
