/*
 * Gives typed access to the 25 required child views of the item_rv_dynamic_learn_share layout,
 * plus its root. Control flows from inflate, which builds the tree, to bind, which finds each
 * child by id in a fixed order, to the private constructor, which stores the views in final
 * fields. It shares most ids with the single-image item binding, but it has no
 * cl_dynamic_list_img1, iv_dynamic_single, tv_dynamic_singlepic or tv_study_name. It adds three
 * plain text and title pairs for ls_just, ls_todo and ls_xdth, plus the divider-like view
 * v_dy_line3. A missing id stops binding at the first gap and throws instead of returning a
 * partial binding.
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
import com.garrenex.core.widget.MediumBoldTextView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.zcloud.R;

/**
 * Each instance is immutable and refers only to the views of the tree it was bound from; binding a
 * second inflated tree produces a separate instance.
 */
public final class ItemRvDynamicLearnShareBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; the cast in bind gives it its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field order matches both the constructor parameter order and the lookup order in bind;
   * keep all three aligned when the layout changes.
   */
  @NonNull
  public final CircleImageView civDynamicAvatar;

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
  public final TextView tvDynamicLsJust;

  /**
   * The three title fields are typed MediumBoldTextView, so the layout must use that class or a
   * subclass for these ids; a plain TextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvDynamicLsJustTitle;

  @NonNull
  public final TextView tvDynamicLsTodo;

  @NonNull
  public final MediumBoldTextView tvDynamicLsTodoTitle;

  @NonNull
  public final TextView tvDynamicLsXdth;

  @NonNull
  public final MediumBoldTextView tvDynamicLsXdthTitle;

  @NonNull
  public final TextView tvDynamicShareNum;

  @NonNull
  public final TextView tvDynamicTime;

  /**
   * Typed as plain View, so the element with id v_dy_line3 may be any view class without breaking
   * the lookup.
   */
  @NonNull
  public final View vDyLine3;

  @NonNull
  public final TextView vDynamicGood;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only once all 25
   * child views are non-null.
   */
  private ItemRvDynamicLearnShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civDynamicAvatar, @NonNull FrameLayout flDynamicGoodHeaders,
      @NonNull ImageView ivDynamicComment, @NonNull ImageView ivDynamicComplain,
      @NonNull ImageView ivDynamicType, @NonNull ImageView ivGdSmall,
      @NonNull ImageView ivGoodCenter, @NonNull TextView likeCountTV,
      @NonNull ExpandableTextView mlvDynamic, @NonNull NameWithFlagView nwfvDynamic,
      @NonNull RecyclerView rvDyListComment, @NonNull TextView tvDynamicCommentNum,
      @NonNull TextView tvDynamicDelete, @NonNull TextView tvDynamicInfinityGood,
      @NonNull TextView tvDynamicLocationText, @NonNull TextView tvDynamicLsJust,
      @NonNull MediumBoldTextView tvDynamicLsJustTitle, @NonNull TextView tvDynamicLsTodo,
      @NonNull MediumBoldTextView tvDynamicLsTodoTitle, @NonNull TextView tvDynamicLsXdth,
      @NonNull MediumBoldTextView tvDynamicLsXdthTitle, @NonNull TextView tvDynamicShareNum,
      @NonNull TextView tvDynamicTime, @NonNull View vDyLine3, @NonNull TextView vDynamicGood) {
    this.rootView = rootView;
    this.civDynamicAvatar = civDynamicAvatar;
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
    this.tvDynamicLsJust = tvDynamicLsJust;
    this.tvDynamicLsJustTitle = tvDynamicLsJustTitle;
    this.tvDynamicLsTodo = tvDynamicLsTodo;
    this.tvDynamicLsTodoTitle = tvDynamicLsTodoTitle;
    this.tvDynamicLsXdth = tvDynamicLsXdth;
    this.tvDynamicLsXdthTitle = tvDynamicLsXdthTitle;
    this.tvDynamicShareNum = tvDynamicShareNum;
    this.tvDynamicTime = tvDynamicTime;
    this.vDyLine3 = vDyLine3;
    this.vDynamicGood = vDynamicGood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root passed to bind, which is also the view that inflate may have added to
    // a parent.
    return rootView;
  }

  @NonNull
  public static ItemRvDynamicLearnShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are not turned into layout params,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvDynamicLearnShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach the view, so a non-null parent only supplies
    // layout params here; the add to the parent is done separately below.
    View root = inflater.inflate(R.layout.item_rv_dynamic_learn_share, parent, false);
    // When this flag is true, parent has to be non-null; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a failed lookup throws with the inflated root
    // already present in parent.
    return bind(root);
  }

  @NonNull
  public static ItemRvDynamicLearnShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id left at
    // the failing id; when every lookup succeeds, the return inside the block exits the method
    // instead.
    missingId: {
      // Ids are checked in this sequence, and only the first one missing is reported; for example,
      // with tv_dynamic_ls_todo and v_dy_line3 both absent, the message names tv_dynamic_ls_todo.
      id = R.id.civ_dynamic_avatar;
      // The typed local forces a cast on the result of findChildViewById, so a view of the wrong
      // class raises ClassCastException here rather than being treated as missing.
      CircleImageView civDynamicAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civDynamicAvatar == null) {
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

      id = R.id.tv_dynamic_ls_just;
      TextView tvDynamicLsJust = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLsJust == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_ls_just_title;
      MediumBoldTextView tvDynamicLsJustTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLsJustTitle == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_ls_todo;
      TextView tvDynamicLsTodo = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLsTodo == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_ls_todo_title;
      MediumBoldTextView tvDynamicLsTodoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLsTodoTitle == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_ls_xdth;
      TextView tvDynamicLsXdth = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLsXdth == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_ls_xdth_title;
      MediumBoldTextView tvDynamicLsXdthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLsXdthTitle == null) {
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

      id = R.id.v_dy_line3;
      View vDyLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vDyLine3 == null) {
        break missingId;
      }

      id = R.id.v_dynamic_good;
      TextView vDynamicGood = ViewBindings.findChildViewById(rootView, id);
      if (vDynamicGood == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, so a root of another class gets
      // through all 25 child lookups and then fails here with ClassCastException.
      return new ItemRvDynamicLearnShareBinding((ConstraintLayout) rootView, civDynamicAvatar,
          flDynamicGoodHeaders, ivDynamicComment, ivDynamicComplain, ivDynamicType, ivGdSmall,
          ivGoodCenter, likeCountTV, mlvDynamic, nwfvDynamic, rvDyListComment, tvDynamicCommentNum,
          tvDynamicDelete, tvDynamicInfinityGood, tvDynamicLocationText, tvDynamicLsJust,
          tvDynamicLsJustTitle, tvDynamicLsTodo, tvDynamicLsTodoTitle, tvDynamicLsXdth,
          tvDynamicLsXdthTitle, tvDynamicShareNum, tvDynamicTime, vDyLine3, vDynamicGood);
    }
    // id still holds the lookup that failed, and getResourceName turns it into package:type/entry
    // form, so a missing v_dynamic_good gives a message ending in :id/v_dynamic_good.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message names the missing view, instead
    // of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
