/*
 * Gives typed access to seventeen views of the activity_course_sp_detail layout, whose root must
 * be a ConstraintLayout. inflate builds the layout with a LayoutInflater and passes the new root
 * to bind. bind can also be called alone on a tree that was inflated elsewhere. bind resolves each
 * id in a fixed sequence and constructs the binding only once all seventeen lookups have returned
 * a view. The first failed lookup ends the process with a NullPointerException that carries that
 * id's resource name. Fields are final and public, so callers read the views directly and the set
 * of references never changes after bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.CoursePBuyedView;
import com.garrenex.zcloud.view.CoursePTagRoundView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCourseSpDetailBinding implements ViewBinding {
  /**
   * The root is stored privately and returned by getRoot with its concrete ConstraintLayout type
   * rather than as a bare View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablSpDetail;

  /**
   * A ConstraintLayout found by id among the root's descendants, separate from rootView even
   * though both share the type.
   */
  @NonNull
  public final ConstraintLayout clSpPriceInfo;

  @NonNull
  public final CoursePBuyedView cpbvDetailBuyed;

  /**
   * This field and cprvMinusPrice share the type CoursePTagRoundView and are told apart only by
   * their ids, cprv_buyed_price and cprv_minus_price.
   */
  @NonNull
  public final CoursePTagRoundView cprvBuyedPrice;

  @NonNull
  public final CoursePTagRoundView cprvMinusPrice;

  @NonNull
  public final CollapsingToolbarLayout ctlSpDetail;

  @NonNull
  public final ImageView ivSpCourseCover;

  @NonNull
  public final MagicIndicator micSpCourse;

  @NonNull
  public final ProgressLayout plSpCourse;

  @NonNull
  public final RecyclerView rvSpCourse;

  @NonNull
  public final TitleBarView tbvSpCourseDetail;

  @NonNull
  public final TextView tvDetailLimit;

  @NonNull
  public final TextView tvDetailPrice;

  @NonNull
  public final TextView tvDetailPriceOrigin;

  @NonNull
  public final TextView tvDetailSp;

  /**
   * vDetailBg and vDetailLine are held as plain View, so code that needs a subtype must cast them
   * itself.
   */
  @NonNull
  public final View vDetailBg;

  @NonNull
  public final View vDetailLine;

  /**
   * Private so that instances come only from bind, which passes one view per field in the same
   * order as these parameters.
   */
  private ActivityCourseSpDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablSpDetail, @NonNull ConstraintLayout clSpPriceInfo,
      @NonNull CoursePBuyedView cpbvDetailBuyed, @NonNull CoursePTagRoundView cprvBuyedPrice,
      @NonNull CoursePTagRoundView cprvMinusPrice, @NonNull CollapsingToolbarLayout ctlSpDetail,
      @NonNull ImageView ivSpCourseCover, @NonNull MagicIndicator micSpCourse,
      @NonNull ProgressLayout plSpCourse, @NonNull RecyclerView rvSpCourse,
      @NonNull TitleBarView tbvSpCourseDetail, @NonNull TextView tvDetailLimit,
      @NonNull TextView tvDetailPrice, @NonNull TextView tvDetailPriceOrigin,
      @NonNull TextView tvDetailSp, @NonNull View vDetailBg, @NonNull View vDetailLine) {
    this.rootView = rootView;
    this.ablSpDetail = ablSpDetail;
    this.clSpPriceInfo = clSpPriceInfo;
    this.cpbvDetailBuyed = cpbvDetailBuyed;
    this.cprvBuyedPrice = cprvBuyedPrice;
    this.cprvMinusPrice = cprvMinusPrice;
    this.ctlSpDetail = ctlSpDetail;
    this.ivSpCourseCover = ivSpCourseCover;
    this.micSpCourse = micSpCourse;
    this.plSpCourse = plSpCourse;
    this.rvSpCourse = rvSpCourse;
    this.tbvSpCourseDetail = tbvSpCourseDetail;
    this.tvDetailLimit = tvDetailLimit;
    this.tvDetailPrice = tvDetailPrice;
    this.tvDetailPriceOrigin = tvDetailPriceOrigin;
    this.tvDetailSp = tvDetailSp;
    this.vDetailBg = vDetailBg;
    this.vDetailLine = vDetailLine;
  }

  /**
   * Returns the same ConstraintLayout that bind received, cast once there, so repeated calls
   * return one object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is inflated detached and without layout params taken from a container.
   */
  @NonNull
  public static ActivityCourseSpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseSpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand rather than passed to inflate, because inflate with attach
    // true returns the parent and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_course_sp_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseSpDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block by break skips the return and reaches the throw below, with id
    // set to the lookup that failed.
    missingId: {
      id = R.id.abl_sp_detail;
      AppBarLayout ablSpDetail = ViewBindings.findChildViewById(rootView, id);
      if (ablSpDetail == null) {
        break missingId;
      }

      id = R.id.cl_sp_price_info;
      ConstraintLayout clSpPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (clSpPriceInfo == null) {
        break missingId;
      }

      id = R.id.cpbv_detail_buyed;
      CoursePBuyedView cpbvDetailBuyed = ViewBindings.findChildViewById(rootView, id);
      if (cpbvDetailBuyed == null) {
        break missingId;
      }

      id = R.id.cprv_buyed_price;
      CoursePTagRoundView cprvBuyedPrice = ViewBindings.findChildViewById(rootView, id);
      if (cprvBuyedPrice == null) {
        break missingId;
      }

      id = R.id.cprv_minus_price;
      CoursePTagRoundView cprvMinusPrice = ViewBindings.findChildViewById(rootView, id);
      if (cprvMinusPrice == null) {
        break missingId;
      }

      id = R.id.ctl_sp_detail;
      CollapsingToolbarLayout ctlSpDetail = ViewBindings.findChildViewById(rootView, id);
      if (ctlSpDetail == null) {
        break missingId;
      }

      id = R.id.iv_sp_course_cover;
      ImageView ivSpCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSpCourseCover == null) {
        break missingId;
      }

      id = R.id.mic_sp_course;
      MagicIndicator micSpCourse = ViewBindings.findChildViewById(rootView, id);
      if (micSpCourse == null) {
        break missingId;
      }

      id = R.id.pl_sp_course;
      ProgressLayout plSpCourse = ViewBindings.findChildViewById(rootView, id);
      if (plSpCourse == null) {
        break missingId;
      }

      id = R.id.rv_sp_course;
      RecyclerView rvSpCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvSpCourse == null) {
        break missingId;
      }

      id = R.id.tbv_sp_course_detail;
      TitleBarView tbvSpCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (tbvSpCourseDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail_limit;
      TextView tvDetailLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLimit == null) {
        break missingId;
      }

      id = R.id.tv_detail_price;
      TextView tvDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPrice == null) {
        break missingId;
      }

      // The price ids are matched exactly, so tv_detail_price and tv_detail_price_origin resolve
      // to separate views even though one name begins with the other.
      id = R.id.tv_detail_price_origin;
      TextView tvDetailPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPriceOrigin == null) {
        break missingId;
      }

      id = R.id.tv_detail_sp;
      TextView tvDetailSp = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSp == null) {
        break missingId;
      }

      id = R.id.v_detail_bg;
      View vDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (vDetailBg == null) {
        break missingId;
      }

      id = R.id.v_detail_line;
      View vDetailLine = ViewBindings.findChildViewById(rootView, id);
      if (vDetailLine == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a ConstraintLayout,
      // although every child lookup has succeeded.
      return new ActivityCourseSpDetailBinding((ConstraintLayout) rootView, ablSpDetail,
          clSpPriceInfo, cpbvDetailBuyed, cprvBuyedPrice, cprvMinusPrice, ctlSpDetail,
          ivSpCourseCover, micSpCourse, plSpCourse, rvSpCourse, tbvSpCourseDetail, tvDetailLimit,
          tvDetailPrice, tvDetailPriceOrigin, tvDetailSp, vDetailBg, vDetailLine);
    }
    // Example: if tv_detail_price_origin is the only absent id, thirteen lookups succeed, the
    // fourteenth breaks, the last three are never tried, and getResourceName returns a name ending
    // in id/tv_detail_price_origin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
