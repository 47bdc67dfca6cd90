/*
 * Binds the item_rv_exam_header_audio layout to four custom views from the app's lesson and core
 * widget packages, under a ConstraintLayout root. inflate builds the tree and defers to bind. bind
 * resolves the ids in a fixed order and throws a NullPointerException naming the first one it
 * cannot find, so a returned binding always holds all four views.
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
import com.garrenex.zcloud.view.lesson.ReplaceTextView;

public final class ItemRvExamHeaderAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioVoiceView avvAudioTitleWave;

  @NonNull
  public final AudioControllView ivAudioPlay;

  @NonNull
  public final RoundBgTextView rcvExamHeaderAudio;

  @NonNull
  public final ReplaceTextView tvExamTitleAudio;

  private ItemRvExamHeaderAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioVoiceView avvAudioTitleWave, @NonNull AudioControllView ivAudioPlay,
      @NonNull RoundBgTextView rcvExamHeaderAudio, @NonNull ReplaceTextView tvExamTitleAudio) {
    this.rootView = rootView;
    this.avvAudioTitleWave = avvAudioTitleWave;
    this.ivAudioPlay = ivAudioPlay;
    this.rcvExamHeaderAudio = rcvExamHeaderAudio;
    this.tvExamTitleAudio = tvExamTitleAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvExamHeaderAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container supplies layout params for the root, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvExamHeaderAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent. The
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_rv_exam_header_audio, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvExamHeaderAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avv_audio_title_wave;
      AudioVoiceView avvAudioTitleWave = ViewBindings.findChildViewById(rootView, id);
      if (avvAudioTitleWave == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      // findChildViewById is generic, so the declared type decides the cast. A view with this id
      // of another class raises ClassCastException instead of the missing-view exception.
      AudioControllView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.rcv_exam_header_audio;
      RoundBgTextView rcvExamHeaderAudio = ViewBindings.findChildViewById(rootView, id);
      if (rcvExamHeaderAudio == null) {
        break missingId;
      }

      id = R.id.tv_exam_title_audio;
      ReplaceTextView tvExamTitleAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTitleAudio == null) {
        break missingId;
      }

      return new ItemRvExamHeaderAudioBinding((ConstraintLayout) rootView, avvAudioTitleWave,
          ivAudioPlay, rcvExamHeaderAudio, tvExamTitleAudio);
    }
    // Example: if avv_audio_title_wave is found but iv_audio_play is not, the exception names
    // iv_audio_play, and the two remaining ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
