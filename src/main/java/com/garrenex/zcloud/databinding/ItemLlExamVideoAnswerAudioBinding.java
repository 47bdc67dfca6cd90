/*
 * Binds an audio answer-option item whose root is a LinearLayout and whose children include two
 * custom audio views and a rounded-background text view. inflate builds the layout and passes the
 * root to bind. bind finds the six children in order, and each lookup's result is cast to the
 * declared field type. It builds the binding only when all six are present and throws a
 * NullPointerException naming the first missing one.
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

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.lesson.AudioControllView;
import com.garrenex.zcloud.view.lesson.AudioVoiceView;

public final class ItemLlExamVideoAnswerAudioBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout; bind casts the root to LinearLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AudioVoiceView avvAudioAnswer;

  @NonNull
  public final ImageView ivAnswerStatusAudio;

  @NonNull
  public final AudioControllView ivExamAudioPlay;

  /**
   * Declared as a ConstraintLayout, so the view with this id must be one for the lookup's cast to
   * succeed.
   */
  @NonNull
  public final ConstraintLayout llExamAnswerAudio;

  @NonNull
  public final RoundBgTextView tvExamChooseContentAudio;

  @NonNull
  public final TextView tvExamChooseNameAudio;

  private ItemLlExamVideoAnswerAudioBinding(@NonNull LinearLayout rootView,
      @NonNull AudioVoiceView avvAudioAnswer, @NonNull ImageView ivAnswerStatusAudio,
      @NonNull AudioControllView ivExamAudioPlay, @NonNull ConstraintLayout llExamAnswerAudio,
      @NonNull RoundBgTextView tvExamChooseContentAudio, @NonNull TextView tvExamChooseNameAudio) {
    this.rootView = rootView;
    this.avvAudioAnswer = avvAudioAnswer;
    this.ivAnswerStatusAudio = ivAnswerStatusAudio;
    this.ivExamAudioPlay = ivExamAudioPlay;
    this.llExamAnswerAudio = llExamAnswerAudio;
    this.tvExamChooseContentAudio = tvExamChooseContentAudio;
    this.tvExamChooseNameAudio = tvExamChooseNameAudio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLlExamVideoAnswerAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLlExamVideoAnswerAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root for bind; any attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.item_ll_exam_video_answer_audio, parent, false);
    // A true flag needs a non-null parent, since parent.addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLlExamVideoAnswerAudioBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // findChildViewById is generic, so a view found under an id but of another class, for example
    // a plain View at iv_exam_audio_play, throws ClassCastException on assignment rather than
    // breaking out.
    missingId: {
      id = R.id.avv_audio_answer;
      AudioVoiceView avvAudioAnswer = ViewBindings.findChildViewById(rootView, id);
      if (avvAudioAnswer == null) {
        break missingId;
      }

      id = R.id.iv_answer_status_audio;
      ImageView ivAnswerStatusAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerStatusAudio == null) {
        break missingId;
      }

      id = R.id.iv_exam_audio_play;
      AudioControllView ivExamAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivExamAudioPlay == null) {
        break missingId;
      }

      id = R.id.ll_exam_answer_audio;
      ConstraintLayout llExamAnswerAudio = ViewBindings.findChildViewById(rootView, id);
      if (llExamAnswerAudio == null) {
        break missingId;
      }

      id = R.id.tv_exam_choose_content_audio;
      RoundBgTextView tvExamChooseContentAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvExamChooseContentAudio == null) {
        break missingId;
      }

      id = R.id.tv_exam_choose_name_audio;
      TextView tvExamChooseNameAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvExamChooseNameAudio == null) {
        break missingId;
      }

      return new ItemLlExamVideoAnswerAudioBinding((LinearLayout) rootView, avvAudioAnswer,
          ivAnswerStatusAudio, ivExamAudioPlay, llExamAnswerAudio, tvExamChooseContentAudio,
          tvExamChooseNameAudio);
    }
    // id is left at the failed lookup's value, so the message names the first absent child in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
