/*
 * Binds the views of the activity_paper_info layout to typed fields, so screen code can reach each
 * one without its own id lookups. Both inflate methods build the view tree from that layout and
 * hand its root to bind. bind looks up every required child by id in a fixed order, throws at the
 * first one it cannot find, and otherwise builds one instance that holds them all. Every field is
 * final and set once by the private constructor, so an instance never changes after bind returns
 * it, and getRoot hands back the LinearLayout at the top of the tree.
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

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private; so
 * any instance a caller holds already has every view below present.
 */
public final class ActivityPaperInfoBinding implements ViewBinding {
    /**
     * Top of the inflated tree; kept private and reached through getRoot, which the ViewBinding
     * interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout cardLessonPaper;

    @NonNull
    public final ImageView ivLessonPaperHeade1;

    @NonNull
    public final ImageView ivLessonPaperHeade2;

    @NonNull
    public final TextView officialExamTV;

    @NonNull
    public final TextView paperDescription;

    /**
     * Typed as ProgressLayout from the imported library; findChildViewById is generic, so if the
     * layout put another class under pl_paper_info the assignment in bind would throw
     * ClassCastException instead of yielding null.
     */
    @NonNull
    public final ProgressLayout plPaperInfo;

    @NonNull
    public final TitleBarView tbvPaper;

    @NonNull
    public final TextView tv0;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tvCheckKeyPoints;

    @NonNull
    public final TextView tvLessonPaperTitle2;

    @NonNull
    public final TextView tvPaperInfoExamSum;

    @NonNull
    public final TextView tvPaperInfoScoreMax;

    @NonNull
    public final TextView tvPaperInfoTitle1;

    @NonNull
    public final TextView tvPaperInfoTitle2;

    @NonNull
    public final TextView tvPaperInfoTitle3;

    /**
     * The two spacing views are typed as plain View, so any view class under their ids satisfies
     * the lookup.
     */
    @NonNull
    public final View vInfoSpace1;

    @NonNull
    public final View vPaperInfoSpace2;

    @NonNull
    public final TextView value0;

    @NonNull
    public final TextView value1;

    @NonNull
    public final TextView value2;

    @NonNull
    public final TextView value3;

    @NonNull
    public final TextView value4;

    @NonNull
    public final TextView value5;

    @NonNull
    public final TextView value6;

    /**
     * Only stores its arguments and checks none of them; the parameter order must match the
     * argument order of the call in bind, since many neighbours share the TextView type and a swap
     * would still compile.
     */
    private ActivityPaperInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout cardLessonPaper, @NonNull ImageView ivLessonPaperHeade1,
            @NonNull ImageView ivLessonPaperHeade2, @NonNull TextView officialExamTV,
            @NonNull TextView paperDescription, @NonNull ProgressLayout plPaperInfo,
            @NonNull TitleBarView tbvPaper, @NonNull TextView tv0, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
            @NonNull TextView tv6, @NonNull TextView tvCheckKeyPoints,
            @NonNull TextView tvLessonPaperTitle2, @NonNull TextView tvPaperInfoExamSum,
            @NonNull TextView tvPaperInfoScoreMax, @NonNull TextView tvPaperInfoTitle1,
            @NonNull TextView tvPaperInfoTitle2, @NonNull TextView tvPaperInfoTitle3,
            @NonNull View vInfoSpace1, @NonNull View vPaperInfoSpace2, @NonNull TextView value0,
            @NonNull TextView value1, @NonNull TextView value2, @NonNull TextView value3,
            @NonNull TextView value4, @NonNull TextView value5, @NonNull TextView value6) {
        this.rootView = rootView;
        this.cardLessonPaper = cardLessonPaper;
        this.ivLessonPaperHeade1 = ivLessonPaperHeade1;
        this.ivLessonPaperHeade2 = ivLessonPaperHeade2;
        this.officialExamTV = officialExamTV;
        this.paperDescription = paperDescription;
        this.plPaperInfo = plPaperInfo;
        this.tbvPaper = tbvPaper;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tvCheckKeyPoints = tvCheckKeyPoints;
        this.tvLessonPaperTitle2 = tvLessonPaperTitle2;
        this.tvPaperInfoExamSum = tvPaperInfoExamSum;
        this.tvPaperInfoScoreMax = tvPaperInfoScoreMax;
        this.tvPaperInfoTitle1 = tvPaperInfoTitle1;
        this.tvPaperInfoTitle2 = tvPaperInfoTitle2;
        this.tvPaperInfoTitle3 = tvPaperInfoTitle3;
        this.vInfoSpace1 = vInfoSpace1;
        this.vPaperInfoSpace2 = vPaperInfoSpace2;
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
    }

    /**
     * Returns the same LinearLayout on every call: the view handed to bind, not a fresh lookup.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root is built without a container's layout params and stays detached
     * until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityPaperInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false, because the attach step calls addView
     * on it without a check.
     */
    @NonNull
    public static ActivityPaperInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater derive layout params from parent while
        // leaving the tree detached, so root is the layout's own top view rather than parent.
        View root = inflater.inflate(R.layout.activity_paper_info, parent, false);
        if (attachToParent) {
            // Attaching here instead of through inflate's third argument keeps root pointing at
            // the layout's top view, which bind needs to find the children and cast to
            // LinearLayout.
            parent.addView(root);
        }
        // bind runs after the attach, so if a required view is missing the exception is thrown
        // while root already sits inside parent.
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds the required ids, not only one from inflate; rootView must
     * itself be a LinearLayout, since the constructor call casts it.
     */
    @NonNull
    public static ActivityPaperInfoBinding bind(@NonNull View rootView) {
        // Keep the id being looked up so a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below; success leaves
        // the method through the return inside it, so after a failure no later id is searched.
        missingId: {
            // The order of these lookups decides which id gets reported when several are absent:
            // if both card_lesson_paper and tv0 are missing, only card_lesson_paper is named.
            id = R.id.card_lesson_paper;
            ConstraintLayout cardLessonPaper = ViewBindings.findChildViewById(rootView, id);
            if (cardLessonPaper == null) {
                break missingId;
            }

            id = R.id.iv_lesson_paper_heade1;
            ImageView ivLessonPaperHeade1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLessonPaperHeade1 == null) {
                break missingId;
            }

            id = R.id.iv_lesson_paper_heade2;
            ImageView ivLessonPaperHeade2 = ViewBindings.findChildViewById(rootView, id);
            if (ivLessonPaperHeade2 == null) {
                break missingId;
            }

            id = R.id.officialExamTV;
            TextView officialExamTV = ViewBindings.findChildViewById(rootView, id);
            if (officialExamTV == null) {
                break missingId;
            }

            id = R.id.paperDescription;
            TextView paperDescription = ViewBindings.findChildViewById(rootView, id);
            if (paperDescription == null) {
                break missingId;
            }

            id = R.id.pl_paper_info;
            ProgressLayout plPaperInfo = ViewBindings.findChildViewById(rootView, id);
            if (plPaperInfo == null) {
                break missingId;
            }

            id = R.id.tbv_paper;
            TitleBarView tbvPaper = ViewBindings.findChildViewById(rootView, id);
            if (tbvPaper == null) {
                break missingId;
            }

            id = R.id.tv0;
            TextView tv0 = ViewBindings.findChildViewById(rootView, id);
            if (tv0 == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            // Traced case: if only tv3 is absent, the lookups from card_lesson_paper through tv2
            // succeed, id is set to R.id.tv3, the lookup returns null, and the break leaves id
            // holding R.id.tv3 for the message.
            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv6;
            TextView tv6 = ViewBindings.findChildViewById(rootView, id);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.tv_check_key_points;
            TextView tvCheckKeyPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckKeyPoints == null) {
                break missingId;
            }

            id = R.id.tv_lesson_paper_title2;
            TextView tvLessonPaperTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLessonPaperTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_paper_info_exam_sum;
            TextView tvPaperInfoExamSum = ViewBindings.findChildViewById(rootView, id);
            if (tvPaperInfoExamSum == null) {
                break missingId;
            }

            id = R.id.tv_paper_info_score_max;
            TextView tvPaperInfoScoreMax = ViewBindings.findChildViewById(rootView, id);
            if (tvPaperInfoScoreMax == null) {
                break missingId;
            }

            id = R.id.tv_paper_info_title1;
            TextView tvPaperInfoTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPaperInfoTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_paper_info_title2;
            TextView tvPaperInfoTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPaperInfoTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_paper_info_title3;
            TextView tvPaperInfoTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPaperInfoTitle3 == null) {
                break missingId;
            }

            id = R.id.v_info_space1;
            View vInfoSpace1 = ViewBindings.findChildViewById(rootView, id);
            if (vInfoSpace1 == null) {
                break missingId;
            }

            id = R.id.v_paper_info_space2;
            View vPaperInfoSpace2 = ViewBindings.findChildViewById(rootView, id);
            if (vPaperInfoSpace2 == null) {
                break missingId;
            }

            id = R.id.value0;
            TextView value0 = ViewBindings.findChildViewById(rootView, id);
            if (value0 == null) {
                break missingId;
            }

            id = R.id.value1;
            TextView value1 = ViewBindings.findChildViewById(rootView, id);
            if (value1 == null) {
                break missingId;
            }

            id = R.id.value2;
            TextView value2 = ViewBindings.findChildViewById(rootView, id);
            if (value2 == null) {
                break missingId;
            }

            id = R.id.value3;
            TextView value3 = ViewBindings.findChildViewById(rootView, id);
            if (value3 == null) {
                break missingId;
            }

            id = R.id.value4;
            TextView value4 = ViewBindings.findChildViewById(rootView, id);
            if (value4 == null) {
                break missingId;
            }

            id = R.id.value5;
            TextView value5 = ViewBindings.findChildViewById(rootView, id);
            if (value5 == null) {
                break missingId;
            }

            id = R.id.value6;
            TextView value6 = ViewBindings.findChildViewById(rootView, id);
            if (value6 == null) {
                break missingId;
            }

            // Reached only when all 30 lookups returned views; the cast runs last, so a root that
            // is not a LinearLayout fails with ClassCastException only after every child was
            // found.
            return new ActivityPaperInfoBinding((LinearLayout) rootView, cardLessonPaper,
                    ivLessonPaperHeade1, ivLessonPaperHeade2, officialExamTV, paperDescription,
                    plPaperInfo, tbvPaper, tv0, tv1, tv2, tv3, tv4, tv5, tv6, tvCheckKeyPoints,
                    tvLessonPaperTitle2, tvPaperInfoExamSum, tvPaperInfoScoreMax, tvPaperInfoTitle1,
                    tvPaperInfoTitle2, tvPaperInfoTitle3, vInfoSpace1, vPaperInfoSpace2, value0,
                    value1, value2, value3, value4, value5, value6);
        }
        // getResourceName turns the int id into its full name of the form package:id/entry, so the
        // message names the layout entry rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view always surfaces as NullPointerException; in the tv3 case traced above the
        // message ends with id/tv3.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
