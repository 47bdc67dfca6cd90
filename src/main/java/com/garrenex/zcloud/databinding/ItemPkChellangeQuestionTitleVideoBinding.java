/*
 * Gives typed access to the question text, the media3 PlayerView and the PKVideoControlView of
 * item_pk_chellange_question_title_video. Callers inflate or bind, and bind confirms that all
 * three children exist under the LinearLayout root before the private constructor stores them. The
 * binding only holds references: it creates no player and attaches none to the view.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.studypk.PKVideoControlView;

/**
 * Binds item_pk_chellange_question_title_video: question text, player and its controls.
 */
public final class ItemPkChellangeQuestionTitleVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQuestionText;

  @NonNull
  public final PKVideoControlView videoControlView;

  @NonNull
  public final PlayerView videoView;

  private ItemPkChellangeQuestionTitleVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvQuestionText, @NonNull PKVideoControlView videoControlView,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.tvQuestionText = tvQuestionText;
    this.videoControlView = videoControlView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkChellangeQuestionTitleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkChellangeQuestionTitleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pk_chellange_question_title_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkChellangeQuestionTitleVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order text, control view, player, and the first one that comes back null
    // breaks out. If both video_control_view and video_view are absent, only video_control_view is
    // named in the exception.
    missingId: {
      id = R.id.tv_question_text;
      TextView tvQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionText == null) {
        break missingId;
      }

      id = R.id.video_control_view;
      PKVideoControlView videoControlView = ViewBindings.findChildViewById(rootView, id);
      if (videoControlView == null) {
        break missingId;
      }

      id = R.id.video_view;
      // findChildViewById is generic, so a video_view of some other class would fail with a
      // ClassCastException on this assignment rather than reach the null check.
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ItemPkChellangeQuestionTitleVideoBinding((LinearLayout) rootView, tvQuestionText,
          videoControlView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
