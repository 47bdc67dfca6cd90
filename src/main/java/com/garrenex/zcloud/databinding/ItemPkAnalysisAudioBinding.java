/*
 * Binds one inflated item_pk_analysis_audio layout to three custom child views: an AudioVoiceView,
 * an AudioControllView and a RoundBgTextView. inflate builds the tree and hands it to bind, which
 * resolves the three ids in field order and throws with the first absent id. Instances hold final,
 * non-null references that never change.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.lesson.AudioControllView;
import com.garrenex.zcloud.view.lesson.AudioVoiceView;

public final class ItemPkAnalysisAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioVoiceView avvAudioAnswer;

  /**
   * The layout's view under iv_exam_audio_play must be an AudioControllView, since bind casts it
   * to this type on assignment.
   */
  @NonNull
  public final AudioControllView ivExamAudioPlay;

  @NonNull
  public final RoundBgTextView tvExamChooseContentAudio;

  private ItemPkAnalysisAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioVoiceView avvAudioAnswer, @NonNull AudioControllView ivExamAudioPlay,
      @NonNull RoundBgTextView tvExamChooseContentAudio) {
    this.rootView = rootView;
    this.avvAudioAnswer = avvAudioAnswer;
    this.ivExamAudioPlay = ivExamAudioPlay;
    this.tvExamChooseContentAudio = tvExamChooseContentAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkAnalysisAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkAnalysisAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only lends layout params; the root is added
    // once below when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pk_analysis_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkAnalysisAudioBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.avv_audio_answer;
      AudioVoiceView avvAudioAnswer = ViewBindings.findChildViewById(rootView, id);
      if (avvAudioAnswer == null) {
        break missingId;
      }

      id = R.id.iv_exam_audio_play;
      // A view of the wrong class here throws ClassCastException from the assignment, not the
      // missing-view error, since only null triggers the break.
      AudioControllView ivExamAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivExamAudioPlay == null) {
        break missingId;
      }

      id = R.id.tv_exam_choose_content_audio;
      RoundBgTextView tvExamChooseContentAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvExamChooseContentAudio == null) {
        break missingId;
      }

      return new ItemPkAnalysisAudioBinding((ConstraintLayout) rootView, avvAudioAnswer,
          ivExamAudioPlay, tvExamChooseContentAudio);
    }
    // For example, when avv_audio_answer is found but iv_exam_audio_play is not, id was last set
    // to the latter and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
