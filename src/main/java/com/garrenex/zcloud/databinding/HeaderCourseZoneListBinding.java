/*
 * Binds the header_course_zone_list layout into one object: a ConstraintLayout root with a Group,
 * an ImageView, a RecyclerView, a CommonCourseSortView and a TextView. inflate creates the tree
 * and passes its root to bind. bind looks up the five children in order and either returns the
 * binding or throws, naming the first id it did not find. All fields are final and set once in the
 * private constructor.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.CommonCourseSortView;

public final class HeaderCourseZoneListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to the views it references;
   * bind looks it up by id like any other child.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final CommonCourseSortView sortView;

  @NonNull
  public final TextView tvEmpty;

  private HeaderCourseZoneListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupEmpty, @NonNull ImageView ivEmpty, @NonNull RecyclerView rvLevel,
      @NonNull CommonCourseSortView sortView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.ivEmpty = ivEmpty;
    this.rvLevel = rvLevel;
    this.sortView = sortView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCourseZoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCourseZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the result the layout's root, not the parent.
    View root = inflater.inflate(R.layout.header_course_zone_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCourseZoneListBinding bind(@NonNull View rootView) {
    // id always names the most recent lookup, and the exception uses it after a break.
    int id;
    missingId: {
      // Any null from these lookups skips the rest. With iv_empty and tv_empty both absent, only
      // iv_empty is reported.
      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_level;
      RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.sort_view;
      CommonCourseSortView sortView = ViewBindings.findChildViewById(rootView, id);
      if (sortView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Throws a ClassCastException when the root is not a ConstraintLayout.
      return new HeaderCourseZoneListBinding((ConstraintLayout) rootView, groupEmpty, ivEmpty,
          rvLevel, sortView, tvEmpty);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
