/*
 * Holds typed references to the views of the item_pk_answer_analysis layout, so callers can reach
 * its question, answer, audio, video and media-list widgets without looking them up by id. Either
 * inflate overload builds the view tree and passes the root to bind. bind resolves all fifteen
 * child views in a fixed order and constructs the binding only once every one has been found. If
 * any id is absent, bind throws a NullPointerException naming the first missing resource, so the
 * layout and this class must keep the same set of ids. The layout's root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.studypk.PKAudioView;
import com.garrenex.zcloud.studypk.PKVideoControlView;
import com.garrenex.zcloud.studypk.answerchallenge.PKReplaceTextView;

/**
 * Exposes one public final field per looked-up child view, so callers read a widget directly, as
 * in binding.tvSeq, instead of calling findViewById again.
 */
public final class ItemPkAnswerAnalysisBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PKAudioView audioView;

    /**
     * A ConstraintLayout helper that bind looks up by id like any other child; it draws nothing of
     * its own.
     */
    @NonNull
    public final Barrier barrierMedia;

    @NonNull
    public final ImageView ivQuestionTitle;

    @NonNull
    public final ImageView ivResult;

    @NonNull
    public final RecyclerView rvAnswerMedia;

    @NonNull
    public final TextView tvAnswerAnalysis;

    @NonNull
    public final TextView tvAnswerText;

    @NonNull
    public final PKReplaceTextView tvQuestion;

    @NonNull
    public final TextView tvQuestionDepartment;

    @NonNull
    public final TextView tvQuestionFrom;

    @NonNull
    public final TextView tvQuestionType;

    @NonNull
    public final TextView tvSeq;

    /**
     * Typed as a plain View, so any view class under this id satisfies the lookup.
     */
    @NonNull
    public final View vLine;

    @NonNull
    public final PKVideoControlView videoControlView;

    @NonNull
    public final PlayerView videoView;

    /**
     * Private, so an instance can only come from bind, which passes it only non-null views.
     */
    private ItemPkAnswerAnalysisBinding(@NonNull ConstraintLayout rootView, @NonNull PKAudioView audioView,
            @NonNull Barrier barrierMedia, @NonNull ImageView ivQuestionTitle, @NonNull ImageView ivResult,
            @NonNull RecyclerView rvAnswerMedia, @NonNull TextView tvAnswerAnalysis,
            @NonNull TextView tvAnswerText, @NonNull PKReplaceTextView tvQuestion,
            @NonNull TextView tvQuestionDepartment, @NonNull TextView tvQuestionFrom,
            @NonNull TextView tvQuestionType, @NonNull TextView tvSeq, @NonNull View vLine,
            @NonNull PKVideoControlView videoControlView, @NonNull PlayerView videoView) {
        this.rootView = rootView;
        this.audioView = audioView;
        this.barrierMedia = barrierMedia;
        this.ivQuestionTitle = ivQuestionTitle;
        this.ivResult = ivResult;
        this.rvAnswerMedia = rvAnswerMedia;
        this.tvAnswerAnalysis = tvAnswerAnalysis;
        this.tvAnswerText = tvAnswerText;
        this.tvQuestion = tvQuestion;
        this.tvQuestionDepartment = tvQuestionDepartment;
        this.tvQuestionFrom = tvQuestionFrom;
        this.tvQuestionType = tvQuestionType;
        this.tvSeq = tvSeq;
        this.vLine = vLine;
        this.videoControlView = videoControlView;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received, without copying or re-inflating
        // it.
        return rootView;
    }

    @NonNull
    public static ItemPkAnswerAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPkAnswerAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded here. Passing false makes inflate return the layout's
        // own root rather than the parent, while a non-null parent still supplies matching layout
        // params.
        View root = inflater.inflate(R.layout.item_pk_answer_analysis, parent, false);
        // When attachToParent is true, parent must be non-null; otherwise addView is called on
        // null and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPkAnswerAnalysisBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id before searching, so a break out of this labeled block leaves
        // id naming the first view that was not found. The block ends only by the return or by
        // such a break.
        missingId: {
            id = R.id.audio_view;
            // ViewBindings.findChildViewById searches beneath rootView and returns null when no
            // view carries this id.
            PKAudioView audioView = ViewBindings.findChildViewById(rootView, id);
            if (audioView == null) {
                break missingId;
            }

            id = R.id.barrier_media;
            Barrier barrierMedia = ViewBindings.findChildViewById(rootView, id);
            if (barrierMedia == null) {
                break missingId;
            }

            id = R.id.iv_question_title;
            ImageView ivQuestionTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestionTitle == null) {
                break missingId;
            }

            id = R.id.iv_result;
            ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
            if (ivResult == null) {
                break missingId;
            }

            id = R.id.rv_answer_media;
            RecyclerView rvAnswerMedia = ViewBindings.findChildViewById(rootView, id);
            if (rvAnswerMedia == null) {
                break missingId;
            }

            id = R.id.tv_answer_analysis;
            TextView tvAnswerAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerAnalysis == null) {
                break missingId;
            }

            id = R.id.tv_answer_text;
            TextView tvAnswerText = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerText == null) {
                break missingId;
            }

            id = R.id.tv_question;
            PKReplaceTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tv_question_department;
            TextView tvQuestionDepartment = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionDepartment == null) {
                break missingId;
            }

            id = R.id.tv_question_from;
            TextView tvQuestionFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionFrom == null) {
                break missingId;
            }

            id = R.id.tv_question_type;
            TextView tvQuestionType = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionType == null) {
                break missingId;
            }

            id = R.id.tv_seq;
            TextView tvSeq = ViewBindings.findChildViewById(rootView, id);
            if (tvSeq == null) {
                break missingId;
            }

            // This id comes from a different package's R class than every other lookup here, so
            // that resource must stay visible to this module.
            id = com.zy.ontt.R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.video_control_view;
            PKVideoControlView videoControlView = ViewBindings.findChildViewById(rootView, id);
            if (videoControlView == null) {
                break missingId;
            }

            id = R.id.video_view;
            PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed. The cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new ItemPkAnswerAnalysisBinding((ConstraintLayout) rootView, audioView, barrierMedia,
                    ivQuestionTitle, ivResult, rvAnswerMedia, tvAnswerAnalysis, tvAnswerText, tvQuestion,
                    tvQuestionDepartment, tvQuestionFrom, tvQuestionType, tvSeq, vLine, videoControlView,
                    videoView);
        }
        // For example, if every view up to tv_question_from is found but tv_question_type is not,
        // id still holds R.id.tv_question_type. The message then ends with its full resource name,
        // such as package:id/tv_question_type, and the later views are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
