/*
 * Holds typed references to the children of the widget_gr_learn_list_share layout, and to its
 * root, so callers can fill the views in without repeated lookups. The two inflate overloads build
 * the view tree and pass its root to bind. bind checks each required child in a fixed order and
 * constructs the binding only when all of them are present. The fields are final after
 * construction, and getRoot and clRootView hand back the same ConstraintLayout.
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

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.medal.ShareNoteTextView2;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.growthpass.growth.GrowthStudyProgressView;
import com.garrenex.zcloud.view.RoundAngleFrameLayout;

public final class WidgetGrLearnListShareBinding implements ViewBinding {
  /**
   * Backing field for getRoot. bind fills it with the same object it stores in clRootView, so both
   * names refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civShareAvatar;

  @NonNull
  public final ConstraintLayout clCourseList;

  /**
   * This is not a child lookup: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final GrowthStudyProgressView gspvProgress;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivShareLogo;

  @NonNull
  public final ImageView ivShareQrcode;

  @NonNull
  public final ImageView ivShareSlogan;

  @NonNull
  public final ImageView ivShareTitle;

  @NonNull
  public final ImageView ivShareView;

  @NonNull
  public final RoundAngleFrameLayout rflImageLayout;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final ShareNoteTextView2 tvNote;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressTip;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vBottomSpace;

  @NonNull
  public final View vShareBottomBg;

  @NonNull
  public final View vSpace;

  private WidgetGrLearnListShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civShareAvatar, @NonNull ConstraintLayout clCourseList,
      @NonNull ConstraintLayout clRootView, @NonNull GrowthStudyProgressView gspvProgress,
      @NonNull ImageView ivProgress, @NonNull ImageView ivShareLogo,
      @NonNull ImageView ivShareQrcode, @NonNull ImageView ivShareSlogan,
      @NonNull ImageView ivShareTitle, @NonNull ImageView ivShareView,
      @NonNull RoundAngleFrameLayout rflImageLayout, @NonNull RecyclerView rvCourseList,
      @NonNull TextView tvAppName, @NonNull ShareNoteTextView2 tvNote, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvNum3, @NonNull TextView tvProgress,
      @NonNull TextView tvProgressTip, @NonNull TextView tvQrCode, @NonNull TextView tvShareTitle,
      @NonNull TextView tvUserName, @NonNull View vBottomSpace, @NonNull View vShareBottomBg,
      @NonNull View vSpace) {
    this.rootView = rootView;
    this.civShareAvatar = civShareAvatar;
    this.clCourseList = clCourseList;
    this.clRootView = clRootView;
    this.gspvProgress = gspvProgress;
    this.ivProgress = ivProgress;
    this.ivShareLogo = ivShareLogo;
    this.ivShareQrcode = ivShareQrcode;
    this.ivShareSlogan = ivShareSlogan;
    this.ivShareTitle = ivShareTitle;
    this.ivShareView = ivShareView;
    this.rflImageLayout = rflImageLayout;
    this.rvCourseList = rvCourseList;
    this.tvAppName = tvAppName;
    this.tvNote = tvNote;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvProgress = tvProgress;
    this.tvProgressTip = tvProgressTip;
    this.tvQrCode = tvQrCode;
    this.tvShareTitle = tvShareTitle;
    this.tvUserName = tvUserName;
    this.vBottomSpace = vBottomSpace;
    this.vShareBottomBg = vShareBottomBg;
    this.vSpace = vSpace;
  }

  /**
   * Returns the exact view that bind received, with the narrower ConstraintLayout return type in
   * place of the View that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGrLearnListShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root's layout_
    // attributes, so the caller must supply params when it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGrLearnListShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it uses parent only to build matching layout params
    // and returns the inflated root itself rather than the parent. Attaching is done separately
    // just below.
    View root = inflater.inflate(R.layout.widget_gr_learn_list_share, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException, so any
    // caller that asks to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child still throws even though the root
    // is already in parent.
    return bind(root);
  }

  @NonNull
  public static WidgetGrLearnListShareBinding bind(@NonNull View rootView) {
    // This is reassigned before every lookup, so when a break leaves the block it still holds the
    // id that was not found, and the error message can name it.
    int id;
    // Every failed lookup breaks out to the error path after this labeled block; only a run where
    // every lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.civ_share_avatar;
      // findChildViewById returns null when no view with this id is under the root. A view that
      // has the id but is of another class passes the null check and instead throws
      // ClassCastException at this assignment.
      CircleImageView civShareAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civShareAvatar == null) {
        break missingId;
      }

      id = R.id.cl_course_list;
      ConstraintLayout clCourseList = ViewBindings.findChildViewById(rootView, id);
      if (clCourseList == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, so that failure is
      // only reported if civ_share_avatar and cl_course_list were both found first.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      id = R.id.gspv_progress;
      GrowthStudyProgressView gspvProgress = ViewBindings.findChildViewById(rootView, id);
      if (gspvProgress == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.iv_share_logo;
      ImageView ivShareLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLogo == null) {
        break missingId;
      }

      id = R.id.iv_share_qrcode;
      ImageView ivShareQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivShareQrcode == null) {
        break missingId;
      }

      id = R.id.iv_share_slogan;
      ImageView ivShareSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivShareSlogan == null) {
        break missingId;
      }

      id = R.id.iv_share_title;
      ImageView ivShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTitle == null) {
        break missingId;
      }

      // This id is taken from com.zy.ontt.R rather than the app's own R class, but it is still
      // searched for under the same root.
      id = com.zy.ontt.R.id.iv_share_view;
      ImageView ivShareView = ViewBindings.findChildViewById(rootView, id);
      if (ivShareView == null) {
        break missingId;
      }

      id = R.id.rfl_imageLayout;
      RoundAngleFrameLayout rflImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (rflImageLayout == null) {
        break missingId;
      }

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      ShareNoteTextView2 tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_tip;
      TextView tvProgressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTip == null) {
        break missingId;
      }

      id = R.id.tv_qr_code;
      TextView tvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCode == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_bottom_space;
      View vBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSpace == null) {
        break missingId;
      }

      id = R.id.v_share_bottom_bg;
      View vShareBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vShareBottomBg == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // This is reached only when no break fired, so every argument is non-null. The root is cast
      // again and stored as rootView, the same object already held in clRootView.
      return new WidgetGrLearnListShareBinding((ConstraintLayout) rootView, civShareAvatar,
          clCourseList, clRootView, gspvProgress, ivProgress, ivShareLogo, ivShareQrcode,
          ivShareSlogan, ivShareTitle, ivShareView, rflImageLayout, rvCourseList, tvAppName, tvNote,
          tvNum1, tvNum2, tvNum3, tvProgress, tvProgressTip, tvQrCode, tvShareTitle, tvUserName,
          vBottomSpace, vShareBottomBg, vSpace);
    }
    // getResourceName turns the int id into a package:type/entry string. For example, a missing
    // tv_num2 yields a name ending in id/tv_num2.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported: if tv_num1 and tv_num3 are both
    // absent, the message names tv_num1. The exception is unchecked, so callers of bind and
    // inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
