/*
 * Wraps the header_lb_detail layout so callers reach its child views through typed public fields
 * instead of repeated findViewById calls. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up twenty-five required children by id and gives them, with the
 * ConstraintLayout root, to the private constructor, which stores each in a final field. If any id
 * has no matching child, bind throws instead of returning a partly filled object.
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
import androidx.viewpager.widget.ViewPager;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.ExpandableTextView;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.learnbar.detail.LBLessonDetialScoreViews;
import com.garrenex.zcloud.view.DynamicTypeParentView;
import com.garrenex.zcloud.view.LBIndicatorView;
import com.garrenex.zcloud.view.course.CourseLearnShareBlankView;

public final class HeaderLbDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as the ConstraintLayout type that
   * bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CourseLearnShareBlankView clsbClsToShare;

  @NonNull
  public final DynamicTypeParentView dtpvCommentType;

  /**
   * The three avatar views are separate required ids, so a layout that lacks any one of them makes
   * bind fail rather than skip that avatar.
   */
  @NonNull
  public final CircleImageView ivGoodAvatar1;

  @NonNull
  public final CircleImageView ivGoodAvatar2;

  @NonNull
  public final CircleImageView ivGoodAvatar3;

  @NonNull
  public final ImageView ivLbCollect;

  @NonNull
  public final ImageView ivLbComment;

  @NonNull
  public final ImageView ivLbGood;

  @NonNull
  public final ImageView ivLbShare;

  @NonNull
  public final LBIndicatorView lbvIndicator;

  @NonNull
  public final LBLessonDetialScoreViews ldsvLbDetail;

  @NonNull
  public final RecyclerView rvLbLearnShare;

  @NonNull
  public final TextView tvClsLookAll;

  @NonNull
  public final TextView tvClsTitle;

  @NonNull
  public final TextView tvClsTitle1;

  @NonNull
  public final TextView tvLbCommentCount;

  @NonNull
  public final TextView tvLbCommentSum;

  @NonNull
  public final ExpandableTextView tvLbDesc;

  @NonNull
  public final RoundBgTextView tvLbExam;

  @NonNull
  public final TextView tvLbGood;

  @NonNull
  public final RoundBgTextView tvLbGuide;

  /**
   * vLbLine, vSpace1 and vSpace2 are typed only as View, so bind accepts any widget class the
   * layout uses for those ids.
   */
  @NonNull
  public final View vLbLine;

  @NonNull
  public final View vSpace1;

  @NonNull
  public final View vSpace2;

  @NonNull
  public final ViewPager vpLbDetail;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor itself just copies references.
   */
  private HeaderLbDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CourseLearnShareBlankView clsbClsToShare,
      @NonNull DynamicTypeParentView dtpvCommentType, @NonNull CircleImageView ivGoodAvatar1,
      @NonNull CircleImageView ivGoodAvatar2, @NonNull CircleImageView ivGoodAvatar3,
      @NonNull ImageView ivLbCollect, @NonNull ImageView ivLbComment, @NonNull ImageView ivLbGood,
      @NonNull ImageView ivLbShare, @NonNull LBIndicatorView lbvIndicator,
      @NonNull LBLessonDetialScoreViews ldsvLbDetail, @NonNull RecyclerView rvLbLearnShare,
      @NonNull TextView tvClsLookAll, @NonNull TextView tvClsTitle,
      @NonNull TextView tvClsTitle1, @NonNull TextView tvLbCommentCount,
      @NonNull TextView tvLbCommentSum, @NonNull ExpandableTextView tvLbDesc,
      @NonNull RoundBgTextView tvLbExam, @NonNull TextView tvLbGood,
      @NonNull RoundBgTextView tvLbGuide, @NonNull View vLbLine, @NonNull View vSpace1,
      @NonNull View vSpace2, @NonNull ViewPager vpLbDetail) {
    this.rootView = rootView;
    this.clsbClsToShare = clsbClsToShare;
    this.dtpvCommentType = dtpvCommentType;
    this.ivGoodAvatar1 = ivGoodAvatar1;
    this.ivGoodAvatar2 = ivGoodAvatar2;
    this.ivGoodAvatar3 = ivGoodAvatar3;
    this.ivLbCollect = ivLbCollect;
    this.ivLbComment = ivLbComment;
    this.ivLbGood = ivLbGood;
    this.ivLbShare = ivLbShare;
    this.lbvIndicator = lbvIndicator;
    this.ldsvLbDetail = ldsvLbDetail;
    this.rvLbLearnShare = rvLbLearnShare;
    this.tvClsLookAll = tvClsLookAll;
    this.tvClsTitle = tvClsTitle;
    this.tvClsTitle1 = tvClsTitle1;
    this.tvLbCommentCount = tvLbCommentCount;
    this.tvLbCommentSum = tvLbCommentSum;
    this.tvLbDesc = tvLbDesc;
    this.tvLbExam = tvLbExam;
    this.tvLbGood = tvLbGood;
    this.tvLbGuide = tvLbGuide;
    this.vLbLine = vLbLine;
    this.vSpace1 = vSpace1;
    this.vSpace2 = vSpace2;
    this.vpLbDetail = vpLbDetail;
  }

  /**
   * Returns the same object bind received, so attaching or removing it moves every view held in
   * the fields with it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params from a parent, and the root stays
   * detached until the caller adds it.
   */
  @NonNull
  public static HeaderLbDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLbDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater.inflate would
    // return the parent rather than the layout root that bind needs; passing parent still gives
    // the root layout params that suit it.
    View root = inflater.inflate(R.layout.header_lb_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and whose children carry every required id;
   * a root of another class makes the cast in the return statement throw ClassCastException.
   */
  @NonNull
  public static HeaderLbDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labelled block leaves id
    // holding exactly the id that failed, for the message below. Lookups stop at the first miss,
    // so only one absent id is reported even when several are missing.
    missingId: {
      id = R.id.clsb_cls_to_share;
      // findChildViewById returns null when no child of rootView has the id. A child that has the
      // id but is of another class fails with ClassCastException on this assignment instead.
      CourseLearnShareBlankView clsbClsToShare = ViewBindings.findChildViewById(rootView, id);
      if (clsbClsToShare == null) {
        break missingId;
      }

      id = R.id.dtpv_comment_type;
      DynamicTypeParentView dtpvCommentType = ViewBindings.findChildViewById(rootView, id);
      if (dtpvCommentType == null) {
        break missingId;
      }

      id = R.id.iv_good_avatar1;
      CircleImageView ivGoodAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_good_avatar2;
      CircleImageView ivGoodAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_good_avatar3;
      CircleImageView ivGoodAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_lb_collect;
      ImageView ivLbCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivLbCollect == null) {
        break missingId;
      }

      id = R.id.iv_lb_comment;
      ImageView ivLbComment = ViewBindings.findChildViewById(rootView, id);
      if (ivLbComment == null) {
        break missingId;
      }

      id = R.id.iv_lb_good;
      ImageView ivLbGood = ViewBindings.findChildViewById(rootView, id);
      if (ivLbGood == null) {
        break missingId;
      }

      id = R.id.iv_lb_share;
      ImageView ivLbShare = ViewBindings.findChildViewById(rootView, id);
      if (ivLbShare == null) {
        break missingId;
      }

      id = R.id.lbv_indicator;
      LBIndicatorView lbvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lbvIndicator == null) {
        break missingId;
      }

      id = R.id.ldsv_lb_detail;
      LBLessonDetialScoreViews ldsvLbDetail = ViewBindings.findChildViewById(rootView, id);
      if (ldsvLbDetail == null) {
        break missingId;
      }

      id = R.id.rv_lb_learn_share;
      RecyclerView rvLbLearnShare = ViewBindings.findChildViewById(rootView, id);
      if (rvLbLearnShare == null) {
        break missingId;
      }

      id = R.id.tv_cls_look_all;
      TextView tvClsLookAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClsLookAll == null) {
        break missingId;
      }

      id = R.id.tv_cls_title;
      TextView tvClsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClsTitle == null) {
        break missingId;
      }

      id = R.id.tv_cls_title1;
      TextView tvClsTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClsTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_lb_comment_count;
      TextView tvLbCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLbCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_lb_comment_sum;
      TextView tvLbCommentSum = ViewBindings.findChildViewById(rootView, id);
      if (tvLbCommentSum == null) {
        break missingId;
      }

      id = R.id.tv_lb_desc;
      ExpandableTextView tvLbDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLbDesc == null) {
        break missingId;
      }

      id = R.id.tv_lb_exam;
      RoundBgTextView tvLbExam = ViewBindings.findChildViewById(rootView, id);
      if (tvLbExam == null) {
        break missingId;
      }

      id = R.id.tv_lb_good;
      TextView tvLbGood = ViewBindings.findChildViewById(rootView, id);
      if (tvLbGood == null) {
        break missingId;
      }

      id = R.id.tv_lb_guide;
      RoundBgTextView tvLbGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvLbGuide == null) {
        break missingId;
      }

      id = R.id.v_lb_line;
      View vLbLine = ViewBindings.findChildViewById(rootView, id);
      if (vLbLine == null) {
        break missingId;
      }

      id = R.id.v_space1;
      View vSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (vSpace1 == null) {
        break missingId;
      }

      id = R.id.v_space2;
      View vSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (vSpace2 == null) {
        break missingId;
      }

      id = R.id.vp_lb_detail;
      ViewPager vpLbDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpLbDetail == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. Arguments must follow the
      // constructor's parameter order; several neighbours share a type, so a swap would still
      // compile.
      return new HeaderLbDetailBinding((ConstraintLayout) rootView, clsbClsToShare,
          dtpvCommentType, ivGoodAvatar1, ivGoodAvatar2, ivGoodAvatar3, ivLbCollect, ivLbComment,
          ivLbGood, ivLbShare, lbvIndicator, ldsvLbDetail, rvLbLearnShare, tvClsLookAll, tvClsTitle,
          tvClsTitle1, tvLbCommentCount, tvLbCommentSum, tvLbDesc, tvLbExam, tvLbGood, tvLbGuide,
          vLbLine, vSpace1, vSpace2, vpLbDetail);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tv_lb_desc is
    // reported by a name ending in id/tv_lb_desc rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
