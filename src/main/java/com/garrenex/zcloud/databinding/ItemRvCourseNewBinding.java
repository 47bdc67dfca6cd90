/*
 * Binds the item_rv_course_new layout, whose root is a RelativeLayout, to seven typed child
 * fields: a rounded frame, an image and five text views. Both inflate overloads inflate the layout
 * and hand the root to bind. bind resolves the children in declaration order and returns an
 * instance through the private constructor only when all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.RoundAngleFrameLayout;

public final class ItemRvCourseNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's rounded frame class; a view of another class at this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundAngleFrameLayout imageLayout;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseFollowCount;

  @NonNull
  public final TextView tvCourseSalePrice;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCourseUpgrade;

  /**
   * Private, so the only way to obtain an instance is bind, which fills every parameter with a
   * non-null view.
   */
  private ItemRvCourseNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundAngleFrameLayout imageLayout, @NonNull ImageView ivCourse,
      @NonNull TextView tvCourseDesc, @NonNull TextView tvCourseFollowCount,
      @NonNull TextView tvCourseSalePrice, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvCourseUpgrade) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.ivCourse = ivCourse;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseFollowCount = tvCourseFollowCount;
    this.tvCourseSalePrice = tvCourseSalePrice;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseUpgrade = tvCourseUpgrade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCourseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCourseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both inflate overloads reach this line, so every binding starts from a new copy of
    // item_rv_course_new.
    View root = inflater.inflate(R.layout.item_rv_course_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCourseNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imageLayout;
      RoundAngleFrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_course;
      ImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.tv_course_desc;
      TextView tvCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_follow_count;
      TextView tvCourseFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseFollowCount == null) {
        break missingId;
      }

      id = R.id.tv_course_sale_price;
      TextView tvCourseSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseSalePrice == null) {
        break missingId;
      }

      // As in the title binding, this id comes from a separate generated R class, and the lookup
      // finds the view only if that value matches the id in this layout.
      id = com.zy.ontt.R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_upgrade;
      TextView tvCourseUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseUpgrade == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, which getRoot then returns with that static type.
      return new ItemRvCourseNewBinding((RelativeLayout) rootView, imageLayout, ivCourse,
          tvCourseDesc, tvCourseFollowCount, tvCourseSalePrice, tvCourseTitle, tvCourseUpgrade);
    }
    // For example, with imageLayout and iv_course present and tv_course_desc absent, id was last
    // set to R.id.tv_course_desc, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
