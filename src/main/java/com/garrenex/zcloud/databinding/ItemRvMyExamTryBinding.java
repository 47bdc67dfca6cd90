/*
 * Binds the item_rv_my_exam_try layout, rooted at a ConstraintLayout, to fourteen typed child
 * views: two ImageViews, a RoundCornerView, a RoundBgTextView, eight TextViews and two plain
 * Views. Callers either inflate a fresh tree, which then passes through bind, or hand an existing
 * root straight to bind. bind resolves each ID in field order and builds the binding only when all
 * fourteen are found, so no instance ever holds a null view.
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

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.RoundCornerView;
import com.garrenex.zcloud.R;

public final class ItemRvMyExamTryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTryBgDown;

  @NonNull
  public final ImageView ivTryBgUp;

  @NonNull
  public final RoundCornerView rcvGrayBg;

  @NonNull
  public final RoundBgTextView rgtvTryExam;

  @NonNull
  public final TextView tvExamHighestScore;

  @NonNull
  public final TextView tvExamTime;

  @NonNull
  public final TextView tvTryExamPeople;

  @NonNull
  public final TextView tvTryExamPeopleTitle;

  @NonNull
  public final TextView tvTryExamPublishTitle;

  @NonNull
  public final TextView tvTryExamSubTitle;

  @NonNull
  public final TextView tvTryExamTime;

  @NonNull
  public final TextView tvTryExamTitle;

  /**
   * Typed as plain View, so bind accepts whatever view class sits at v_exam_space. The narrower
   * typed fields instead fail with ClassCastException in bind when the layout's view class does
   * not match.
   */
  @NonNull
  public final View vExamSpace;

  @NonNull
  public final View vTryExamCenter;

  /**
   * Private; its only caller is bind, which passes views already checked non-null, in the same
   * order as the fields.
   */
  private ItemRvMyExamTryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTryBgDown, @NonNull ImageView ivTryBgUp,
      @NonNull RoundCornerView rcvGrayBg, @NonNull RoundBgTextView rgtvTryExam,
      @NonNull TextView tvExamHighestScore, @NonNull TextView tvExamTime,
      @NonNull TextView tvTryExamPeople, @NonNull TextView tvTryExamPeopleTitle,
      @NonNull TextView tvTryExamPublishTitle, @NonNull TextView tvTryExamSubTitle,
      @NonNull TextView tvTryExamTime, @NonNull TextView tvTryExamTitle, @NonNull View vExamSpace,
      @NonNull View vTryExamCenter) {
    this.rootView = rootView;
    this.ivTryBgDown = ivTryBgDown;
    this.ivTryBgUp = ivTryBgUp;
    this.rcvGrayBg = rcvGrayBg;
    this.rgtvTryExam = rgtvTryExam;
    this.tvExamHighestScore = tvExamHighestScore;
    this.tvExamTime = tvExamTime;
    this.tvTryExamPeople = tvTryExamPeople;
    this.tvTryExamPeopleTitle = tvTryExamPeopleTitle;
    this.tvTryExamPublishTitle = tvTryExamPublishTitle;
    this.tvTryExamSubTitle = tvTryExamSubTitle;
    this.tvTryExamTime = tvTryExamTime;
    this.tvTryExamTitle = tvTryExamTitle;
    this.vExamSpace = vExamSpace;
    this.vTryExamCenter = vTryExamCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvMyExamTryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes that need a parent are not turned
    // into layout params. Use the three-argument form when a parent is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvMyExamTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are built for it; attaching is left to the
    // step below so that bind gets the root itself, not parent.
    View root = inflater.inflate(R.layout.item_rv_my_exam_try, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, so that case needs a non-null parent even
      // though the parameter is @Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvMyExamTryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the shared error below.
    int id;
    missingId: {
      // Example: if every ID up to tv_exam_highest_score resolves but tv_exam_time is absent, id
      // is left at R.id.tv_exam_time, the block is exited, and the exception names that entry.
      // Later IDs are never looked up, so only the first gap is reported.
      id = R.id.iv_try_bg_down;
      ImageView ivTryBgDown = ViewBindings.findChildViewById(rootView, id);
      if (ivTryBgDown == null) {
        break missingId;
      }

      id = R.id.iv_try_bg_up;
      ImageView ivTryBgUp = ViewBindings.findChildViewById(rootView, id);
      if (ivTryBgUp == null) {
        break missingId;
      }

      id = R.id.rcv_gray_bg;
      RoundCornerView rcvGrayBg = ViewBindings.findChildViewById(rootView, id);
      if (rcvGrayBg == null) {
        break missingId;
      }

      id = R.id.rgtv_try_exam;
      RoundBgTextView rgtvTryExam = ViewBindings.findChildViewById(rootView, id);
      if (rgtvTryExam == null) {
        break missingId;
      }

      id = R.id.tv_exam_highest_score;
      TextView tvExamHighestScore = ViewBindings.findChildViewById(rootView, id);
      if (tvExamHighestScore == null) {
        break missingId;
      }

      id = R.id.tv_exam_time;
      TextView tvExamTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTime == null) {
        break missingId;
      }

      id = R.id.tv_try_exam_people;
      TextView tvTryExamPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvTryExamPeople == null) {
        break missingId;
      }

      id = R.id.tv_try_exam_people_title;
      TextView tvTryExamPeopleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTryExamPeopleTitle == null) {
        break missingId;
      }

      id = R.id.tv_try_exam_publish_title;
      TextView tvTryExamPublishTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTryExamPublishTitle == null) {
        break missingId;
      }

      id = R.id.tv_try_exam_sub_title;
      TextView tvTryExamSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTryExamSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_try_exam_time;
      TextView tvTryExamTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTryExamTime == null) {
        break missingId;
      }

      id = R.id.tv_try_exam_title;
      TextView tvTryExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTryExamTitle == null) {
        break missingId;
      }

      id = R.id.v_exam_space;
      View vExamSpace = ViewBindings.findChildViewById(rootView, id);
      if (vExamSpace == null) {
        break missingId;
      }

      id = R.id.v_try_exam_center;
      View vTryExamCenter = ViewBindings.findChildViewById(rootView, id);
      if (vTryExamCenter == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; bind on another view type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new ItemRvMyExamTryBinding((ConstraintLayout) rootView, ivTryBgDown, ivTryBgUp,
          rcvGrayBg, rgtvTryExam, tvExamHighestScore, tvExamTime, tvTryExamPeople,
          tvTryExamPeopleTitle, tvTryExamPublishTitle, tvTryExamSubTitle, tvTryExamTime,
          tvTryExamTitle, vExamSpace, vTryExamCenter);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
