/*
 * Holds typed references to the views of the item_ll_exam_video_answer_video layout, whose root is
 * a LinearLayout. Both inflate overloads inflate the layout and pass the root to bind, which looks
 * up five child views by id and hands them to the private constructor. Callers then use the public
 * final fields and getRoot, and bind either returns a fully filled object or throws.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.lesson.VideoImageView;

/**
 * 视频的选项
 */
public final class ItemLlExamVideoAnswerVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnswerStatusVideo;

  @NonNull
  public final VideoImageView ivAnswerVideoPlay;

  @NonNull
  public final ImageView ivExamChooseVideo;

  @NonNull
  public final ConstraintLayout llExamAnswerVideo;

  @NonNull
  public final TextView tvExamChooseNameVideo;

  /**
   * Private so that each instance comes from bind, which has already checked that every view is
   * present.
   */
  private ItemLlExamVideoAnswerVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAnswerStatusVideo, @NonNull VideoImageView ivAnswerVideoPlay,
      @NonNull ImageView ivExamChooseVideo, @NonNull ConstraintLayout llExamAnswerVideo,
      @NonNull TextView tvExamChooseNameVideo) {
    this.rootView = rootView;
    this.ivAnswerStatusVideo = ivAnswerStatusVideo;
    this.ivAnswerVideoPlay = ivAnswerVideoPlay;
    this.ivExamChooseVideo = ivExamChooseVideo;
    this.llExamAnswerVideo = llExamAnswerVideo;
    this.tvExamChooseNameVideo = tvExamChooseNameVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLlExamVideoAnswerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the layout resource are not applied
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLlExamVideoAnswerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout parameters, and attaching is left to
    // the addView below. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_ll_exam_video_answer_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLlExamVideoAnswerVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup jumps out of the labelled block to one error path, and id still holds the
    // id that failed. Lookups stop at the first null, so if iv_exam_choose_video and
    // tv_exam_choose_name_video are both absent, only iv_exam_choose_video is reported.
    missingId: {
      id = R.id.iv_answer_status_video;
      ImageView ivAnswerStatusVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerStatusVideo == null) {
        break missingId;
      }

      id = R.id.iv_answer_video_play;
      VideoImageView ivAnswerVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_exam_choose_video;
      ImageView ivExamChooseVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivExamChooseVideo == null) {
        break missingId;
      }

      id = R.id.ll_exam_answer_video;
      ConstraintLayout llExamAnswerVideo = ViewBindings.findChildViewById(rootView, id);
      if (llExamAnswerVideo == null) {
        break missingId;
      }

      id = R.id.tv_exam_choose_name_video;
      TextView tvExamChooseNameVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvExamChooseNameVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout, the type getRoot
      // promises.
      return new ItemLlExamVideoAnswerVideoBinding((LinearLayout) rootView, ivAnswerStatusVideo,
          ivAnswerVideoPlay, ivExamChooseVideo, llExamAnswerVideo, tvExamChooseNameVideo);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
