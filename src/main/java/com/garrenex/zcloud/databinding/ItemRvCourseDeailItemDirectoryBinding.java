/*
 * Gives typed access to the seventeen child views of the item_rv_course_deail_item_directory
 * layout, whose root is a ConstraintLayout. These are four CircleImageViews, a nested
 * ConstraintLayout, a CourseStudyProgressView, a Guideline, two image views, a RecyclerView, five
 * text views and two plain Views. inflate produces the view tree and passes it to bind, which
 * searches for each child by id in a fixed order and calls the private constructor only after all
 * seventeen are found. The first missing id stops the search and surfaces as a
 * NullPointerException naming it, so no partially filled binding is returned.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.course.CourseStudyProgressView;

/**
 * 课程详情的目录条目
 */
public final class ItemRvCourseDeailItemDirectoryBinding implements ViewBinding {
  /**
   * The layout root itself; it is returned by getRoot and is not searched for by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * civCourse1 to civCourse4 come from four distinct ids looked up in numeric order, so a missing
   * civ_course3 is reported even if civ_course4 is also absent.
   */
  @NonNull
  public final CircleImageView civCourse1;

  @NonNull
  public final CircleImageView civCourse2;

  @NonNull
  public final CircleImageView civCourse3;

  @NonNull
  public final CircleImageView civCourse4;

  @NonNull
  public final ConstraintLayout clCourseCertify;

  @NonNull
  public final CourseStudyProgressView cspvProgress;

  /**
   * A Guideline is a constraint helper, but bind still requires its id to be present like any
   * drawn view.
   */
  @NonNull
  public final Guideline guidCourse;

  @NonNull
  public final ImageView ivCourseGet;

  @NonNull
  public final ImageView ivCousreGod;

  /**
   * A nested list inside this item. The binding only holds the reference, and no adapter or layout
   * manager is set here.
   */
  @NonNull
  public final RecyclerView rvCourseDetailItem;

  @NonNull
  public final TextView tvCourseCurrrentProgress;

  @NonNull
  public final TextView tvCourseProgress;

  @NonNull
  public final TextView tvCourseTitle1;

  @NonNull
  public final TextView tvCourseTitle2;

  @NonNull
  public final TextView tvStudyStatus;

  /**
   * Typed as plain View, so code using it gets only the base View methods without a cast.
   */
  @NonNull
  public final View vCertify;

  @NonNull
  public final View vItemLine;

  private ItemRvCourseDeailItemDirectoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civCourse1, @NonNull CircleImageView civCourse2,
      @NonNull CircleImageView civCourse3, @NonNull CircleImageView civCourse4,
      @NonNull ConstraintLayout clCourseCertify, @NonNull CourseStudyProgressView cspvProgress,
      @NonNull Guideline guidCourse, @NonNull ImageView ivCourseGet, @NonNull ImageView ivCousreGod,
      @NonNull RecyclerView rvCourseDetailItem, @NonNull TextView tvCourseCurrrentProgress,
      @NonNull TextView tvCourseProgress, @NonNull TextView tvCourseTitle1,
      @NonNull TextView tvCourseTitle2, @NonNull TextView tvStudyStatus, @NonNull View vCertify,
      @NonNull View vItemLine) {
    this.rootView = rootView;
    this.civCourse1 = civCourse1;
    this.civCourse2 = civCourse2;
    this.civCourse3 = civCourse3;
    this.civCourse4 = civCourse4;
    this.clCourseCertify = clCourseCertify;
    this.cspvProgress = cspvProgress;
    this.guidCourse = guidCourse;
    this.ivCourseGet = ivCourseGet;
    this.ivCousreGod = ivCousreGod;
    this.rvCourseDetailItem = rvCourseDetailItem;
    this.tvCourseCurrrentProgress = tvCourseCurrrentProgress;
    this.tvCourseProgress = tvCourseProgress;
    this.tvCourseTitle1 = tvCourseTitle1;
    this.tvCourseTitle2 = tvCourseTitle2;
    this.tvStudyStatus = tvStudyStatus;
    this.vCertify = vCertify;
    this.vItemLine = vItemLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCourseDeailItemDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, giving a detached root without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCourseDeailItemDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation so that bind receives the item root. A
    // true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_rv_course_deail_item_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCourseDeailItemDirectoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes id first, so a break leaves id on the failing view. If civ_course1
    // through guid_course are found and iv_course_get is absent, the eighth check breaks out and
    // the remaining nine lookups are skipped.
    missingId: {
      id = R.id.civ_course1;
      CircleImageView civCourse1 = ViewBindings.findChildViewById(rootView, id);
      if (civCourse1 == null) {
        break missingId;
      }

      id = R.id.civ_course2;
      CircleImageView civCourse2 = ViewBindings.findChildViewById(rootView, id);
      if (civCourse2 == null) {
        break missingId;
      }

      id = R.id.civ_course3;
      CircleImageView civCourse3 = ViewBindings.findChildViewById(rootView, id);
      if (civCourse3 == null) {
        break missingId;
      }

      id = R.id.civ_course4;
      CircleImageView civCourse4 = ViewBindings.findChildViewById(rootView, id);
      if (civCourse4 == null) {
        break missingId;
      }

      id = R.id.cl_course_certify;
      ConstraintLayout clCourseCertify = ViewBindings.findChildViewById(rootView, id);
      if (clCourseCertify == null) {
        break missingId;
      }

      id = R.id.cspv_progress;
      CourseStudyProgressView cspvProgress = ViewBindings.findChildViewById(rootView, id);
      if (cspvProgress == null) {
        break missingId;
      }

      id = R.id.guid_course;
      // The Guideline is cast like any other view; if the id belongs to a different class, the
      // assignment throws ClassCastException.
      Guideline guidCourse = ViewBindings.findChildViewById(rootView, id);
      if (guidCourse == null) {
        break missingId;
      }

      id = R.id.iv_course_get;
      ImageView ivCourseGet = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseGet == null) {
        break missingId;
      }

      id = R.id.iv_cousre_god;
      ImageView ivCousreGod = ViewBindings.findChildViewById(rootView, id);
      if (ivCousreGod == null) {
        break missingId;
      }

      id = R.id.rv_course_detail_item;
      RecyclerView rvCourseDetailItem = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseDetailItem == null) {
        break missingId;
      }

      id = R.id.tv_course_currrent_progress;
      TextView tvCourseCurrrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCurrrentProgress == null) {
        break missingId;
      }

      id = R.id.tv_course_progress;
      TextView tvCourseProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseProgress == null) {
        break missingId;
      }

      id = R.id.tv_course_title1;
      TextView tvCourseTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_course_title2;
      TextView tvCourseTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_study_status;
      TextView tvStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyStatus == null) {
        break missingId;
      }

      id = R.id.v_certify;
      // Any View subclass satisfies this declared type, so only a missing id, not a wrong class,
      // can fail this lookup.
      View vCertify = ViewBindings.findChildViewById(rootView, id);
      if (vCertify == null) {
        break missingId;
      }

      id = R.id.v_item_line;
      View vItemLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemLine == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new ItemRvCourseDeailItemDirectoryBinding((ConstraintLayout) rootView, civCourse1,
          civCourse2, civCourse3, civCourse4, clCourseCertify, cspvProgress, guidCourse,
          ivCourseGet, ivCousreGod, rvCourseDetailItem, tvCourseCurrrentProgress, tvCourseProgress,
          tvCourseTitle1, tvCourseTitle2, tvStudyStatus, vCertify, vItemLine);
    }
    // Only reached by a break, with id holding the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
