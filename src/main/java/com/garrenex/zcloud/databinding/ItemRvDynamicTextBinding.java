/*
 * Binds the item_rv_dynamic_text layout and holds typed references to its 19 ID'd child views for
 * reuse. It follows the same inflate-then-bind flow as the lesson item binding and shares most of
 * that binding's IDs. It lacks the lesson cover, lesson title, lesson background and
 * ll_dynamic_starts views, and adds tv_study_name. bind resolves every ID in a fixed order and
 * builds the object only when all are present. Otherwise it throws with the resource name of the
 * first missing one.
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
 * Fields are final and filled once by bind, so one binding always refers to one inflated tree.
 */
public final class ItemRvDynamicTextBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView tvDynamicShareNum;

  @NonNull
  public final TextView tvDynamicTime;

  /**
   * The one child that this layout has and the lesson item layout does not, so code shared between
   * the two cannot rely on it.
   */
  @NonNull
  public final TextView tvStudyName;

  /**
   * Typed as TextView, matching the type bind uses when looking up v_dynamic_good.
   */
  @NonNull
  public final TextView vDynamicGood;

  /**
   * The argument order here must match the order in which bind passes the found views. Several
   * adjacent parameters share the TextView or ImageView type, so a swap would still compile.
   */
  private ItemRvDynamicTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civDynamicAvatar, @NonNull FrameLayout flDynamicGoodHeaders,
      @NonNull ImageView ivDynamicComment, @NonNull ImageView ivDynamicComplain,
      @NonNull ImageView ivDynamicType, @NonNull ImageView ivGdSmall,
      @NonNull ImageView ivGoodCenter, @NonNull TextView likeCountTV,
      @NonNull ExpandableTextView mlvDynamic, @NonNull NameWithFlagView nwfvDynamic,
      @NonNull RecyclerView rvDyListComment, @NonNull TextView tvDynamicCommentNum,
      @NonNull TextView tvDynamicDelete, @NonNull TextView tvDynamicInfinityGood,
      @NonNull TextView tvDynamicLocationText, @NonNull TextView tvDynamicShareNum,
      @NonNull TextView tvDynamicTime, @NonNull TextView tvStudyName,
      @NonNull TextView vDynamicGood) {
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
    this.tvDynamicShareNum = tvDynamicShareNum;
    this.tvDynamicTime = tvDynamicTime;
    this.tvStudyName = tvStudyName;
    this.vDynamicGood = vDynamicGood;
  }

  /**
   * Returns the stored root as is; nothing is inflated or looked up again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvDynamicTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the result is detached, and the XML root's layout attributes have
    // no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvDynamicTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent, when present, only provides LayoutParams, and the
    // addView call below does the attaching, which needs a non-null parent if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_rv_dynamic_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws NullPointerException through bind if the inflated layout lacks any required ID.
    return bind(root);
  }

  /**
   * Works for any view inflated from this layout. A view from another layout with a
   * ConstraintLayout root would pass only if it has all 19 IDs.
   */
  @NonNull
  public static ItemRvDynamicTextBinding bind(@NonNull View rootView) {
      // Stops at the first missing view; id then holds its resource ID.
      int id;
      missingId: {
          // Lookups run in this order, and the first null one stops the scan, so a later missing
          // view is only reported once the earlier ones exist.
          id = R.id.civ_dynamic_avatar;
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
          // Checked after tv_dynamic_time and before v_dynamic_good. If both tv_study_name and
          // v_dynamic_good are missing, tv_study_name is the one reported.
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
          // Reached only after all 19 lookups succeed. A rootView that is not a ConstraintLayout
          // still fails here with ClassCastException.
          return new ItemRvDynamicTextBinding((ConstraintLayout) rootView, civDynamicAvatar,
                  flDynamicGoodHeaders, ivDynamicComment, ivDynamicComplain, ivDynamicType,
                  ivGdSmall, ivGoodCenter, likeCountTV, mlvDynamic, nwfvDynamic, rvDyListComment,
                  tvDynamicCommentNum, tvDynamicDelete, tvDynamicInfinityGood,
                  tvDynamicLocationText, tvDynamicShareNum, tvDynamicTime, tvStudyName,
                  vDynamicGood);
      }
      // Turns the stored ID into a name of the form package:id/entry for the message. For example,
      // a layout without tv_dynamic_share_num reports that name, since every earlier lookup
      // passed.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
