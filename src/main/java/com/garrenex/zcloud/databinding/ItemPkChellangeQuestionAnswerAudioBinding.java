/*
 * Binds the item_pk_chellange_question_answer_audio layout to four typed fields: a voice view, an
 * audio control, a sequence image and a rounded text view. The inflate overloads build the tree
 * and pass its root to bind. bind looks up each child in order and returns an instance only when
 * all four are present. A missing id ends in a NullPointerException naming that id, and the root
 * must be a ConstraintLayout for the cast in bind to succeed.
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

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.lesson.AudioControllView;
import com.garrenex.zcloud.view.lesson.AudioVoiceView;

public final class ItemPkChellangeQuestionAnswerAudioBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AudioVoiceView avvAudioAnswer;

    @NonNull
    public final AudioControllView ivExamAudioPlay;

    @NonNull
    public final ImageView ivSeq;

    @NonNull
    public final RoundBgTextView tvExamChooseContentAudio;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private ItemPkChellangeQuestionAnswerAudioBinding(@NonNull ConstraintLayout rootView,
            @NonNull AudioVoiceView avvAudioAnswer, @NonNull AudioControllView ivExamAudioPlay,
            @NonNull ImageView ivSeq, @NonNull RoundBgTextView tvExamChooseContentAudio) {
        this.rootView = rootView;
        this.avvAudioAnswer = avvAudioAnswer;
        this.ivExamAudioPlay = ivExamAudioPlay;
        this.ivSeq = ivSeq;
        this.tvExamChooseContentAudio = tvExamChooseContentAudio;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPkChellangeQuestionAnswerAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPkChellangeQuestionAnswerAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout's own root is returned. addView below attaches
        // it on request, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_pk_chellange_question_answer_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPkChellangeQuestionAnswerAudioBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block exits at the first null lookup, with id still set to that view's id.
        missingId: {
            id = R.id.avv_audio_answer;
            AudioVoiceView avvAudioAnswer = ViewBindings.findChildViewById(rootView, id);
            if (avvAudioAnswer == null) {
                break missingId;
            }

            id = R.id.iv_exam_audio_play;
            AudioControllView ivExamAudioPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivExamAudioPlay == null) {
                break missingId;
            }

            id = R.id.iv_seq;
            ImageView ivSeq = ViewBindings.findChildViewById(rootView, id);
            if (ivSeq == null) {
                break missingId;
            }

            id = R.id.tv_exam_choose_content_audio;
            RoundBgTextView tvExamChooseContentAudio = ViewBindings.findChildViewById(rootView, id);
            if (tvExamChooseContentAudio == null) {
                break missingId;
            }

            return new ItemPkChellangeQuestionAnswerAudioBinding((ConstraintLayout) rootView, avvAudioAnswer,
                    ivExamAudioPlay, ivSeq, tvExamChooseContentAudio);
        }
        // For example, if avv_audio_answer and iv_exam_audio_play are found but iv_seq is not, the
        // exception names R.id.iv_seq, and tv_exam_choose_content_audio is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
