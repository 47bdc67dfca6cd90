/*
 * Holds the views of the activity_pk_answer_challenge layout as final fields on one binding
 * object. These include the title bar, confirm button, question list, countdown widgets,
 * answer-result images and an empty-state panel. Both inflate overloads end in bind, which
 * resolves twenty-three children by id in a fixed order and reuses the root itself for clRoot. It
 * then either returns the filled binding or throws, naming the first id it could not find. A built
 * binding only hands out these references and keeps no other state.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CountdownCircleProgressBar;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityPkAnswerChallengeBinding implements ViewBinding {
    /**
     * This is the inflated layout root that getRoot returns, and clRoot below refers to the same
     * object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ConstraintLayout clEmpty;

    /**
     * This view is never looked up by id, because bind assigns the root view itself here. It is
     * therefore the same object as rootView and the result of getRoot().
     */
    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * A ConstraintLayout Group draws nothing itself. It applies visibility and elevation changes
     * to all the views it references at once.
     */
    @NonNull
    public final Group groupQuestionArea;

    @NonNull
    public final TextView guideline1;

    @NonNull
    public final ImageView ivAnswerError;

    @NonNull
    public final ImageView ivAnswerRight;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivCountdownBg;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final ImageView ivQuestionAreaTop;

    @NonNull
    public final ImageView ivReadyGo;

    @NonNull
    public final CountdownCircleProgressBar progressCountdown;

    @NonNull
    public final RecyclerView rvQuestion;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final TextView tvCountDownSec;

    @NonNull
    public final TextView tvCountDownSecLabel;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvQuestionDepartment;

    @NonNull
    public final TextView tvQuestionFrom;

    @NonNull
    public final TextView tvQuestionType;

    @NonNull
    public final TextView tvQuestionTypeBg;

    @NonNull
    public final View vContentBg;

    @NonNull
    public final View vContentFake;

    /**
     * Private, so only bind creates instances, and only after all twenty-three lookups have
     * succeeded. As a result, every field holds a non-null view.
     */
    private ActivityPkAnswerChallengeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnConfirm, @NonNull ConstraintLayout clEmpty,
            @NonNull ConstraintLayout clRoot, @NonNull Group groupQuestionArea,
            @NonNull TextView guideline1, @NonNull ImageView ivAnswerError,
            @NonNull ImageView ivAnswerRight, @NonNull ImageView ivBg,
            @NonNull ImageView ivCountdownBg, @NonNull ImageView ivEmpty,
            @NonNull ImageView ivQuestionAreaTop, @NonNull ImageView ivReadyGo,
            @NonNull CountdownCircleProgressBar progressCountdown, @NonNull RecyclerView rvQuestion,
            @NonNull TitleBarView titleBar, @NonNull TextView tvCountDownSec,
            @NonNull TextView tvCountDownSecLabel, @NonNull TextView tvEmpty,
            @NonNull TextView tvQuestionDepartment, @NonNull TextView tvQuestionFrom,
            @NonNull TextView tvQuestionType, @NonNull TextView tvQuestionTypeBg,
            @NonNull View vContentBg, @NonNull View vContentFake) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.clEmpty = clEmpty;
        this.clRoot = clRoot;
        this.groupQuestionArea = groupQuestionArea;
        this.guideline1 = guideline1;
        this.ivAnswerError = ivAnswerError;
        this.ivAnswerRight = ivAnswerRight;
        this.ivBg = ivBg;
        this.ivCountdownBg = ivCountdownBg;
        this.ivEmpty = ivEmpty;
        this.ivQuestionAreaTop = ivQuestionAreaTop;
        this.ivReadyGo = ivReadyGo;
        this.progressCountdown = progressCountdown;
        this.rvQuestion = rvQuestion;
        this.titleBar = titleBar;
        this.tvCountDownSec = tvCountDownSec;
        this.tvCountDownSecLabel = tvCountDownSecLabel;
        this.tvEmpty = tvEmpty;
        this.tvQuestionDepartment = tvQuestionDepartment;
        this.tvQuestionFrom = tvQuestionFrom;
        this.tvQuestionType = tvQuestionType;
        this.tvQuestionTypeBg = tvQuestionTypeBg;
        this.vContentBg = vContentBg;
        this.vContentFake = vContentFake;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPkAnswerChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from. The root's own
        // layout_width and layout_height attributes therefore take no effect until the root is
        // added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPkAnswerChallengeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while a non-null parent still provides
        // layout params. Attaching, if requested, happens once through addView below, so a null
        // parent together with attachToParent true fails at that call.
        View root = inflater.inflate(R.layout.activity_pk_answer_challenge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. If a required child is missing, the exception is thrown
        // after the root has already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPkAnswerChallengeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the first missing view.
        int id;
        // This is a labeled block: each failed lookup breaks out with id left at the failing id,
        // and success returns from inside the block. Lookup order decides the error message. For
        // example, if both btn_confirm and title_bar are absent, the error names btn_confirm
        // because it is checked first.
        missingId: {
            id = R.id.btn_confirm;
            // findChildViewById is generic, so its result is cast to the variable's type on
            // assignment. A view of the wrong class at this id throws ClassCastException rather
            // than the missing-view error.
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.cl_empty;
            ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
            if (clEmpty == null) {
                break missingId;
            }

            // There is no lookup or null check here. clRoot is the root cast to ConstraintLayout,
            // so it cannot be missing, and id is not updated for it.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.group_question_area;
            Group groupQuestionArea = ViewBindings.findChildViewById(rootView, id);
            if (groupQuestionArea == null) {
                break missingId;
            }

            id = R.id.guideline1;
            // The view with id guideline1 must be a TextView in this layout. A constraint
            // Guideline carrying that id would fail this assignment's cast.
            TextView guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.iv_answer_error;
            ImageView ivAnswerError = ViewBindings.findChildViewById(rootView, id);
            if (ivAnswerError == null) {
                break missingId;
            }

            id = R.id.iv_answer_right;
            ImageView ivAnswerRight = ViewBindings.findChildViewById(rootView, id);
            if (ivAnswerRight == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_countdown_bg;
            ImageView ivCountdownBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCountdownBg == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.iv_question_area_top;
            ImageView ivQuestionAreaTop = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestionAreaTop == null) {
                break missingId;
            }

            id = R.id.iv_ready_go;
            ImageView ivReadyGo = ViewBindings.findChildViewById(rootView, id);
            if (ivReadyGo == null) {
                break missingId;
            }

            id = R.id.progress_countdown;
            CountdownCircleProgressBar progressCountdown = ViewBindings.findChildViewById(rootView, id);
            if (progressCountdown == null) {
                break missingId;
            }

            id = R.id.rv_question;
            RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (rvQuestion == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_count_down_sec;
            TextView tvCountDownSec = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDownSec == null) {
                break missingId;
            }

            id = R.id.tv_count_down_sec_label;
            TextView tvCountDownSecLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDownSecLabel == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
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

            id = R.id.tv_question_type_bg;
            TextView tvQuestionTypeBg = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionTypeBg == null) {
                break missingId;
            }

            id = R.id.v_content_bg;
            View vContentBg = ViewBindings.findChildViewById(rootView, id);
            if (vContentBg == null) {
                break missingId;
            }

            id = R.id.v_content_fake;
            View vContentFake = ViewBindings.findChildViewById(rootView, id);
            if (vContentFake == null) {
                break missingId;
            }

            // rootView is cast again here and also passed as clRoot, so the first and fourth
            // arguments are the same object. The arguments must follow the constructor's parameter
            // order exactly. Many of them are TextViews, so swapping two still compiles and
            // silently binds the wrong views.
            return new ActivityPkAnswerChallengeBinding((ConstraintLayout) rootView, btnConfirm,
                    clEmpty, clRoot, groupQuestionArea, guideline1, ivAnswerError, ivAnswerRight,
                    ivBg, ivCountdownBg, ivEmpty, ivQuestionAreaTop, ivReadyGo, progressCountdown,
                    rvQuestion, titleBar, tvCountDownSec, tvCountDownSecLabel, tvEmpty,
                    tvQuestionDepartment, tvQuestionFrom, tvQuestionType, tvQuestionTypeBg,
                    vContentBg, vContentFake);
        }
        // Reached only through a break, with id holding the first lookup that returned null.
        // getResourceName expands that id into its full package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is raised inside inflate or bind, so a layout missing a required view
        // fails before any caller can read a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
