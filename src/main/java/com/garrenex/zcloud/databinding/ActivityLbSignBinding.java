/*
 * Binds the views of the activity_lb_sign layout to typed fields so callers can reach them without
 * repeated lookups. Callers either inflate the layout through inflate, which hands the new root to
 * bind, or pass an existing root straight to bind. bind looks up each of the nineteen child views
 * by resource ID in a fixed order and builds the binding only once every one is found. The first
 * absent ID ends the search with a NullPointerException naming that ID. The result exposes the
 * ConstraintLayout root through getRoot and the children as public final fields.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.DashView;
import com.garrenex.core.widget.RoundCornerView;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.ScoreGiveView;

public final class ActivityLbSignBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts it to ConstraintLayout, so a root of any other type
     * fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ConstraintLayout Group: setting its visibility applies the same visibility to every view it
     * references in the layout, so the referenced views can be toggled through it as one unit.
     */
    @NonNull
    public final Group gpLbSignScore1;

    @NonNull
    public final Group gpLbSignScore2;

    @NonNull
    public final RoundCornerView rcvLbSignBgWhite2;

    @NonNull
    public final RoundCornerView rcvLbSignGrayBg;

    /**
     * Shows no rows until the caller gives it a layout manager and an adapter; the binding only
     * holds the reference.
     */
    @NonNull
    public final RecyclerView rvDetail;

    @NonNull
    public final DashView sdvLbSign;

    @NonNull
    public final ScoreGiveView sgvLbSign;

    @NonNull
    public final TitleBarView tbvLbSign;

    @NonNull
    public final TextView tvErrorHint;

    @NonNull
    public final TextView tvLbCourseNote;

    @NonNull
    public final TextView tvLbLecturerName;

    @NonNull
    public final TextView tvLbSign;

    @NonNull
    public final TextView tvLbSignEnd;

    @NonNull
    public final TextView tvLbSignNote;

    @NonNull
    public final TextView tvLbSignNote1Title;

    @NonNull
    public final TextView tvLbSignScoreTitle;

    @NonNull
    public final TextView tvLbSignStart;

    @NonNull
    public final TextView tvSignNote;

    @NonNull
    public final View vLbSignDivider;

    /**
     * Private so that bind is the only way to build an instance, which is why every field can be
     * marked non-null: bind reaches this call only after each lookup returned a view.
     */
    private ActivityLbSignBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpLbSignScore1,
            @NonNull Group gpLbSignScore2, @NonNull RoundCornerView rcvLbSignBgWhite2,
            @NonNull RoundCornerView rcvLbSignGrayBg, @NonNull RecyclerView rvDetail,
            @NonNull DashView sdvLbSign, @NonNull ScoreGiveView sgvLbSign,
            @NonNull TitleBarView tbvLbSign, @NonNull TextView tvErrorHint,
            @NonNull TextView tvLbCourseNote, @NonNull TextView tvLbLecturerName,
            @NonNull TextView tvLbSign, @NonNull TextView tvLbSignEnd, @NonNull TextView tvLbSignNote,
            @NonNull TextView tvLbSignNote1Title, @NonNull TextView tvLbSignScoreTitle,
            @NonNull TextView tvLbSignStart, @NonNull TextView tvSignNote,
            @NonNull View vLbSignDivider) {
        this.rootView = rootView;
        this.gpLbSignScore1 = gpLbSignScore1;
        this.gpLbSignScore2 = gpLbSignScore2;
        this.rcvLbSignBgWhite2 = rcvLbSignBgWhite2;
        this.rcvLbSignGrayBg = rcvLbSignGrayBg;
        this.rvDetail = rvDetail;
        this.sdvLbSign = sdvLbSign;
        this.sgvLbSign = sgvLbSign;
        this.tbvLbSign = tbvLbSign;
        this.tvErrorHint = tvErrorHint;
        this.tvLbCourseNote = tvLbCourseNote;
        this.tvLbLecturerName = tvLbLecturerName;
        this.tvLbSign = tvLbSign;
        this.tvLbSignEnd = tvLbSignEnd;
        this.tvLbSignNote = tvLbSignNote;
        this.tvLbSignNote1Title = tvLbSignNote1Title;
        this.tvLbSignScoreTitle = tvLbSignScoreTitle;
        this.tvLbSignStart = tvLbSignStart;
        this.tvSignNote = tvSignNote;
        this.vLbSignDivider = vLbSignDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, ready to hand to setContentView or to add
        // to a container.
        return rootView;
    }

    @NonNull
    public static ActivityLbSignBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLbSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here, so it never attaches the root itself. The parent is
        // still passed so the root's layout parameters are built for that container, and attaching
        // is done by hand below.
        View root = inflater.inflate(R.layout.activity_lb_sign, parent, false);
        // When attachToParent is true, parent must be non-null. The root is added as its last
        // child before the lookups run in bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLbSignBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it still holds the ID of the failed lookup after a
        // break, for the error message below.
        int id;
        // Each lookup breaks out of this block on its first null, which skips the constructor
        // call. Reaching the end of the block means all nineteen views were found.
        missingId: {
            // Lookups run in this fixed order and stop at the first absent view, so if several are
            // missing only the earliest is reported. For example, if gp_lb_sign_score1 is found
            // but rcv_lb_sign_bg_white2 and rv_detail are both absent, the exception names
            // rcv_lb_sign_bg_white2.
            id = R.id.gp_lb_sign_score1;
            Group gpLbSignScore1 = ViewBindings.findChildViewById(rootView, id);
            if (gpLbSignScore1 == null) {
                break missingId;
            }

            id = R.id.gp_lb_sign_score2;
            Group gpLbSignScore2 = ViewBindings.findChildViewById(rootView, id);
            if (gpLbSignScore2 == null) {
                break missingId;
            }

            id = R.id.rcv_lb_sign_bg_white2;
            RoundCornerView rcvLbSignBgWhite2 = ViewBindings.findChildViewById(rootView, id);
            if (rcvLbSignBgWhite2 == null) {
                break missingId;
            }

            id = R.id.rcv_lb_sign_gray_bg;
            RoundCornerView rcvLbSignGrayBg = ViewBindings.findChildViewById(rootView, id);
            if (rcvLbSignGrayBg == null) {
                break missingId;
            }

            id = R.id.rv_detail;
            RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvDetail == null) {
                break missingId;
            }

            id = R.id.sdv_lb_sign;
            DashView sdvLbSign = ViewBindings.findChildViewById(rootView, id);
            if (sdvLbSign == null) {
                break missingId;
            }

            id = R.id.sgv_lb_sign;
            ScoreGiveView sgvLbSign = ViewBindings.findChildViewById(rootView, id);
            if (sgvLbSign == null) {
                break missingId;
            }

            id = R.id.tbv_lb_sign;
            TitleBarView tbvLbSign = ViewBindings.findChildViewById(rootView, id);
            if (tbvLbSign == null) {
                break missingId;
            }

            id = R.id.tv_error_hint;
            TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorHint == null) {
                break missingId;
            }

            id = R.id.tv_lb_course_note;
            TextView tvLbCourseNote = ViewBindings.findChildViewById(rootView, id);
            if (tvLbCourseNote == null) {
                break missingId;
            }

            id = R.id.tv_lb_lecturer_name;
            TextView tvLbLecturerName = ViewBindings.findChildViewById(rootView, id);
            if (tvLbLecturerName == null) {
                break missingId;
            }

            id = R.id.tv_lb_sign;
            TextView tvLbSign = ViewBindings.findChildViewById(rootView, id);
            if (tvLbSign == null) {
                break missingId;
            }

            id = R.id.tv_lb_sign_end;
            TextView tvLbSignEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvLbSignEnd == null) {
                break missingId;
            }

            id = R.id.tv_lb_sign_note;
            TextView tvLbSignNote = ViewBindings.findChildViewById(rootView, id);
            if (tvLbSignNote == null) {
                break missingId;
            }

            id = R.id.tv_lb_sign_note1_title;
            TextView tvLbSignNote1Title = ViewBindings.findChildViewById(rootView, id);
            if (tvLbSignNote1Title == null) {
                break missingId;
            }

            id = R.id.tv_lb_sign_score_title;
            TextView tvLbSignScoreTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLbSignScoreTitle == null) {
                break missingId;
            }

            id = R.id.tv_lb_sign_start;
            TextView tvLbSignStart = ViewBindings.findChildViewById(rootView, id);
            if (tvLbSignStart == null) {
                break missingId;
            }

            id = R.id.tv_sign_note;
            TextView tvSignNote = ViewBindings.findChildViewById(rootView, id);
            if (tvSignNote == null) {
                break missingId;
            }

            id = R.id.v_lb_sign_divider;
            View vLbSignDivider = ViewBindings.findChildViewById(rootView, id);
            if (vLbSignDivider == null) {
                break missingId;
            }

            // Casting rootView is where a root that is not a ConstraintLayout fails; by this point
            // every local is non-null.
            return new ActivityLbSignBinding((ConstraintLayout) rootView, gpLbSignScore1,
                    gpLbSignScore2, rcvLbSignBgWhite2, rcvLbSignGrayBg, rvDetail, sdvLbSign,
                    sgvLbSign, tbvLbSign, tvErrorHint, tvLbCourseNote, tvLbLecturerName, tvLbSign,
                    tvLbSignEnd, tvLbSignNote, tvLbSignNote1Title, tvLbSignScoreTitle, tvLbSignStart,
                    tvSignNote, vLbSignDivider);
        }
        // getResourceName gives the full package:type/entry name for the ID held in id, so the
        // message points at the exact view that was absent rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind never yields a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
