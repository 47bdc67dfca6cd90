/*
 * Binds the item_pk_chellange_question_answer_video layout, exposing a video play view, a cover
 * image and a sequence image. Either inflate overload inflates the layout and passes the root to
 * bind. bind searches for iv_answer_video_play, iv_cover and iv_seq in that order and constructs
 * the binding only when all three are found. The first id that is not found ends the search with a
 * NullPointerException naming it. The root is cast to ConstraintLayout.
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

public final class ItemPkChellangeQuestionAnswerVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final VideoImageView ivAnswerVideoPlay;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivSeq;

    /**
     * Private, so instances come only from bind, after all three lookups returned non-null views.
     */
    private ItemPkChellangeQuestionAnswerVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull VideoImageView ivAnswerVideoPlay, @NonNull ImageView ivCover, @NonNull ImageView ivSeq) {
        this.rootView = rootView;
        this.ivAnswerVideoPlay = ivAnswerVideoPlay;
        this.ivCover = ivCover;
        this.ivSeq = ivSeq;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPkChellangeQuestionAnswerVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPkChellangeQuestionAnswerVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout's own root and leaves attaching to addView below.
        // Calling with attachToParent true and a null parent throws a NullPointerException there.
        View root = inflater.inflate(R.layout.item_pk_chellange_question_answer_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPkChellangeQuestionAnswerVideoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id is written before its search, so a break leaves id pointing at the view that was
        // not found.
        missingId: {
            id = R.id.iv_answer_video_play;
            VideoImageView ivAnswerVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivAnswerVideoPlay == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_seq;
            ImageView ivSeq = ViewBindings.findChildViewById(rootView, id);
            if (ivSeq == null) {
                break missingId;
            }

            return new ItemPkChellangeQuestionAnswerVideoBinding((ConstraintLayout) rootView,
                    ivAnswerVideoPlay, ivCover, ivSeq);
        }
        // For example, if iv_answer_video_play is found but iv_cover is not, the message names
        // iv_cover, and iv_seq is never searched even if it is also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
