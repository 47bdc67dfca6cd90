/*
 * Holds typed, final references to the children of layout activity_lb_video, which include a
 * media3 PlayerView, a SeekBar, image buttons and many text views. Either inflate overload builds
 * the view tree and hands it to bind. bind looks each child ID up in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that names it. On success every
 * field is set once in the constructor. The layout root is not looked up but cast and stored
 * twice, so getRoot and clDetailRootView hand back the same ConstraintLayout.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.ExpandableTextView;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.LBExamBtnView;

/**
 * Instances come only from bind, because the constructor is private; a caller that holds a binding
 * therefore holds a non-null reference in every field.
 */
public final class ActivityLbVideoBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind stores the same object in clDetailRootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civLbCover;

  @NonNull
  public final CircleImageView civLbDetail;

  /**
   * Filled by casting the root view passed to bind, not by an ID lookup, so anything done to this
   * field (padding, visibility, constraints) applies to the whole layout.
   */
  @NonNull
  public final ConstraintLayout clDetailRootView;

  @NonNull
  public final ConstraintLayout clLbDetailComment;

  @NonNull
  public final ConstraintLayout clLbDetailController;

  @NonNull
  public final SeekBar dtbLbVideo;

  @NonNull
  public final ImageView ivExoPlay;

  @NonNull
  public final ImageView ivLbAudioController;

  @NonNull
  public final ImageView ivLbDetailTitleShare;

  @NonNull
  public final ImageView ivLessonBack;

  @NonNull
  public final LBExamBtnView lbvExam;

  @NonNull
  public final LinearLayout llLbDetail;

  @NonNull
  public final ImageView pbLbVideo;

  @NonNull
  public final PlayerView pvLbPlayer;

  @NonNull
  public final RoundBgTextView rtvSaySomething;

  @NonNull
  public final StatusBar sbLbDetail;

  @NonNull
  public final TextView tvBack15;

  /**
   * Its ID comes from the com.yh.base R class rather than this module's R, so the inflated layout
   * must contain a view carrying that package's tv_duration ID.
   */
  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvExoLine;

  @NonNull
  public final TextView tvLbDetailArea;

  @NonNull
  public final TextView tvLbDetailCollect;

  @NonNull
  public final TextView tvLbDetailComment;

  @NonNull
  public final ExpandableTextView tvLbDetailDesc;

  @NonNull
  public final RoundBgTextView tvLbDetailFocus;

  @NonNull
  public final TextView tvLbDetailGood;

  /**
   * Typed ImageView; bind assigns whatever view carries tv_lb_detail_share, and the assignment
   * fails with ClassCastException if that view is not an ImageView.
   */
  @NonNull
  public final ImageView tvLbDetailShare;

  @NonNull
  public final TextView tvLbDetailTitle;

  @NonNull
  public final TextView tvLbDetailUsername;

  @NonNull
  public final TextView tvMediaTimeProgress;

  @NonNull
  public final TextView tvMediaTimeTotal;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSpeed15;

  /**
   * Called only from bind after every lookup succeeded, so no argument reaching it is null; it
   * only copies references and does no checks of its own.
   */
  private ActivityLbVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civLbCover, @NonNull CircleImageView civLbDetail,
      @NonNull ConstraintLayout clDetailRootView, @NonNull ConstraintLayout clLbDetailComment,
      @NonNull ConstraintLayout clLbDetailController, @NonNull SeekBar dtbLbVideo,
      @NonNull ImageView ivExoPlay, @NonNull ImageView ivLbAudioController,
      @NonNull ImageView ivLbDetailTitleShare, @NonNull ImageView ivLessonBack,
      @NonNull LBExamBtnView lbvExam, @NonNull LinearLayout llLbDetail, @NonNull ImageView pbLbVideo,
      @NonNull PlayerView pvLbPlayer, @NonNull RoundBgTextView rtvSaySomething,
      @NonNull StatusBar sbLbDetail, @NonNull TextView tvBack15, @NonNull TextView tvDuration,
      @NonNull TextView tvExoLine, @NonNull TextView tvLbDetailArea,
      @NonNull TextView tvLbDetailCollect, @NonNull TextView tvLbDetailComment,
      @NonNull ExpandableTextView tvLbDetailDesc, @NonNull RoundBgTextView tvLbDetailFocus,
      @NonNull TextView tvLbDetailGood, @NonNull ImageView tvLbDetailShare,
      @NonNull TextView tvLbDetailTitle, @NonNull TextView tvLbDetailUsername,
      @NonNull TextView tvMediaTimeProgress, @NonNull TextView tvMediaTimeTotal,
      @NonNull TextView tvPosition, @NonNull TextView tvSpeed15) {
    this.rootView = rootView;
    this.civLbCover = civLbCover;
    this.civLbDetail = civLbDetail;
    this.clDetailRootView = clDetailRootView;
    this.clLbDetailComment = clLbDetailComment;
    this.clLbDetailController = clLbDetailController;
    this.dtbLbVideo = dtbLbVideo;
    this.ivExoPlay = ivExoPlay;
    this.ivLbAudioController = ivLbAudioController;
    this.ivLbDetailTitleShare = ivLbDetailTitleShare;
    this.ivLessonBack = ivLessonBack;
    this.lbvExam = lbvExam;
    this.llLbDetail = llLbDetail;
    this.pbLbVideo = pbLbVideo;
    this.pvLbPlayer = pvLbPlayer;
    this.rtvSaySomething = rtvSaySomething;
    this.sbLbDetail = sbLbDetail;
    this.tvBack15 = tvBack15;
    this.tvDuration = tvDuration;
    this.tvExoLine = tvExoLine;
    this.tvLbDetailArea = tvLbDetailArea;
    this.tvLbDetailCollect = tvLbDetailCollect;
    this.tvLbDetailComment = tvLbDetailComment;
    this.tvLbDetailDesc = tvLbDetailDesc;
    this.tvLbDetailFocus = tvLbDetailFocus;
    this.tvLbDetailGood = tvLbDetailGood;
    this.tvLbDetailShare = tvLbDetailShare;
    this.tvLbDetailTitle = tvLbDetailTitle;
    this.tvLbDetailUsername = tvLbDetailUsername;
    this.tvMediaTimeProgress = tvMediaTimeProgress;
    this.tvMediaTimeTotal = tvMediaTimeTotal;
    this.tvPosition = tvPosition;
    this.tvSpeed15 = tvSpeed15;
  }

  /**
   * Returns the inflated layout root, the same object stored in clDetailRootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until the
   * returned root is added to some container.
   */
  @NonNull
  public static ActivityLbVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static ActivityLbVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the
    // parent's type while leaving the attach step to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_lb_video, parent, false);
    // With attachToParent true, the root is added to parent before bind runs, so a missing-ID
    // failure leaves the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry every required ID; a root of
   * another type fails with ClassCastException at the cast for clDetailRootView.
   */
  @NonNull
  public static ActivityLbVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID into id before searching, so a break leaves id holding the first ID
    // that was not found, and reaching the return means all thirty-one lookups succeeded.
    missingId: {
      id = R.id.civ_lb_cover;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when none has the ID; the result is cast to the declared type without a check.
      CircleImageView civLbCover = ViewBindings.findChildViewById(rootView, id);
      if (civLbCover == null) {
        break missingId;
      }

      id = R.id.civ_lb_detail;
      CircleImageView civLbDetail = ViewBindings.findChildViewById(rootView, id);
      if (civLbDetail == null) {
        break missingId;
      }

      // This cast sits between lookups, so a non-ConstraintLayout root is reported after the two
      // civ lookups have passed, and as ClassCastException rather than the missing-ID error.
      ConstraintLayout clDetailRootView = (ConstraintLayout) rootView;

      id = R.id.cl_lb_detail_comment;
      ConstraintLayout clLbDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (clLbDetailComment == null) {
        break missingId;
      }

      id = R.id.cl_lb_detail_controller;
      ConstraintLayout clLbDetailController = ViewBindings.findChildViewById(rootView, id);
      if (clLbDetailController == null) {
        break missingId;
      }

      id = R.id.dtb_lb_video;
      SeekBar dtbLbVideo = ViewBindings.findChildViewById(rootView, id);
      if (dtbLbVideo == null) {
        break missingId;
      }

      id = R.id.iv_exo_play;
      ImageView ivExoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivExoPlay == null) {
        break missingId;
      }

      id = R.id.iv_lb_audio_controller;
      ImageView ivLbAudioController = ViewBindings.findChildViewById(rootView, id);
      if (ivLbAudioController == null) {
        break missingId;
      }

      id = R.id.iv_lb_detail_title_share;
      ImageView ivLbDetailTitleShare = ViewBindings.findChildViewById(rootView, id);
      if (ivLbDetailTitleShare == null) {
        break missingId;
      }

      id = R.id.iv_lesson_back;
      ImageView ivLessonBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLessonBack == null) {
        break missingId;
      }

      id = R.id.lbv_exam;
      LBExamBtnView lbvExam = ViewBindings.findChildViewById(rootView, id);
      if (lbvExam == null) {
        break missingId;
      }

      id = R.id.ll_lb_detail;
      LinearLayout llLbDetail = ViewBindings.findChildViewById(rootView, id);
      if (llLbDetail == null) {
        break missingId;
      }

      id = R.id.pb_lb_video;
      ImageView pbLbVideo = ViewBindings.findChildViewById(rootView, id);
      if (pbLbVideo == null) {
        break missingId;
      }

      id = R.id.pv_lb_player;
      PlayerView pvLbPlayer = ViewBindings.findChildViewById(rootView, id);
      if (pvLbPlayer == null) {
        break missingId;
      }

      id = R.id.rtv_say_something;
      RoundBgTextView rtvSaySomething = ViewBindings.findChildViewById(rootView, id);
      if (rtvSaySomething == null) {
        break missingId;
      }

      id = R.id.sb_lb_detail;
      StatusBar sbLbDetail = ViewBindings.findChildViewById(rootView, id);
      if (sbLbDetail == null) {
        break missingId;
      }

      id = R.id.tv_back15;
      TextView tvBack15 = ViewBindings.findChildViewById(rootView, id);
      if (tvBack15 == null) {
        break missingId;
      }

      // The only ID in this method taken from another package's R class; a layout without it fails
      // here like any other missing view.
      id = com.yh.base.R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_exo_line;
      TextView tvExoLine = ViewBindings.findChildViewById(rootView, id);
      if (tvExoLine == null) {
        break missingId;
      }

      id = R.id.tv_lb_detail_area;
      TextView tvLbDetailArea = ViewBindings.findChildViewById(rootView, id);
      if (tvLbDetailArea == null) {
        break missingId;
      }

      id = R.id.tv_lb_detail_collect;
      TextView tvLbDetailCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvLbDetailCollect == null) {
        break missingId;
      }

      id = R.id.tv_lb_detail_comment;
      TextView tvLbDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (tvLbDetailComment == null) {
        break missingId;
      }

      id = R.id.tv_lb_detail_desc;
      ExpandableTextView tvLbDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLbDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_lb_detail_focus;
      RoundBgTextView tvLbDetailFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvLbDetailFocus == null) {
        break missingId;
      }

      id = R.id.tv_lb_detail_good;
      TextView tvLbDetailGood = ViewBindings.findChildViewById(rootView, id);
      if (tvLbDetailGood == null) {
        break missingId;
      }

      id = R.id.tv_lb_detail_share;
      ImageView tvLbDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (tvLbDetailShare == null) {
        break missingId;
      }

      id = R.id.tv_lb_detail_title;
      TextView tvLbDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLbDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_lb_detail_username;
      TextView tvLbDetailUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvLbDetailUsername == null) {
        break missingId;
      }

      id = R.id.tv_media_time_progress;
      TextView tvMediaTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaTimeProgress == null) {
        break missingId;
      }

      id = R.id.tv_media_time_total;
      TextView tvMediaTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaTimeTotal == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_speed15;
      TextView tvSpeed15 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed15 == null) {
        break missingId;
      }

      // Every local is non-null here; the root is cast again and passed as the first argument, so
      // rootView and clDetailRootView end up as the same object.
      return new ActivityLbVideoBinding((ConstraintLayout) rootView, civLbCover, civLbDetail,
          clDetailRootView, clLbDetailComment, clLbDetailController, dtbLbVideo, ivExoPlay,
          ivLbAudioController, ivLbDetailTitleShare, ivLessonBack, lbvExam, llLbDetail, pbLbVideo,
          pvLbPlayer, rtvSaySomething, sbLbDetail, tvBack15, tvDuration, tvExoLine, tvLbDetailArea,
          tvLbDetailCollect, tvLbDetailComment, tvLbDetailDesc, tvLbDetailFocus, tvLbDetailGood,
          tvLbDetailShare, tvLbDetailTitle, tvLbDetailUsername, tvMediaTimeProgress,
          tvMediaTimeTotal, tvPosition, tvSpeed15);
    }
    // Turns the numeric ID left by the break into its package:type/entry name. For example, if
    // tv_position alone is missing, every earlier lookup passed and the message names tv_position.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means no partly filled binding is ever returned; the exception type is
    // NullPointerException, so callers catching a different type will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
