/*
 * Wraps one inflated item_rv_dynamic_lesson layout and holds typed references to its 22 ID'd child
 * views, so callers can reach them without looking them up again. Both inflate overloads inflate
 * the XML and then hand the root to bind. bind looks up each child by resource ID in a fixed order
 * and builds the instance only when all of them are found. Otherwise it throws, naming the first
 * ID in that order that it could not find. Fields are final and set once, so a binding always
 * matches the single view tree it was built from.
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
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.zcloud.R;

/**
 * Instances exist only through bind, which passes every reference to the private constructor.
 * Every public field is therefore non-null for the life of the object.
 */
public final class ItemRvDynamicLessonBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind, now
   * cast to ConstraintLayout.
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
  public final ImageView ivDynamicLessonCover;

  @NonNull
  public final ImageView ivDynamicType;

  @NonNull
  public final ImageView ivGdSmall;

  @NonNull
  public final ImageView ivGoodCenter;

  /**
   * The lookup uses the camel-case resource name likeCountTV, unlike the snake_case IDs around it.
   */
  @NonNull
  public final TextView likeCountTV;

  @NonNull
  public final LinearLayout llDynamicStarts;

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
  public final TextView tvDynamicLessonTitle;

  @NonNull
  public final TextView tvDynamicLocationText;

  @NonNull
  public final TextView tvDynamicShareNum;

  @NonNull
  public final TextView tvDynamicTime;

  /**
   * bind looks this ID up as a TextView, so text methods can be called on it despite its prefix.
   */
  @NonNull
  public final TextView vDynamicGood;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vDynamicLessonBg;

  /**
   * The parameters follow the same order as the lookups in bind. Reordering either side would put
   * views in the wrong fields, and the compiler would not notice when the swapped parameters share
   * a type.
   */
  private ItemRvDynamicLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civDynamicAvatar, @NonNull FrameLayout flDynamicGoodHeaders,
      @NonNull ImageView ivDynamicComment, @NonNull ImageView ivDynamicComplain,
      @NonNull ImageView ivDynamicLessonCover, @NonNull ImageView ivDynamicType,
      @NonNull ImageView ivGdSmall, @NonNull ImageView ivGoodCenter, @NonNull TextView likeCountTV,
      @NonNull LinearLayout llDynamicStarts, @NonNull ExpandableTextView mlvDynamic,
      @NonNull NameWithFlagView nwfvDynamic, @NonNull RecyclerView rvDyListComment,
      @NonNull TextView tvDynamicCommentNum, @NonNull TextView tvDynamicDelete,
      @NonNull TextView tvDynamicInfinityGood, @NonNull TextView tvDynamicLessonTitle,
      @NonNull TextView tvDynamicLocationText, @NonNull TextView tvDynamicShareNum,
      @NonNull TextView tvDynamicTime, @NonNull TextView vDynamicGood,
      @NonNull View vDynamicLessonBg) {
    this.rootView = rootView;
    this.civDynamicAvatar = civDynamicAvatar;
    this.flDynamicGoodHeaders = flDynamicGoodHeaders;
    this.ivDynamicComment = ivDynamicComment;
    this.ivDynamicComplain = ivDynamicComplain;
    this.ivDynamicLessonCover = ivDynamicLessonCover;
    this.ivDynamicType = ivDynamicType;
    this.ivGdSmall = ivGdSmall;
    this.ivGoodCenter = ivGoodCenter;
    this.likeCountTV = likeCountTV;
    this.llDynamicStarts = llDynamicStarts;
    this.mlvDynamic = mlvDynamic;
    this.nwfvDynamic = nwfvDynamic;
    this.rvDyListComment = rvDyListComment;
    this.tvDynamicCommentNum = tvDynamicCommentNum;
    this.tvDynamicDelete = tvDynamicDelete;
    this.tvDynamicInfinityGood = tvDynamicInfinityGood;
    this.tvDynamicLessonTitle = tvDynamicLessonTitle;
    this.tvDynamicLocationText = tvDynamicLocationText;
    this.tvDynamicShareNum = tvDynamicShareNum;
    this.tvDynamicTime = tvDynamicTime;
    this.vDynamicGood = vDynamicGood;
    this.vDynamicLessonBg = vDynamicLessonBg;
  }

  /**
   * Returns the stored root without doing any work, so repeated calls give the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the layout's root attributes have no parent to resolve against, and the
   * returned tree is detached.
   */
  @NonNull
  public static ItemRvDynamicLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvDynamicLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching is wanted. The parent, if given, only supplies
    // LayoutParams; the real attach happens in the addView call below.
    View root = inflater.inflate(R.layout.item_rv_dynamic_lesson, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes bind throw, so this inflate fails too and returns nothing.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, such as a RecyclerView item, provided that view
   * comes from this layout.
   */
  @NonNull
  public static ItemRvDynamicLessonBinding bind(@NonNull View rootView) {
      // Stops at the first missing view; id then holds its resource ID.
      int id;
      missingId: {
          // The lookup order decides which ID is reported when several are missing. Here the
          // avatar is checked first and the lesson background last.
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
          id = R.id.iv_dynamic_lesson_cover;
          ImageView ivDynamicLessonCover = ViewBindings.findChildViewById(rootView, id);
          if (ivDynamicLessonCover == null) {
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
          id = R.id.ll_dynamic_starts;
          LinearLayout llDynamicStarts = ViewBindings.findChildViewById(rootView, id);
          if (llDynamicStarts == null) {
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
          id = R.id.tv_dynamic_lesson_title;
          TextView tvDynamicLessonTitle = ViewBindings.findChildViewById(rootView, id);
          if (tvDynamicLessonTitle == null) {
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
          id = R.id.v_dynamic_good;
          // Fetched as a TextView to match the field type. If the view with this ID is of an
          // unrelated type, the assignment throws ClassCastException instead of the missing-view
          // error.
          TextView vDynamicGood = ViewBindings.findChildViewById(rootView, id);
          if (vDynamicGood == null) {
              break missingId;
          }
          id = R.id.v_dynamic_lesson_bg;
          View vDynamicLessonBg = ViewBindings.findChildViewById(rootView, id);
          if (vDynamicLessonBg == null) {
              break missingId;
          }
          // Reached only when all 22 lookups succeed. The cast throws ClassCastException if
          // rootView is not a ConstraintLayout, even though every child was found.
          return new ItemRvDynamicLessonBinding((ConstraintLayout) rootView, civDynamicAvatar,
                  flDynamicGoodHeaders, ivDynamicComment, ivDynamicComplain, ivDynamicLessonCover,
                  ivDynamicType, ivGdSmall, ivGoodCenter, likeCountTV, llDynamicStarts, mlvDynamic,
                  nwfvDynamic, rvDyListComment, tvDynamicCommentNum, tvDynamicDelete,
                  tvDynamicInfinityGood, tvDynamicLessonTitle, tvDynamicLocationText,
                  tvDynamicShareNum, tvDynamicTime, vDynamicGood, vDynamicLessonBg);
      }
      // Turns the numeric ID into its full resource name. For example, if only
      // fl_dynamic_good_headers is absent, the avatar lookup passes and the second break fires,
      // and the message ends with a name of the form package:id/fl_dynamic_good_headers.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
