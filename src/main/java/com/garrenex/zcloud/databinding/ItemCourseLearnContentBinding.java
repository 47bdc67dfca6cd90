/*
 * Binds item_course_learn_content, a LinearLayout root holding a tvContentTitle text view and an
 * rv_course_content RecyclerView. Both inflate overloads end in bind, which finds both children or
 * throws, naming the one that is missing. Nothing here gives rvCourseContent an adapter or a
 * layout manager; that setup is left to the code holding the binding.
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

public final class ItemCourseLearnContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCourseContent;

  @NonNull
  public final TextView tvContentTitle;

  private ItemCourseLearnContentBinding(@NonNull LinearLayout rootView,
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
  public static ItemCourseLearnContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLearnContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the root's layout params. The root is added to
    // parent below only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_learn_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLearnContentBinding bind(@NonNull View rootView) {
      
      
      int id;
      missingId: {
          // The RecyclerView is looked up first. If both children are absent, the exception
          // therefore names rv_course_content, and the title is never searched.
          id = R.id.rv_course_content;
      RecyclerView rvCourseContent = ViewBindings.findChildViewById(rootView, id);
          if (rvCourseContent == null) {
              break missingId;
          }
          
          id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
          if (tvContentTitle == null) {
              break missingId;
          }
          
          // The cast assumes the layout root is a LinearLayout; any other root type throws
          // ClassCastException at this point.
          return new ItemCourseLearnContentBinding((LinearLayout) rootView, rvCourseContent,
          tvContentTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
