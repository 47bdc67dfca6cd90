/*
 * Binds the item_rv_honor_person layout and exposes nineteen required children. They are
 * CircleImageViews, ConstraintLayout Groups, ImageViews, TextViews, MultiLineImgViews, a nested
 * ConstraintLayout, a RelativeLayout and a plain View. bind looks them up in the alphabetical
 * order of their IDs and stops at the first missing one, so a returned instance always has every
 * field set. Left and right counterparts exist for the avatar, group, top image, area and name
 * fields; the class applies no logic to either side.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.MultiLineImgView;
import com.garrenex.zcloud.R;

public final class ItemRvHonorPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatarLeft;

  @NonNull
  public final CircleImageView civAvatarRight;

  /**
   * A second ConstraintLayout inside the root, distinct from rootView; only the root is returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout clPersonInfo;

  /**
   * A ConstraintLayout Group, which draws nothing itself; changing its visibility applies to the
   * views it references in the layout.
   */
  @NonNull
  public final Group gpAvatarLeft;

  @NonNull
  public final Group gpAvatarRight;

  @NonNull
  public final ImageView ivHonor;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final ImageView ivTopRight;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View llBg;

  @NonNull
  public final TextView tvAreaLeft;

  @NonNull
  public final TextView tvAreaRight;

  /**
   * Both tv_content and tv_honor_title resolve to MultiLineImgView, and a view of another type
   * under either ID fails in bind with ClassCastException.
   */
  @NonNull
  public final MultiLineImgView tvContent;

  /**
   * Bound as a RelativeLayout, so the view under tv_course_choose_title must be a RelativeLayout
   * or a subclass of it.
   */
  @NonNull
  public final RelativeLayout tvCourseChooseTitle;

  @NonNull
  public final TextView tvDeptTitle;

  @NonNull
  public final MultiLineImgView tvHonorTitle;

  @NonNull
  public final TextView tvJie;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  /**
   * Takes all nineteen views in the same order bind resolves them, and is private so every
   * instance comes through bind's null checks.
   */
  private ItemRvHonorPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatarLeft, @NonNull CircleImageView civAvatarRight,
      @NonNull ConstraintLayout clPersonInfo, @NonNull Group gpAvatarLeft,
      @NonNull Group gpAvatarRight, @NonNull ImageView ivHonor, @NonNull ImageView ivStatus,
      @NonNull ImageView ivTopLeft, @NonNull ImageView ivTopRight, @NonNull View llBg,
      @NonNull TextView tvAreaLeft, @NonNull TextView tvAreaRight,
      @NonNull MultiLineImgView tvContent, @NonNull RelativeLayout tvCourseChooseTitle,
      @NonNull TextView tvDeptTitle, @NonNull MultiLineImgView tvHonorTitle, @NonNull TextView tvJie,
      @NonNull TextView tvNameLeft, @NonNull TextView tvNameRight) {
    this.rootView = rootView;
    this.civAvatarLeft = civAvatarLeft;
    this.civAvatarRight = civAvatarRight;
    this.clPersonInfo = clPersonInfo;
    this.gpAvatarLeft = gpAvatarLeft;
    this.gpAvatarRight = gpAvatarRight;
    this.ivHonor = ivHonor;
    this.ivStatus = ivStatus;
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.llBg = llBg;
    this.tvAreaLeft = tvAreaLeft;
    this.tvAreaRight = tvAreaRight;
    this.tvContent = tvContent;
    this.tvCourseChooseTitle = tvCourseChooseTitle;
    this.tvDeptTitle = tvDeptTitle;
    this.tvHonorTitle = tvHonorTitle;
    this.tvJie = tvJie;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvHonorPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvHonorPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives this item's root; attaching through the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_rv_honor_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvHonorPersonBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID for the error below.
    int id;
    // The first missing ID in alphabetical order is the one reported. For example, if tv_jie and
    // civ_avatar_right were both absent, the message names civ_avatar_right and the later lookups
    // are skipped.
    missingId: {
      id = R.id.civ_avatar_left;
      CircleImageView civAvatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (civAvatarLeft == null) {
        break missingId;
      }

      id = R.id.civ_avatar_right;
      CircleImageView civAvatarRight = ViewBindings.findChildViewById(rootView, id);
      if (civAvatarRight == null) {
        break missingId;
      }

      id = R.id.cl_person_info;
      ConstraintLayout clPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPersonInfo == null) {
        break missingId;
      }

      id = R.id.gp_avatar_left;
      // A Group is found by ID like any other child, so it must carry the gp_avatar_left ID in the
      // layout for this lookup to succeed.
      Group gpAvatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (gpAvatarLeft == null) {
        break missingId;
      }

      id = R.id.gp_avatar_right;
      Group gpAvatarRight = ViewBindings.findChildViewById(rootView, id);
      if (gpAvatarRight == null) {
        break missingId;
      }

      id = R.id.iv_honor;
      ImageView ivHonor = ViewBindings.findChildViewById(rootView, id);
      if (ivHonor == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_top_left;
      ImageView ivTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_top_right;
      ImageView ivTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRight == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      View llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_area_left;
      TextView tvAreaLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaLeft == null) {
        break missingId;
      }

      id = R.id.tv_area_right;
      TextView tvAreaRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MultiLineImgView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_course_choose_title;
      RelativeLayout tvCourseChooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseChooseTitle == null) {
        break missingId;
      }

      id = R.id.tv_dept_title;
      TextView tvDeptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptTitle == null) {
        break missingId;
      }

      id = R.id.tv_honor_title;
      MultiLineImgView tvHonorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHonorTitle == null) {
        break missingId;
      }

      id = R.id.tv_jie;
      TextView tvJie = ViewBindings.findChildViewById(rootView, id);
      if (tvJie == null) {
        break missingId;
      }

      id = R.id.tv_name_left;
      TextView tvNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_name_right;
      TextView tvNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRight == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Neighbouring
      // parameters share types, such as the four ImageViews, so a swap would still compile but
      // bind the wrong views.
      return new ItemRvHonorPersonBinding((ConstraintLayout) rootView, civAvatarLeft, civAvatarRight,
          clPersonInfo, gpAvatarLeft, gpAvatarRight, ivHonor, ivStatus, ivTopLeft, ivTopRight, llBg,
          tvAreaLeft, tvAreaRight, tvContent, tvCourseChooseTitle, tvDeptTitle, tvHonorTitle, tvJie,
          tvNameLeft, tvNameRight);
    }
    // The NullPointerException thrown below is unchecked, so a layout missing any required child
    // fails at bind time rather than leaving a null field for later code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
