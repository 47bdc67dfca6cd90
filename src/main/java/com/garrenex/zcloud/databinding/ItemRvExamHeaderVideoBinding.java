/*
 * Binds the item_rv_exam_header_video layout to its ConstraintLayout root and three children: a
 * VideoImageView, an ImageView and a ReplaceTextView from the app's lesson views. inflate creates
 * the tree and calls bind. bind resolves the three ids in order and either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find.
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
import com.garrenex.zcloud.view.lesson.ReplaceTextView;
import com.garrenex.zcloud.view.lesson.VideoImageView;

public final class ItemRvExamHeaderVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoImageView ivExamHeaderPlay;

  @NonNull
  public final ImageView ivExamHeaderVideo;

  @NonNull
  public final ReplaceTextView tvExamTitleVideo;

  private ItemRvExamHeaderVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoImageView ivExamHeaderPlay, @NonNull ImageView ivExamHeaderVideo,
      @NonNull ReplaceTextView tvExamTitleVideo) {
    this.rootView = rootView;
    this.ivExamHeaderPlay = ivExamHeaderPlay;
    this.ivExamHeaderVideo = ivExamHeaderVideo;
    this.tvExamTitleVideo = tvExamTitleVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvExamHeaderVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvExamHeaderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent. The parent
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.item_rv_exam_header_video, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvExamHeaderVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_exam_header_play;
      // The generic lookup is cast to VideoImageView here. A view with this id but another class
      // fails with ClassCastException rather than the missing-id message.
      VideoImageView ivExamHeaderPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivExamHeaderPlay == null) {
        break missingId;
      }

      id = R.id.iv_exam_header_video;
      ImageView ivExamHeaderVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivExamHeaderVideo == null) {
        break missingId;
      }

      id = R.id.tv_exam_title_video;
      ReplaceTextView tvExamTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTitleVideo == null) {
        break missingId;
      }

      return new ItemRvExamHeaderVideoBinding((ConstraintLayout) rootView, ivExamHeaderPlay,
          ivExamHeaderVideo, tvExamTitleVideo);
    }
    // Example: with iv_exam_header_play and iv_exam_header_video found but tv_exam_title_video
    // absent, id still holds R.id.tv_exam_title_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
