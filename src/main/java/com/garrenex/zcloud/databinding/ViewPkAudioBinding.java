/*
 * Binds the view_pk_audio layout, whose ConstraintLayout root holds an AudioVoiceView, an
 * AudioControllView and a RoundBgTextView, to typed final fields. inflate passes the new root to
 * bind. bind looks up the three IDs in order and either throws with the resource name of the first
 * missing one or builds the binding.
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

public final class ViewPkAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioVoiceView avvAudioTitleWave;

  @NonNull
  public final AudioControllView ivAudioPlay;

  @NonNull
  public final RoundBgTextView rvcAudioBg;

  /**
   * The constructor is private, so every instance comes out of bind with all three views already
   * checked for null.
   */
  private ViewPkAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioVoiceView avvAudioTitleWave, @NonNull AudioControllView ivAudioPlay,
      @NonNull RoundBgTextView rvcAudioBg) {
    this.rootView = rootView;
    this.avvAudioTitleWave = avvAudioTitleWave;
    this.ivAudioPlay = ivAudioPlay;
    this.rvcAudioBg = rvcAudioBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPkAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPkAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can size and type the LayoutParams. It is not
    // attached here.
    View root = inflater.inflate(R.layout.view_pk_audio, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPkAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If the wave view is found but iv_audio_play is not, id holds R.id.iv_audio_play at the
    // break. The rvc_audio_bg lookup is then never made.
    missingId: {
      id = R.id.avv_audio_title_wave;
      // The found view is assigned to an AudioVoiceView variable. A view with this ID but of
      // another class throws ClassCastException here, not the missing-view exception.
      AudioVoiceView avvAudioTitleWave = ViewBindings.findChildViewById(rootView, id);
      if (avvAudioTitleWave == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      AudioControllView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.rvc_audio_bg;
      RoundBgTextView rvcAudioBg = ViewBindings.findChildViewById(rootView, id);
      if (rvcAudioBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the
      // lookups succeed.
      return new ViewPkAudioBinding((ConstraintLayout) rootView, avvAudioTitleWave, ivAudioPlay,
          rvcAudioBg);
    }
    // The message carries the resource name of the first ID that was not found, for example the
    // full name of rvc_audio_bg when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
