/*
 * Binds the views of the item_rv_course_detail_info layout to typed final fields so callers can
 * fill them without repeated lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind finds all eighteen children in a fixed order and builds the instance through the
 * private constructor. A missing child makes bind throw a NullPointerException naming it, so a
 * returned binding always has every field set.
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.ratingbar.MaterialRatingBar;
import com.garrenex.zcloud.R;

public final class ItemRvCourseDetailInfoBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so a layout with another root type fails with
   * ClassCastException before this field is set.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned only after its lookup succeeded, so callers can
   * use it without null checks for the life of the binding.
   */
  @NonNull
  public final CircleImageView civCourseLect;

  @NonNull
  public final ConstraintLayout clCourseLect;

  @NonNull
  public final MaterialRatingBar mrbCourseDetailStar;

  @NonNull
  public final SubsamplingScaleImageView ssivCourseDetail;

  @NonNull
  public final TextView tvCourseAllTime;

  @NonNull
  public final TextView tvCourseDate;

  @NonNull
  public final TextView tvCourseDetailDesc;

  @NonNull
  public final TextView tvCourseHot;

  @NonNull
  public final TextView tvCourseInfoTitle;

  @NonNull
  public final TextView tvCourseLectDesc;

  @NonNull
  public final TextView tvCourseLectName;

  @NonNull
  public final TextView tvCourseScore;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final TextView tvLectContenSum;

  @NonNull
  public final TextView tvLectDy;

  @NonNull
  public final View vCourseLectInfo;

  @NonNull
  public final View vCourseSpace;

  @NonNull
  public final View vLectDivide;

  /**
   * Private, so instances come only from bind, which guarantees that every argument was found
   * under the same root.
   */
  private ItemRvCourseDetailInfoBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull CircleImageView civCourseLect, @NonNull ConstraintLayout clCourseLect,
      @NonNull MaterialRatingBar mrbCourseDetailStar,
      @NonNull SubsamplingScaleImageView ssivCourseDetail, @NonNull TextView tvCourseAllTime,
      @NonNull TextView tvCourseDate, @NonNull TextView tvCourseDetailDesc,
      @NonNull TextView tvCourseHot, @NonNull TextView tvCourseInfoTitle,
      @NonNull TextView tvCourseLectDesc, @NonNull TextView tvCourseLectName,
      @NonNull TextView tvCourseScore, @NonNull TextView tvCourseType,
      @NonNull TextView tvLectContenSum, @NonNull TextView tvLectDy, @NonNull View vCourseLectInfo,
      @NonNull View vCourseSpace, @NonNull View vLectDivide) {
    this.rootView = rootView;
    this.civCourseLect = civCourseLect;
    this.clCourseLect = clCourseLect;
    this.mrbCourseDetailStar = mrbCourseDetailStar;
    this.ssivCourseDetail = ssivCourseDetail;
    this.tvCourseAllTime = tvCourseAllTime;
    this.tvCourseDate = tvCourseDate;
    this.tvCourseDetailDesc = tvCourseDetailDesc;
    this.tvCourseHot = tvCourseHot;
    this.tvCourseInfoTitle = tvCourseInfoTitle;
    this.tvCourseLectDesc = tvCourseLectDesc;
    this.tvCourseLectName = tvCourseLectName;
    this.tvCourseScore = tvCourseScore;
    this.tvCourseType = tvCourseType;
    this.tvLectContenSum = tvLectContenSum;
    this.tvLectDy = tvLectDy;
    this.vCourseLectInfo = vCourseLectInfo;
    this.vCourseSpace = vCourseSpace;
    this.vLectDivide = vLectDivide;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container until
   * something else adds the view.
   */
  @NonNull
  public static ItemRvCourseDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCourseDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true; passing parent
    // still lets the inflater build layout parameters for the root from that container.
    View root = inflater.inflate(R.layout.item_rv_course_detail_info, parent, false);
    if (attachToParent) {
      // Adding the view here keeps the returned root as the layout's own root, because inflating
      // with attach true would return parent instead; parent must be non-null here, or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child still throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemRvCourseDetailInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The labeled block is left only by a break on a missing view; the success path returns from
    // inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.civ_course_lect;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup, which sends control to the failure path at this
      // first lookup.
      CircleImageView civCourseLect = ViewBindings.findChildViewById(rootView, id);
      if (civCourseLect == null) {
        break missingId;
      }

      id = R.id.cl_course_lect;
      ConstraintLayout clCourseLect = ViewBindings.findChildViewById(rootView, id);
      if (clCourseLect == null) {
        break missingId;
      }

      id = R.id.mrb_course_detail_star;
      MaterialRatingBar mrbCourseDetailStar = ViewBindings.findChildViewById(rootView, id);
      if (mrbCourseDetailStar == null) {
        break missingId;
      }

      id = R.id.ssiv_course_detail;
      SubsamplingScaleImageView ssivCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (ssivCourseDetail == null) {
        break missingId;
      }

      id = R.id.tv_course_all_time;
      TextView tvCourseAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseAllTime == null) {
        break missingId;
      }

      id = R.id.tv_course_date;
      TextView tvCourseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDate == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_desc;
      TextView tvCourseDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_hot;
      TextView tvCourseHot = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseHot == null) {
        break missingId;
      }

      id = R.id.tv_course_info_title;
      TextView tvCourseInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_lect_desc;
      TextView tvCourseLectDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLectDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_lect_name;
      TextView tvCourseLectName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLectName == null) {
        break missingId;
      }

      id = R.id.tv_course_score;
      TextView tvCourseScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseScore == null) {
        break missingId;
      }

      id = R.id.tv_course_type;
      TextView tvCourseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseType == null) {
        break missingId;
      }

      id = R.id.tv_lect_conten_sum;
      TextView tvLectContenSum = ViewBindings.findChildViewById(rootView, id);
      if (tvLectContenSum == null) {
        break missingId;
      }

      id = R.id.tv_lect_dy;
      TextView tvLectDy = ViewBindings.findChildViewById(rootView, id);
      if (tvLectDy == null) {
        break missingId;
      }

      id = R.id.v_course_lect_info;
      View vCourseLectInfo = ViewBindings.findChildViewById(rootView, id);
      if (vCourseLectInfo == null) {
        break missingId;
      }

      id = R.id.v_course_space;
      View vCourseSpace = ViewBindings.findChildViewById(rootView, id);
      if (vCourseSpace == null) {
        break missingId;
      }

      id = R.id.v_lect_divide;
      View vLectDivide = ViewBindings.findChildViewById(rootView, id);
      if (vLectDivide == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; many adjacent parameters are
      // TextViews, so a swap would still compile but bind the wrong views.
      return new ItemRvCourseDetailInfoBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          civCourseLect, clCourseLect, mrbCourseDetailStar, ssivCourseDetail, tvCourseAllTime,
          tvCourseDate, tvCourseDetailDesc, tvCourseHot, tvCourseInfoTitle, tvCourseLectDesc,
          tvCourseLectName, tvCourseScore, tvCourseType, tvLectContenSum, tvLectDy, vCourseLectInfo,
          vCourseSpace, vLectDivide);
    }
    // id still holds the last id tried, which is the missing one: if the first five views exist
    // and tv_course_date does not, the break comes right after id was set to R.id.tv_course_date,
    // and getResourceName turns that id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; views later in the order are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
