/*
 * Gives typed access to the eight child views of the item_rv_course_collection layout, whose root
 * is a SwipeItemLayout: a ConstraintLayout, an image view and six text views. inflate creates the
 * view tree and hands it to bind. bind finds each child by id in declared order and runs the
 * private constructor only once all eight are found, so no field is null. The first id not found
 * makes bind throw a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.SwipeItemLayout;

public final class ItemRvCourseCollectionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is SwipeItemLayout rather
   * than plain View.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  /**
   * A container found beneath the root, not the root itself; it is looked up like every other
   * child.
   */
  @NonNull
  public final ConstraintLayout clCourseMain;

  @NonNull
  public final ImageView ivSpecialCourseCover;

  @NonNull
  public final TextView tvCourseSum;

  @NonNull
  public final TextView tvSpCancelCollect;

  @NonNull
  public final TextView tvSpecialCourseDate;

  @NonNull
  public final TextView tvSpecialCourseDesc;

  @NonNull
  public final TextView tvSpecialCourseHot;

  @NonNull
  public final TextView tvSpecialCourseTitle;

  private ItemRvCourseCollectionBinding(@NonNull SwipeItemLayout rootView,
      @NonNull ConstraintLayout clCourseMain, @NonNull ImageView ivSpecialCourseCover,
      @NonNull TextView tvCourseSum, @NonNull TextView tvSpCancelCollect,
      @NonNull TextView tvSpecialCourseDate, @NonNull TextView tvSpecialCourseDesc,
      @NonNull TextView tvSpecialCourseHot, @NonNull TextView tvSpecialCourseTitle) {
    this.rootView = rootView;
    this.clCourseMain = clCourseMain;
    this.ivSpecialCourseCover = ivSpecialCourseCover;
    this.tvCourseSum = tvCourseSum;
    this.tvSpCancelCollect = tvSpCancelCollect;
    this.tvSpecialCourseDate = tvSpecialCourseDate;
    this.tvSpecialCourseDesc = tvSpecialCourseDesc;
    this.tvSpecialCourseHot = tvSpecialCourseHot;
    this.tvSpecialCourseTitle = tvSpecialCourseTitle;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCourseCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCourseCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned root is the item view
    // itself and bind receives it. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_rv_course_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCourseCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this block with id still holding the missing view's id,
    // skipping the later lookups. For example, if tv_course_sum is absent, the five views after it
    // are never searched and the error names tv_course_sum.
    missingId: {
      id = R.id.cl_course_main;
      ConstraintLayout clCourseMain = ViewBindings.findChildViewById(rootView, id);
      if (clCourseMain == null) {
        break missingId;
      }

      id = R.id.iv_special_course_cover;
      ImageView ivSpecialCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialCourseCover == null) {
        break missingId;
      }

      id = R.id.tv_course_sum;
      TextView tvCourseSum = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseSum == null) {
        break missingId;
      }

      id = R.id.tv_sp_cancel_collect;
      TextView tvSpCancelCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvSpCancelCollect == null) {
        break missingId;
      }

      id = R.id.tv_special_course_date;
      TextView tvSpecialCourseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialCourseDate == null) {
        break missingId;
      }

      id = R.id.tv_special_course_desc;
      TextView tvSpecialCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_special_course_hot;
      TextView tvSpecialCourseHot = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialCourseHot == null) {
        break missingId;
      }

      id = R.id.tv_special_course_title;
      TextView tvSpecialCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialCourseTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast needs the layout root to be a
      // SwipeItemLayout, otherwise ClassCastException is thrown.
      return new ItemRvCourseCollectionBinding((SwipeItemLayout) rootView, clCourseMain,
          ivSpecialCourseCover, tvCourseSum, tvSpCancelCollect, tvSpecialCourseDate,
          tvSpecialCourseDesc, tvSpecialCourseHot, tvSpecialCourseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
