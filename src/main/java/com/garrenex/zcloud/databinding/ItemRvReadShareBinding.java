/*
 * Wraps the view tree inflated from layout item_rv_read_share, holding its ConstraintLayout root
 * and seventeen child views in final fields so callers reach them without their own lookups. Both
 * inflate overloads inflate the layout and pass the result to bind, which is the only caller of
 * the private constructor. bind resolves every child by id in a fixed order and stops at the first
 * absent id, so a binding either has every field set or is never built. The class keeps no state
 * beyond these references and does no work after construction.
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

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.core.widget.ratingbar.MaterialRatingBar;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.DynamicImageLayout;

public final class ItemRvReadShareBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind casts the view it receives to
   * ConstraintLayout, so a layout whose top element is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civRsAvatar;

  @NonNull
  public final DynamicImageLayout dilRsImgs;

  @NonNull
  public final ImageView ivRsGdSmall;

  @NonNull
  public final ImageView ivRsGoodCenter;

  @NonNull
  public final ImageView ivRsListComment;

  @NonNull
  public final MaterialRatingBar mrbRsListStar;

  @NonNull
  public final NameWithFlagView nwfvRsName;

  @NonNull
  public final TextView tvRsBookName;

  @NonNull
  public final TextView tvRsBookXdth;

  @NonNull
  public final TextView tvRsCommentNum;

  @NonNull
  public final TextView tvRsDelete;

  @NonNull
  public final TextView tvRsGoodCount;

  @NonNull
  public final TextView tvRsRecomDesc;

  @NonNull
  public final TextView tvRsShareNum;

  @NonNull
  public final TextView tvRsTime;

  /**
   * Typed as TextView, so the view with id v_dynamic_good must be a TextView or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView vDynamicGood;

  @NonNull
  public final View vRsSpace;

  private ItemRvReadShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civRsAvatar, @NonNull DynamicImageLayout dilRsImgs,
      @NonNull ImageView ivRsGdSmall, @NonNull ImageView ivRsGoodCenter,
      @NonNull ImageView ivRsListComment, @NonNull MaterialRatingBar mrbRsListStar,
      @NonNull NameWithFlagView nwfvRsName, @NonNull TextView tvRsBookName,
      @NonNull TextView tvRsBookXdth, @NonNull TextView tvRsCommentNum,
      @NonNull TextView tvRsDelete, @NonNull TextView tvRsGoodCount,
      @NonNull TextView tvRsRecomDesc, @NonNull TextView tvRsShareNum, @NonNull TextView tvRsTime,
      @NonNull TextView vDynamicGood, @NonNull View vRsSpace) {
    this.rootView = rootView;
    this.civRsAvatar = civRsAvatar;
    this.dilRsImgs = dilRsImgs;
    this.ivRsGdSmall = ivRsGdSmall;
    this.ivRsGoodCenter = ivRsGoodCenter;
    this.ivRsListComment = ivRsListComment;
    this.mrbRsListStar = mrbRsListStar;
    this.nwfvRsName = nwfvRsName;
    this.tvRsBookName = tvRsBookName;
    this.tvRsBookXdth = tvRsBookXdth;
    this.tvRsCommentNum = tvRsCommentNum;
    this.tvRsDelete = tvRsDelete;
    this.tvRsGoodCount = tvRsGoodCount;
    this.tvRsRecomDesc = tvRsRecomDesc;
    this.tvRsShareNum = tvRsShareNum;
    this.tvRsTime = tvRsTime;
    this.vDynamicGood = vDynamicGood;
    this.vRsSpace = vRsSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvReadShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout parameters and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvReadShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; giving it the parent still lets it build layout
    // parameters suited to that parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_rv_read_share, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvReadShareBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the id that was just searched.
    missingId: {
      // Each id is stored before its lookup so the error path can name it; for example, if every
      // view up to tv_rs_time is found but tv_rs_time is not, the break leaves id equal to
      // R.id.tv_rs_time.
      id = R.id.civ_rs_avatar;
      // findChildViewById takes its return type from the assignment, so a view of the wrong class
      // under this id causes ClassCastException here rather than a null.
      CircleImageView civRsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civRsAvatar == null) {
        break missingId;
      }

      id = R.id.dil_rs_imgs;
      DynamicImageLayout dilRsImgs = ViewBindings.findChildViewById(rootView, id);
      if (dilRsImgs == null) {
        break missingId;
      }

      id = R.id.iv_rs_gd_small;
      ImageView ivRsGdSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivRsGdSmall == null) {
        break missingId;
      }

      id = R.id.iv_rs_good_center;
      ImageView ivRsGoodCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivRsGoodCenter == null) {
        break missingId;
      }

      id = R.id.iv_rs_list_comment;
      ImageView ivRsListComment = ViewBindings.findChildViewById(rootView, id);
      if (ivRsListComment == null) {
        break missingId;
      }

      id = R.id.mrb_rs_list_star;
      MaterialRatingBar mrbRsListStar = ViewBindings.findChildViewById(rootView, id);
      if (mrbRsListStar == null) {
        break missingId;
      }

      id = R.id.nwfv_rs_name;
      NameWithFlagView nwfvRsName = ViewBindings.findChildViewById(rootView, id);
      if (nwfvRsName == null) {
        break missingId;
      }

      id = R.id.tv_rs_book_name;
      TextView tvRsBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvRsBookName == null) {
        break missingId;
      }

      id = R.id.tv_rs_book_xdth;
      TextView tvRsBookXdth = ViewBindings.findChildViewById(rootView, id);
      if (tvRsBookXdth == null) {
        break missingId;
      }

      id = R.id.tv_rs_comment_num;
      TextView tvRsCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRsCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_rs_delete;
      TextView tvRsDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvRsDelete == null) {
        break missingId;
      }

      id = R.id.tv_rs_good_count;
      TextView tvRsGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRsGoodCount == null) {
        break missingId;
      }

      id = R.id.tv_rs_recom_desc;
      TextView tvRsRecomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRsRecomDesc == null) {
        break missingId;
      }

      id = R.id.tv_rs_share_num;
      TextView tvRsShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRsShareNum == null) {
        break missingId;
      }

      id = R.id.tv_rs_time;
      TextView tvRsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRsTime == null) {
        break missingId;
      }

      id = R.id.v_dynamic_good;
      TextView vDynamicGood = ViewBindings.findChildViewById(rootView, id);
      if (vDynamicGood == null) {
        break missingId;
      }

      id = R.id.v_rs_space;
      View vRsSpace = ViewBindings.findChildViewById(rootView, id);
      if (vRsSpace == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, so every field of the new
      // binding is set.
      return new ItemRvReadShareBinding((ConstraintLayout) rootView, civRsAvatar, dilRsImgs,
          ivRsGdSmall, ivRsGoodCenter, ivRsListComment, mrbRsListStar, nwfvRsName, tvRsBookName,
          tvRsBookXdth, tvRsCommentNum, tvRsDelete, tvRsGoodCount, tvRsRecomDesc, tvRsShareNum,
          tvRsTime, vDynamicGood, vRsSpace);
    }
    // Converts the numeric id into its full resource name, in the form package:id/entry, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException; since lookups stop at the first failure,
    // only the first absent id in the order above is named even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
