/*
 * Gives typed access to the views of the item_rv_dynamic_img_single layout. inflate builds the
 * view tree and then hands its root to bind, which looks up 22 required child views by resource id
 * in a fixed order and passes them to the private constructor. The resulting object holds final
 * references into that one tree and nothing else. If any required id cannot be found, binding
 * stops at the first gap and throws, so a caller never receives a partly filled binding.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.ExpandableTextView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.zcloud.R;

/**
 * Every field is final and set once by the private constructor, so an instance stays tied to a
 * single inflated tree for its whole life.
 */
public final class ItemRvDynamicImgSingleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed ConstraintLayout because bind casts
   * the root to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields, the constructor parameters and the lookups in bind all follow the same
   * order; a new view has to be added in all of them and in the constructor call at the end of
   * bind.
   */
  @NonNull
  public final CircleImageView civDynamicAvatar;

  @NonNull
  public final ConstraintLayout clDynamicListImg1;

  @NonNull
  public final FrameLayout flDynamicGoodHeaders;

  @NonNull
  public final ImageView ivDynamicComment;

  @NonNull
  public final ImageView ivDynamicComplain;

  @NonNull
  public final ImageView ivDynamicSingle;

  @NonNull
  public final ImageView ivDynamicType;

  @NonNull
  public final ImageView ivGdSmall;

  @NonNull
  public final ImageView ivGoodCenter;

  @NonNull
  public final TextView likeCountTV;

  @NonNull
  public final ExpandableTextView mlvDynamic;

  @NonNull
  public final NameWithFlagView nwfvDynamic;

  @NonNull
  public final RecyclerView rvDyListComment;

  @NonNull
  public final TextView tvDynamicCommentNum;

  @NonNull
  public final TextView tvDynamicDelete;

  @NonNull
  public final TextView tvDynamicInfinityGood;

  @NonNull
  public final TextView tvDynamicLocationText;

  @NonNull
  public final TextView tvDynamicShareNum;

  @NonNull
  public final TextView tvDynamicSinglepic;

  @NonNull
  public final TextView tvDynamicTime;

  @NonNull
  public final TextView tvStudyName;

  /**
   * Declared as TextView, so whatever view carries v_dynamic_good in the layout must be a TextView
   * or a subclass of it.
   */
  @NonNull
  public final TextView vDynamicGood;

  private ItemRvDynamicImgSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civDynamicAvatar, @NonNull ConstraintLayout clDynamicListImg1,
      @NonNull FrameLayout flDynamicGoodHeaders, @NonNull ImageView ivDynamicComment,
      @NonNull ImageView ivDynamicComplain, @NonNull ImageView ivDynamicSingle,
      @NonNull ImageView ivDynamicType, @NonNull ImageView ivGdSmall,
      @NonNull ImageView ivGoodCenter, @NonNull TextView likeCountTV,
      @NonNull ExpandableTextView mlvDynamic, @NonNull NameWithFlagView nwfvDynamic,
      @NonNull RecyclerView rvDyListComment, @NonNull TextView tvDynamicCommentNum,
      @NonNull TextView tvDynamicDelete, @NonNull TextView tvDynamicInfinityGood,
      @NonNull TextView tvDynamicLocationText, @NonNull TextView tvDynamicShareNum,
      @NonNull TextView tvDynamicSinglepic, @NonNull TextView tvDynamicTime,
      @NonNull TextView tvStudyName, @NonNull TextView vDynamicGood) {
    this.rootView = rootView;
    this.civDynamicAvatar = civDynamicAvatar;
    this.clDynamicListImg1 = clDynamicListImg1;
    this.flDynamicGoodHeaders = flDynamicGoodHeaders;
    this.ivDynamicComment = ivDynamicComment;
    this.ivDynamicComplain = ivDynamicComplain;
    this.ivDynamicSingle = ivDynamicSingle;
    this.ivDynamicType = ivDynamicType;
    this.ivGdSmall = ivGdSmall;
    this.ivGoodCenter = ivGoodCenter;
    this.likeCountTV = likeCountTV;
    this.mlvDynamic = mlvDynamic;
    this.nwfvDynamic = nwfvDynamic;
    this.rvDyListComment = rvDyListComment;
    this.tvDynamicCommentNum = tvDynamicCommentNum;
    this.tvDynamicDelete = tvDynamicDelete;
    this.tvDynamicInfinityGood = tvDynamicInfinityGood;
    this.tvDynamicLocationText = tvDynamicLocationText;
    this.tvDynamicShareNum = tvDynamicShareNum;
    this.tvDynamicSinglepic = tvDynamicSinglepic;
    this.tvDynamicTime = tvDynamicTime;
    this.tvStudyName = tvStudyName;
    this.vDynamicGood = vDynamicGood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, whether or not it has been attached to
    // a parent.
    return rootView;
  }

  @NonNull
  public static ItemRvDynamicImgSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so layout_
    // attributes on the root element of the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvDynamicImgSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, while a non-null parent
    // still supplies layout params for the root; attaching, if wanted, happens in the next step.
    View root = inflater.inflate(R.layout.item_rv_dynamic_img_single, parent, false);
    // attachToParent set to true needs a non-null parent, because with a null parent the addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is missing the exception is
    // thrown with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemRvDynamicImgSingleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed; the
    // block ends in a return, so control only reaches the code after it through a break.
    missingId: {
      // Lookups run in this order, so the exception names the first missing id in the list; for
      // example, if both iv_gd_small and tv_dynamic_time were absent, only iv_gd_small would be
      // reported.
      id = R.id.civ_dynamic_avatar;
      // Assigning the generic result to a typed local inserts a cast, so a view with the right id
      // but the wrong class throws ClassCastException here instead of taking the missing-id path.
      CircleImageView civDynamicAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civDynamicAvatar == null) {
        break missingId;
      }

      id = R.id.cl_dynamic_list_img1;
      ConstraintLayout clDynamicListImg1 = ViewBindings.findChildViewById(rootView, id);
      if (clDynamicListImg1 == null) {
        break missingId;
      }

      id = R.id.fl_dynamic_good_headers;
      FrameLayout flDynamicGoodHeaders = ViewBindings.findChildViewById(rootView, id);
      if (flDynamicGoodHeaders == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_comment;
      ImageView ivDynamicComment = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicComment == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_complain;
      ImageView ivDynamicComplain = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicComplain == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_single;
      ImageView ivDynamicSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicSingle == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_type;
      ImageView ivDynamicType = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicType == null) {
        break missingId;
      }

      id = R.id.iv_gd_small;
      ImageView ivGdSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivGdSmall == null) {
        break missingId;
      }

      id = R.id.iv_good_center;
      ImageView ivGoodCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodCenter == null) {
        break missingId;
      }

      id = R.id.likeCountTV;
      TextView likeCountTV = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTV == null) {
        break missingId;
      }

      id = R.id.mlv_dynamic;
      ExpandableTextView mlvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (mlvDynamic == null) {
        break missingId;
      }

      id = R.id.nwfv_dynamic;
      NameWithFlagView nwfvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (nwfvDynamic == null) {
        break missingId;
      }

      id = R.id.rv_dy_list_comment;
      RecyclerView rvDyListComment = ViewBindings.findChildViewById(rootView, id);
      if (rvDyListComment == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_comment_num;
      TextView tvDynamicCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_delete;
      TextView tvDynamicDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicDelete == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_infinity_good;
      TextView tvDynamicInfinityGood = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicInfinityGood == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_location_text;
      TextView tvDynamicLocationText = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLocationText == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_share_num;
      TextView tvDynamicShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicShareNum == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_singlepic;
      TextView tvDynamicSinglepic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicSinglepic == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_time;
      TextView tvDynamicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicTime == null) {
        break missingId;
      }

      id = R.id.tv_study_name;
      TextView tvStudyName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyName == null) {
        break missingId;
      }

      id = R.id.v_dynamic_good;
      TextView vDynamicGood = ViewBindings.findChildViewById(rootView, id);
      if (vDynamicGood == null) {
        break missingId;
      }

      // The root is cast only after all 22 children have been found; a root of any class other
      // than ConstraintLayout fails here with ClassCastException.
      return new ItemRvDynamicImgSingleBinding((ConstraintLayout) rootView, civDynamicAvatar,
          clDynamicListImg1, flDynamicGoodHeaders, ivDynamicComment, ivDynamicComplain,
          ivDynamicSingle, ivDynamicType, ivGdSmall, ivGoodCenter, likeCountTV, mlvDynamic,
          nwfvDynamic, rvDyListComment, tvDynamicCommentNum, tvDynamicDelete,
          tvDynamicInfinityGood, tvDynamicLocationText, tvDynamicShareNum, tvDynamicSinglepic,
          tvDynamicTime, tvStudyName, vDynamicGood);
    }
    // getResourceName returns a name in the form package:type/entry, so a missing tv_dynamic_time
    // yields a message ending in :id/tv_dynamic_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
