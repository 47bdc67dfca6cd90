/*
 * Builds a binding for the item_rv_lecture_detail_dynamic layout. It collects a CircleImageView,
 * an ExpandableTextView, two FrameLayouts, three ImageViews, a LinearLayout, a RecyclerView, seven
 * TextViews and a plain View from under a ConstraintLayout root into final fields. inflate creates
 * the tree detached, optionally adds it to a parent, and passes it to bind. bind resolves each
 * field's id in declaration order and builds the binding only when every lookup found a view;
 * otherwise it throws an exception that names the missing resource.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.ExpandableTextView;
import com.garrenex.zcloud.R;

/**
 * Instances exist only through inflate and bind, since the constructor is private, and they hold
 * no state other than the view references.
 */
public final class ItemRvLectureDetailDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civDyDetailAvatar;

  /**
   * ExpandableTextView comes from the project's widget package; bind requires the view under
   * etv_dy_detail to be of that class, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ExpandableTextView etvDyDetail;

  @NonNull
  public final FrameLayout flDyDetail;

  /**
   * Both FrameLayouts are only looked up; this class adds nothing to them.
   */
  @NonNull
  public final FrameLayout flDynamicGoodHeadersImg2;

  @NonNull
  public final ImageView ivDynamicTypeLesson;

  @NonNull
  public final ImageView ivGdSmallLesson;

  @NonNull
  public final ImageView ivGoodCenterLesson;

  @NonNull
  public final TextView likeCountTVLesson;

  @NonNull
  public final LinearLayout llDyDetailStarts;

  /**
   * Declared as TextView, so bind accepts any TextView or subclass found under nwfv_dy_detail.
   */
  @NonNull
  public final TextView nwfvDyDetail;

  /**
   * A nested list inside the item; bind only finds it, so this class gives it no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvDyListLecture;

  @NonNull
  public final TextView tvDyDetailCommentNum;

  @NonNull
  public final TextView tvDyDetailDelete;

  @NonNull
  public final TextView tvDyDetailInfinityGood;

  @NonNull
  public final TextView tvDyDetailTime;

  @NonNull
  public final TextView tvDyLocationText;

  /**
   * Held as a plain View, so bind accepts any view type with id v_dy_detail_good.
   */
  @NonNull
  public final View vDyDetailGood;

  /**
   * The parameters follow bind's lookup order one for one; the assignments add no checks because
   * bind has already rejected nulls.
   */
  private ItemRvLectureDetailDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civDyDetailAvatar, @NonNull ExpandableTextView etvDyDetail,
      @NonNull FrameLayout flDyDetail, @NonNull FrameLayout flDynamicGoodHeadersImg2,
      @NonNull ImageView ivDynamicTypeLesson, @NonNull ImageView ivGdSmallLesson,
      @NonNull ImageView ivGoodCenterLesson, @NonNull TextView likeCountTVLesson,
      @NonNull LinearLayout llDyDetailStarts, @NonNull TextView nwfvDyDetail,
      @NonNull RecyclerView rvDyListLecture, @NonNull TextView tvDyDetailCommentNum,
      @NonNull TextView tvDyDetailDelete, @NonNull TextView tvDyDetailInfinityGood,
      @NonNull TextView tvDyDetailTime, @NonNull TextView tvDyLocationText,
      @NonNull View vDyDetailGood) {
    this.rootView = rootView;
    this.civDyDetailAvatar = civDyDetailAvatar;
    this.etvDyDetail = etvDyDetail;
    this.flDyDetail = flDyDetail;
    this.flDynamicGoodHeadersImg2 = flDynamicGoodHeadersImg2;
    this.ivDynamicTypeLesson = ivDynamicTypeLesson;
    this.ivGdSmallLesson = ivGdSmallLesson;
    this.ivGoodCenterLesson = ivGoodCenterLesson;
    this.likeCountTVLesson = likeCountTVLesson;
    this.llDyDetailStarts = llDyDetailStarts;
    this.nwfvDyDetail = nwfvDyDetail;
    this.rvDyListLecture = rvDyListLecture;
    this.tvDyDetailCommentNum = tvDyDetailCommentNum;
    this.tvDyDetailDelete = tvDyDetailDelete;
    this.tvDyDetailInfinityGood = tvDyDetailInfinityGood;
    this.tvDyDetailTime = tvDyDetailTime;
    this.tvDyLocationText = tvDyLocationText;
    this.vDyDetailGood = vDyDetailGood;
  }

  /**
   * Returns the ConstraintLayout that was passed to the constructor, the same instance on every
   * call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's XML layout_ attributes produce
   * no LayoutParams here.
   */
  @NonNull
  public static ItemRvLectureDetailDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLectureDetailDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value at the item's own root, while a
    // non-null parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_rv_lecture_detail_dynamic, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, not only one produced by inflate, provided the root is a
   * ConstraintLayout that contains all the listed ids.
   */
  @NonNull
  public static ItemRvLectureDetailDynamicBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups follow the field declaration order, so if both etv_dy_detail and tv_dy_detail_time
      // are absent, the second lookup breaks out and the error names etv_dy_detail.
      id = R.id.civ_dy_detail_avatar;
      CircleImageView civDyDetailAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civDyDetailAvatar == null) {
        break missingId;
      }

      id = R.id.etv_dy_detail;
      ExpandableTextView etvDyDetail = ViewBindings.findChildViewById(rootView, id);
      if (etvDyDetail == null) {
        break missingId;
      }

      id = R.id.fl_dy_detail;
      FrameLayout flDyDetail = ViewBindings.findChildViewById(rootView, id);
      if (flDyDetail == null) {
        break missingId;
      }

      id = R.id.fl_dynamic_good_headers_img2;
      FrameLayout flDynamicGoodHeadersImg2 = ViewBindings.findChildViewById(rootView, id);
      if (flDynamicGoodHeadersImg2 == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_type_lesson;
      ImageView ivDynamicTypeLesson = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicTypeLesson == null) {
        break missingId;
      }

      id = R.id.iv_gd_small_lesson;
      ImageView ivGdSmallLesson = ViewBindings.findChildViewById(rootView, id);
      if (ivGdSmallLesson == null) {
        break missingId;
      }

      id = R.id.iv_good_center_lesson;
      ImageView ivGoodCenterLesson = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodCenterLesson == null) {
        break missingId;
      }

      id = R.id.likeCountTV_lesson;
      TextView likeCountTVLesson = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTVLesson == null) {
        break missingId;
      }

      id = R.id.ll_dy_detail_starts;
      LinearLayout llDyDetailStarts = ViewBindings.findChildViewById(rootView, id);
      if (llDyDetailStarts == null) {
        break missingId;
      }

      id = R.id.nwfv_dy_detail;
      TextView nwfvDyDetail = ViewBindings.findChildViewById(rootView, id);
      if (nwfvDyDetail == null) {
        break missingId;
      }

      id = R.id.rv_dy_list_lecture;
      RecyclerView rvDyListLecture = ViewBindings.findChildViewById(rootView, id);
      if (rvDyListLecture == null) {
        break missingId;
      }

      id = R.id.tv_dy_detail_comment_num;
      TextView tvDyDetailCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDyDetailCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_dy_detail_delete;
      TextView tvDyDetailDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDyDetailDelete == null) {
        break missingId;
      }

      id = R.id.tv_dy_detail_infinity_good;
      TextView tvDyDetailInfinityGood = ViewBindings.findChildViewById(rootView, id);
      if (tvDyDetailInfinityGood == null) {
        break missingId;
      }

      id = R.id.tv_dy_detail_time;
      TextView tvDyDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDyDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_dy_location_text;
      TextView tvDyLocationText = ViewBindings.findChildViewById(rootView, id);
      if (tvDyLocationText == null) {
        break missingId;
      }

      id = R.id.v_dy_detail_good;
      View vDyDetailGood = ViewBindings.findChildViewById(rootView, id);
      if (vDyDetailGood == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the ConstraintLayout cast can still throw if the
      // root element is another type.
      return new ItemRvLectureDetailDynamicBinding((ConstraintLayout) rootView, civDyDetailAvatar,
          etvDyDetail, flDyDetail, flDynamicGoodHeadersImg2, ivDynamicTypeLesson, ivGdSmallLesson,
          ivGoodCenterLesson, likeCountTVLesson, llDyDetailStarts, nwfvDyDetail, rvDyListLecture,
          tvDyDetailCommentNum, tvDyDetailDelete, tvDyDetailInfinityGood, tvDyDetailTime,
          tvDyLocationText, vDyDetailGood);
    }
    // id still holds the value of the failed lookup, and getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by exception rather than returning null, which keeps the @NonNull
    // return type true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
