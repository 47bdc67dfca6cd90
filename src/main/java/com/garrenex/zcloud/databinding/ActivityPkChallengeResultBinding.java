/*
 * Holds the views of the activity_pk_challenge_result layout as final fields on one binding. These
 * include the avatar and name, score and right-answer counts, time used split into minutes and
 * seconds, share and retry labels, an analysis entry and decorative images. Every instance is
 * created through bind, and the inflate overloads only inflate the layout and optionally add it to
 * a parent first. bind resolves all twenty-eight children by id in a fixed order and builds the
 * binding, or stops at the first id not found and throws with its resource name. The root itself
 * is reachable only through getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityPkChallengeResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group changes visibility and elevation for all the views it references
     * together. Setting this one view therefore shows or hides that whole set as a unit.
     */
    @NonNull
    public final Group groupAnalysis;

    /**
     * A Guideline is an invisible layout anchor that other views constrain to. Binding it lets
     * code read or move that anchor at runtime, which shifts every view attached to it.
     */
    @NonNull
    public final Guideline guideline0;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final ImageView ivAnalysis;

    /**
     * This is a Material Components ShapeableImageView, which can clip its image to a shape set
     * through its shape appearance model.
     */
    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivCenterBg;

    @NonNull
    public final ImageView ivStar;

    @NonNull
    public final ImageView ivTopBee;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final TextView tvAnalysis;

    @NonNull
    public final TextView tvHistoryRightCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOnceMore;

    @NonNull
    public final TextView tvRightCount;

    @NonNull
    public final TextView tvRightCountLabel;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvScoreOver;

    @NonNull
    public final TextView tvScoreOverLabel;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvTitleRightCount;

    @NonNull
    public final TextView tvUseMin;

    @NonNull
    public final TextView tvUseMinLabel;

    @NonNull
    public final TextView tvUseSec;

    @NonNull
    public final TextView tvUseSecLabel;

    @NonNull
    public final View vBottom;

    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    /**
     * Takes the root plus twenty-eight views. Most parameters share the TextView type, so only the
     * argument order in bind pairs each view with its field, and a swap there would still compile.
     */
    private ActivityPkChallengeResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group groupAnalysis, @NonNull Guideline guideline0, @NonNull Guideline guideline1,
            @NonNull ImageView ivAnalysis, @NonNull ShapeableImageView ivAvatar,
            @NonNull ImageView ivBg, @NonNull ImageView ivCenterBg, @NonNull ImageView ivStar,
            @NonNull ImageView ivTopBee, @NonNull TitleBarView titleBar,
            @NonNull TextView tvAnalysis, @NonNull TextView tvHistoryRightCount,
            @NonNull TextView tvName, @NonNull TextView tvOnceMore, @NonNull TextView tvRightCount,
            @NonNull TextView tvRightCountLabel, @NonNull TextView tvScore,
            @NonNull TextView tvScoreOver, @NonNull TextView tvScoreOverLabel, @NonNull TextView tvShare,
            @NonNull TextView tvTitleRightCount, @NonNull TextView tvUseMin,
            @NonNull TextView tvUseMinLabel, @NonNull TextView tvUseSec,
            @NonNull TextView tvUseSecLabel, @NonNull View vBottom, @NonNull View vLine1,
            @NonNull View vLine2) {
        this.rootView = rootView;
        this.groupAnalysis = groupAnalysis;
        this.guideline0 = guideline0;
        this.guideline1 = guideline1;
        this.ivAnalysis = ivAnalysis;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivCenterBg = ivCenterBg;
        this.ivStar = ivStar;
        this.ivTopBee = ivTopBee;
        this.titleBar = titleBar;
        this.tvAnalysis = tvAnalysis;
        this.tvHistoryRightCount = tvHistoryRightCount;
        this.tvName = tvName;
        this.tvOnceMore = tvOnceMore;
        this.tvRightCount = tvRightCount;
        this.tvRightCountLabel = tvRightCountLabel;
        this.tvScore = tvScore;
        this.tvScoreOver = tvScoreOver;
        this.tvScoreOverLabel = tvScoreOverLabel;
        this.tvShare = tvShare;
        this.tvTitleRightCount = tvTitleRightCount;
        this.tvUseMin = tvUseMin;
        this.tvUseMinLabel = tvUseMinLabel;
        this.tvUseSec = tvUseSec;
        this.tvUseSecLabel = tvUseSecLabel;
        this.vBottom = vBottom;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPkChallengeResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot resolve the root's layout_* attributes against one.
        // Those attributes only matter once the root is placed somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPkChallengeResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag defers attaching to the explicit addView below, while a non-null parent
        // still supplies layout params. A null parent with attachToParent true therefore fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_pk_challenge_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. A missing child throws only after the root has already
        // joined the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPkChallengeResultBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the first missing view.
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to that lookup's
        // id, and success returns from inside the block. For example, in a layout lacking both
        // iv_star and tv_share, checking stops at iv_star because it comes earlier, and the error
        // names iv_star.
        missingId: {
            id = R.id.group_analysis;
            // The generic result is cast to Group on assignment. A view of another class at this
            // id throws ClassCastException here rather than reaching the missing-view message.
            Group groupAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (groupAnalysis == null) {
                break missingId;
            }

            id = R.id.guideline0;
            // Both guideline ids must sit on Guideline elements in this layout, because each
            // lookup's result is cast to Guideline.
            Guideline guideline0 = ViewBindings.findChildViewById(rootView, id);
            if (guideline0 == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.iv_analysis;
            ImageView ivAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (ivAnalysis == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            // The view at iv_avatar must be a ShapeableImageView or a subclass of it. A plain
            // ImageView there would pass the null check but fail the cast.
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_center_bg;
            ImageView ivCenterBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCenterBg == null) {
                break missingId;
            }

            id = R.id.iv_star;
            ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
            if (ivStar == null) {
                break missingId;
            }

            id = R.id.iv_top_bee;
            ImageView ivTopBee = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBee == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_analysis;
            TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (tvAnalysis == null) {
                break missingId;
            }

            id = R.id.tv_history_right_count;
            TextView tvHistoryRightCount = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryRightCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_once_more;
            TextView tvOnceMore = ViewBindings.findChildViewById(rootView, id);
            if (tvOnceMore == null) {
                break missingId;
            }

            id = R.id.tv_right_count;
            TextView tvRightCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRightCount == null) {
                break missingId;
            }

            id = R.id.tv_right_count_label;
            TextView tvRightCountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRightCountLabel == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_score_over;
            TextView tvScoreOver = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreOver == null) {
                break missingId;
            }

            id = R.id.tv_score_over_label;
            TextView tvScoreOverLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreOverLabel == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_title_right_count;
            TextView tvTitleRightCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRightCount == null) {
                break missingId;
            }

            id = R.id.tv_use_min;
            TextView tvUseMin = ViewBindings.findChildViewById(rootView, id);
            if (tvUseMin == null) {
                break missingId;
            }

            id = R.id.tv_use_min_label;
            TextView tvUseMinLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvUseMinLabel == null) {
                break missingId;
            }

            id = R.id.tv_use_sec;
            TextView tvUseSec = ViewBindings.findChildViewById(rootView, id);
            if (tvUseSec == null) {
                break missingId;
            }

            id = R.id.tv_use_sec_label;
            TextView tvUseSecLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvUseSecLabel == null) {
                break missingId;
            }

            id = R.id.v_bottom;
            // These three views are typed as plain View, so any view class is accepted at their
            // ids. The lookups for vBottom, vLine1 and vLine2 can therefore fail only by absence,
            // never by cast.
            View vBottom = ViewBindings.findChildViewById(rootView, id);
            if (vBottom == null) {
                break missingId;
            }

            id = R.id.v_line1;
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            id = R.id.v_line2;
            View vLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vLine2 == null) {
                break missingId;
            }

            // The root is cast only after all twenty-eight lookups pass. A root that is not a
            // ConstraintLayout, but has every child present, throws ClassCastException here
            // instead of the missing-view error.
            return new ActivityPkChallengeResultBinding((ConstraintLayout) rootView, groupAnalysis,
                    guideline0, guideline1, ivAnalysis, ivAvatar, ivBg, ivCenterBg, ivStar,
                    ivTopBee, titleBar, tvAnalysis, tvHistoryRightCount, tvName, tvOnceMore,
                    tvRightCount, tvRightCountLabel, tvScore, tvScoreOver, tvScoreOverLabel, tvShare,
                    tvTitleRightCount, tvUseMin, tvUseMinLabel, tvUseSec, tvUseSecLabel, vBottom,
                    vLine1, vLine2);
        }
        // This is the only path that reaches this line after the block. getResourceName expands
        // the failing int id into its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with that name. For example, a missing v_line2 is
        // reported with a name ending in id/v_line2.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
