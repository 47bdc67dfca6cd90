/*
 * Binds a search-lecture list item, which is a title text view and a nested RecyclerView inside a
 * LinearLayout root. inflate creates the item_rv_search_lecture layout and passes it to bind,
 * which finds both children by ID or throws if either is absent.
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

public final class ItemRvSearchLectureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSearchLecture;

  @NonNull
  public final TextView tvSearchTitle;

  private ItemRvSearchLectureBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSearchLecture, @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.rvSearchLecture = rvSearchLecture;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSearchLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSearchLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The root is added to parent only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_search_lecture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSearchLectureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and break to the throw on the first null. If both children
    // are missing, only rv_search_lecture is reported.
    missingId: {
      id = R.id.rv_search_lecture;
      RecyclerView rvSearchLecture = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchLecture == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemRvSearchLectureBinding((LinearLayout) rootView, rvSearchLecture,
          tvSearchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
