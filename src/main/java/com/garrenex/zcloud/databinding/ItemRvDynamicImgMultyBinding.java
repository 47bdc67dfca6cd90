/*
 * Gives typed access to the twenty child views of the item_rv_dynamic_img_multy layout, whose
 * ConstraintLayout root contains image and text views, a FrameLayout, a RecyclerView, a
 * DynamicImageLayout, an ExpandableTextView and a NameWithFlagView. The inflate overloads create
 * the view tree and pass its root to bind, which resolves every child by id one after another. If
 * all twenty are present, bind hands them and the root to the private constructor; the first
 * missing one aborts the lookup and is named in a thrown NullPointerException. The fields are
 * final, so a binding always refers to the views it was built with.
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
import com.garrenex.zcloud.view.DynamicImageLayout;

public final class ItemRvDynamicImgMultyBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civDynamicAvatar;

  @NonNull
  public final DynamicImageLayout dilDynamicImgs;

  /**
   * bind only checks that this container exists, not what it contains.
   */
  @NonNull
  public final FrameLayout flDynamicGoodHeaders;

  @NonNull
  public final ImageView ivDynamicComment;

  @NonNull
  public final ImageView ivDynamicComplain;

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
  public final TextView tvDynamicTime;

  @NonNull
  public final TextView tvStudyName;

  /**
   * Typed as TextView, so bind rejects a view with this id of any other type through
   * ClassCastException.
   */
  @NonNull
  public final TextView vDynamicGood;

  /**
   * Private, so bind is the only way to build one; by then each argument has been found under
   * rootView, matching the non-null annotations.
   */
  private ItemRvDynamicImgMultyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civDynamicAvatar, @NonNull DynamicImageLayout dilDynamicImgs,
      @NonNull FrameLayout flDynamicGoodHeaders, @NonNull ImageView ivDynamicComment,
      @NonNull ImageView ivDynamicComplain, @NonNull ImageView ivDynamicType,
      @NonNull ImageView ivGdSmall, @NonNull ImageView ivGoodCenter, @NonNull TextView likeCountTV,
      @NonNull ExpandableTextView mlvDynamic, @NonNull NameWithFlagView nwfvDynamic,
      @NonNull RecyclerView rvDyListComment, @NonNull TextView tvDynamicCommentNum,
      @NonNull TextView tvDynamicDelete, @NonNull TextView tvDynamicInfinityGood,
      @NonNull TextView tvDynamicLocationText, @NonNull TextView tvDynamicShareNum,
      @NonNull TextView tvDynamicTime, @NonNull TextView tvStudyName,
      @NonNull TextView vDynamicGood) {
    this.rootView = rootView;
    this.civDynamicAvatar = civDynamicAvatar;
    this.dilDynamicImgs = dilDynamicImgs;
    this.flDynamicGoodHeaders = flDynamicGoodHeaders;
    this.ivDynamicComment = ivDynamicComment;
    this.ivDynamicComplain = ivDynamicComplain;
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
    this.tvDynamicTime = tvDynamicTime;
    this.tvStudyName = tvStudyName;
    this.vDynamicGood = vDynamicGood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvDynamicImgMultyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvDynamicImgMultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded to the inflater; attaching is done by addView below, so a true
    // flag needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_rv_dynamic_img_multy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding always starts from the root just inflated, so the same checks apply whether or not
    // it was attached.
    return bind(root);
  }

  @NonNull
  public static ItemRvDynamicImgMultyBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id for the error message.
    int id;
    // Lookups go in the order the fields are declared; with both iv_gd_small and tv_study_name
    // missing, id last holds iv_gd_small, the seventh lookup, so only that one is reported and the
    // later lookups are never tried.
    missingId: {
      id = R.id.civ_dynamic_avatar;
      CircleImageView civDynamicAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civDynamicAvatar == null) {
        break missingId;
      }

      id = R.id.dil_dynamic_imgs;
      // The lookup searches the descendants of rootView, so a DynamicImageLayout nested at any
      // depth is found, not only a direct child.
      DynamicImageLayout dilDynamicImgs = ViewBindings.findChildViewById(rootView, id);
      if (dilDynamicImgs == null) {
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
      // The binding holds this view and the next by their exact widget types, so the layout must
      // declare those classes for these ids or the assignment fails.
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
      // Only the view reference is resolved here; nothing in bind sets up the RecyclerView's
      // adapter or layout manager.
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

      // This is the last lookup; once it passes, every local handed to the constructor is
      // non-null.
      id = R.id.v_dynamic_good;
      TextView vDynamicGood = ViewBindings.findChildViewById(rootView, id);
      if (vDynamicGood == null) {
        break missingId;
      }

      // The root is cast only after all twenty lookups succeed, so a missing child is reported
      // ahead of a root that is not a ConstraintLayout.
      return new ItemRvDynamicImgMultyBinding((ConstraintLayout) rootView, civDynamicAvatar,
          dilDynamicImgs, flDynamicGoodHeaders, ivDynamicComment, ivDynamicComplain, ivDynamicType,
          ivGdSmall, ivGoodCenter, likeCountTV, mlvDynamic, nwfvDynamic, rvDyListComment,
          tvDynamicCommentNum, tvDynamicDelete, tvDynamicInfinityGood, tvDynamicLocationText,
          tvDynamicShareNum, tvDynamicTime, tvStudyName, vDynamicGood);
    }
    // Reached only through a break, with id set to the lookup that failed; getResourceName expands
    // it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
