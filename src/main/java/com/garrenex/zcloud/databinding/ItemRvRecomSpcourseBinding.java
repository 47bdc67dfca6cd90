/*
 * Binds layout item_rv_recom_spcourse, exposing three ShapeableImageViews, six TextViews and three
 * plain Views under a ConstraintLayout root. Each inflate overload inflates the layout and hands
 * the root to bind, which resolves the twelve children by id and constructs the binding only if
 * none is missing. Field order, lookup order and constructor argument order match, and the first
 * absent id in that order is the one reported. Beyond these references the class holds no state
 * and does no work after construction.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrenex.zcloud.R;

public final class ItemRvRecomSpcourseBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivSpCover1;

  @NonNull
  public final ShapeableImageView ivSpCover2;

  @NonNull
  public final ShapeableImageView ivSpCover3;

  @NonNull
  public final TextView tvSpCourseHot1;

  @NonNull
  public final TextView tvSpCourseHot2;

  @NonNull
  public final TextView tvSpCourseHot3;

  @NonNull
  public final TextView tvSpCourseTitle1;

  @NonNull
  public final TextView tvSpTitle2;

  @NonNull
  public final TextView tvSpTitle3;

  /**
   * Typed as plain View, so bind accepts any widget class under v_sp_course2, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View vSpCourse2;

  @NonNull
  public final View vSpCourse3;

  @NonNull
  public final View vSpCourseBg;

  private ItemRvRecomSpcourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivSpCover1, @NonNull ShapeableImageView ivSpCover2,
      @NonNull ShapeableImageView ivSpCover3, @NonNull TextView tvSpCourseHot1,
      @NonNull TextView tvSpCourseHot2, @NonNull TextView tvSpCourseHot3,
      @NonNull TextView tvSpCourseTitle1, @NonNull TextView tvSpTitle2,
      @NonNull TextView tvSpTitle3, @NonNull View vSpCourse2, @NonNull View vSpCourse3,
      @NonNull View vSpCourseBg) {
    this.rootView = rootView;
    this.ivSpCover1 = ivSpCover1;
    this.ivSpCover2 = ivSpCover2;
    this.ivSpCover3 = ivSpCover3;
    this.tvSpCourseHot1 = tvSpCourseHot1;
    this.tvSpCourseHot2 = tvSpCourseHot2;
    this.tvSpCourseHot3 = tvSpCourseHot3;
    this.tvSpCourseTitle1 = tvSpCourseTitle1;
    this.tvSpTitle2 = tvSpTitle2;
    this.tvSpTitle3 = tvSpTitle3;
    this.vSpCourse2 = vSpCourse2;
    this.vSpCourse3 = vSpCourse3;
    this.vSpCourseBg = vSpCourseBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvRecomSpcourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters from a parent are applied and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvRecomSpcourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; parent is consulted only for layout parameters, and
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.item_rv_recom_spcourse, parent, false);
    // Passing true with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvRecomSpcourseBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor; id keeps the
    // last id assigned, which is the one not found.
    missingId: {
      id = R.id.iv_sp_cover1;
      // The view is cast to ShapeableImageView at this assignment, so a plain ImageView under
      // iv_sp_cover1 throws ClassCastException rather than taking the missing-view path.
      ShapeableImageView ivSpCover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpCover1 == null) {
        break missingId;
      }

      id = R.id.iv_sp_cover2;
      ShapeableImageView ivSpCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpCover2 == null) {
        break missingId;
      }

      id = R.id.iv_sp_cover3;
      ShapeableImageView ivSpCover3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpCover3 == null) {
        break missingId;
      }

      id = R.id.tv_sp_course_hot1;
      TextView tvSpCourseHot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpCourseHot1 == null) {
        break missingId;
      }

      id = R.id.tv_sp_course_hot2;
      TextView tvSpCourseHot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpCourseHot2 == null) {
        break missingId;
      }

      id = R.id.tv_sp_course_hot3;
      TextView tvSpCourseHot3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpCourseHot3 == null) {
        break missingId;
      }

      id = R.id.tv_sp_course_title1;
      TextView tvSpCourseTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpCourseTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_sp_title2;
      TextView tvSpTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_sp_title3;
      TextView tvSpTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpTitle3 == null) {
        break missingId;
      }

      id = R.id.v_sp_course2;
      View vSpCourse2 = ViewBindings.findChildViewById(rootView, id);
      if (vSpCourse2 == null) {
        break missingId;
      }

      id = R.id.v_sp_course3;
      View vSpCourse3 = ViewBindings.findChildViewById(rootView, id);
      if (vSpCourse3 == null) {
        break missingId;
      }

      id = R.id.v_sp_course_bg;
      View vSpCourseBg = ViewBindings.findChildViewById(rootView, id);
      if (vSpCourseBg == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have returned non-null views, so no field of the
      // result is null.
      return new ItemRvRecomSpcourseBinding((ConstraintLayout) rootView, ivSpCover1, ivSpCover2,
          ivSpCover3, tvSpCourseHot1, tvSpCourseHot2, tvSpCourseHot3, tvSpCourseTitle1, tvSpTitle2,
          tvSpTitle3, vSpCourse2, vSpCourse3, vSpCourseBg);
    }
    // For example, if all views through tv_sp_title3 are found but v_sp_course2 is absent, id is
    // R.id.v_sp_course2 and its name, package:id/v_sp_course2, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
