/*
 * Wraps the course item of a growth list: a root ConstraintLayout holding a RoundBgTextView for
 * status, a nested RecyclerView for lessons and a title text view. Both inflate overloads end in
 * bind, which resolves the three children in the order status, lessons, title and throws on the
 * first one missing. The nested RecyclerView is exposed like the other fields, and nothing here
 * sets an adapter or layout manager on it.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class ItemRvNgrowthListCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundBgTextView rgvNgrowthCourseStatus;

  @NonNull
  public final RecyclerView rvNgrowthLessons;

  @NonNull
  public final TextView tvNgrowthCourseTitle;

  private ItemRvNgrowthListCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundBgTextView rgvNgrowthCourseStatus, @NonNull RecyclerView rvNgrowthLessons,
      @NonNull TextView tvNgrowthCourseTitle) {
    this.rootView = rootView;
    this.rgvNgrowthCourseStatus = rgvNgrowthCourseStatus;
    this.rvNgrowthLessons = rvNgrowthLessons;
    this.tvNgrowthCourseTitle = tvNgrowthCourseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvNgrowthListCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout_
    // attributes on the root element are not turned into params. The returned view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvNgrowthListCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_ngrowth_list_course, parent, false);
    // Attaching happens after inflation so that root stays the item view itself; a true flag with
    // a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvNgrowthListCourseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order only affects the message. If both the status view and the lessons list are
      // absent, the exception names rgv_ngrowth_course_status, since the first failed check breaks
      // out.
      id = R.id.rgv_ngrowth_course_status;
      RoundBgTextView rgvNgrowthCourseStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgvNgrowthCourseStatus == null) {
        break missingId;
      }

      id = R.id.rv_ngrowth_lessons;
      RecyclerView rvNgrowthLessons = ViewBindings.findChildViewById(rootView, id);
      if (rvNgrowthLessons == null) {
        break missingId;
      }

      id = R.id.tv_ngrowth_course_title;
      TextView tvNgrowthCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNgrowthCourseTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast needs the layout root to
      // be a ConstraintLayout.
      return new ItemRvNgrowthListCourseBinding((ConstraintLayout) rootView, rgvNgrowthCourseStatus,
          rvNgrowthLessons, tvNgrowthCourseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
