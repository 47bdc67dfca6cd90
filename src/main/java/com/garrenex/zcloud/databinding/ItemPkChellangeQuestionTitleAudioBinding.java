/*
 * Binds the item_pk_chellange_question_title_audio layout, exposing a voice wave view, an audio
 * control, a rounded text view and a replace-text view. The inflate overloads build the tree and
 * pass its root to bind. bind looks up the four children in a fixed order and builds the binding
 * only if every one is present. It throws a NullPointerException naming the first id it cannot
 * find. The root must be a ConstraintLayout, because bind casts it.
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

public final class ItemPkChellangeQuestionTitleAudioBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AudioVoiceView avvAudioTitleWave;

    @NonNull
    public final AudioControllView ivAudioPlay;

    @NonNull
    public final RoundBgTextView rcvQuestionAudio;

    @NonNull
    public final ReplaceTextView tvQuestionText;

    /**
     * Private, so only bind constructs instances, and only with all four views non-null.
     */
    private ItemPkChellangeQuestionTitleAudioBinding(@NonNull ConstraintLayout rootView,
            @NonNull AudioVoiceView avvAudioTitleWave, @NonNull AudioControllView ivAudioPlay,
            @NonNull RoundBgTextView rcvQuestionAudio, @NonNull ReplaceTextView tvQuestionText) {
        this.rootView = rootView;
        this.avvAudioTitleWave = avvAudioTitleWave;
        this.ivAudioPlay = ivAudioPlay;
        this.rcvQuestionAudio = rcvQuestionAudio;
        this.tvQuestionText = tvQuestionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPkChellangeQuestionTitleAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPkChellangeQuestionTitleAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root, not the parent, and a non-null parent only
        // lends layout params. When attachToParent is true, parent must not be null, or addView
        // throws.
        View root = inflater.inflate(R.layout.item_pk_chellange_question_title_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPkChellangeQuestionTitleAudioBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block is left early at the first null lookup, with id set to that view's id.
        missingId: {
            id = R.id.avv_audio_title_wave;
            AudioVoiceView avvAudioTitleWave = ViewBindings.findChildViewById(rootView, id);
            if (avvAudioTitleWave == null) {
                break missingId;
            }

            id = R.id.iv_audio_play;
            AudioControllView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioPlay == null) {
                break missingId;
            }

            id = R.id.rcv_question_audio;
            RoundBgTextView rcvQuestionAudio = ViewBindings.findChildViewById(rootView, id);
            if (rcvQuestionAudio == null) {
                break missingId;
            }

            id = R.id.tv_question_text;
            ReplaceTextView tvQuestionText = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionText == null) {
                break missingId;
            }

            // All four views were found. The cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new ItemPkChellangeQuestionTitleAudioBinding((ConstraintLayout) rootView, avvAudioTitleWave,
                    ivAudioPlay, rcvQuestionAudio, tvQuestionText);
        }
        // For example, if avv_audio_title_wave, iv_audio_play and rcv_question_audio are found but
        // tv_question_text is not, the exception names R.id.tv_question_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
