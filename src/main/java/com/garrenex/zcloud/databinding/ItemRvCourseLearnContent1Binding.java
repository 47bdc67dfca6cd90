/*
 * Binds the item_rv_course_learn_content1 layout, a LinearLayout holding a title TextView and a
 * nested RecyclerView. Both inflate overloads end in bind, which looks up the two children and
 * throws a NullPointerException naming the first one it does not find.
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

public final class ItemRvCourseLearnContent1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nested list receives no adapter or layout manager here; the caller has to set both before
   * it can display rows.
   */
  @NonNull
  public final RecyclerView rvCourseContent;

  @NonNull
  public final TextView tvContentTitle;

  private ItemRvCourseLearnContent1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCourseContent, @NonNull TextView tvContentTitle) {
    this.rootView = rootView;
    this.rvCourseContent = rvCourseContent;
    this.tvContentTitle = tvContentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCourseLearnContent1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCourseLearnContent1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout parameters; attachment happens in the branch
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_course_learn_content1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCourseLearnContent1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rv_course_content;
      RecyclerView rvCourseContent = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseContent == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching the return type of getRoot.
      return new ItemRvCourseLearnContent1Binding((LinearLayout) rootView, rvCourseContent,
          tvContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
