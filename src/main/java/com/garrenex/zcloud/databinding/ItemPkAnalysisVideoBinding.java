/*
 * Binds one inflated item_pk_analysis_video layout to a VideoImageView and a cover ImageView.
 * inflate builds the tree and bind looks up iv_answer_video_play and then iv_cover, returning a
 * binding only if both exist.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.lesson.VideoImageView;

public final class ItemPkAnalysisVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the view under iv_answer_video_play to this custom type, so the layout must
   * declare a VideoImageView there.
   */
  @NonNull
  public final VideoImageView ivAnswerVideoPlay;

  @NonNull
  public final ImageView ivCover;

  private ItemPkAnalysisVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoImageView ivAnswerVideoPlay, @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.ivAnswerVideoPlay = ivAnswerVideoPlay;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkAnalysisVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root: null parent and no attach, so no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkAnalysisVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so only layout params are taken from it; addView then
    // attaches the root once when requested.
    View root = inflater.inflate(R.layout.item_pk_analysis_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkAnalysisVideoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.iv_answer_video_play;
      VideoImageView ivAnswerVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerVideoPlay == null) {
        break missingId;
      }

      // Checked second, so it is reported only when iv_answer_video_play was found.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      return new ItemPkAnalysisVideoBinding((ConstraintLayout) rootView, ivAnswerVideoPlay, ivCover);
    }
    // id holds whichever lookup failed first, for example iv_cover when only the cover view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
