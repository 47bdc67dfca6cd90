/*
 * Inflates the dialog_study_complete_status layout and binds ten child views of its
 * ConstraintLayout root: TextViews, ImageViews, a RecyclerView and a plain View. The inflate
 * overloads create the hierarchy and pass it to bind, which resolves each child in order and
 * throws on the first absent one. The resulting instance holds only final references and does
 * nothing to the views beyond finding them.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class DialogStudyCompleteStatusBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Held as a TextView; bind attaches no listener, so what happens on tap is up to the caller.
     */
    public final TextView btnKnow;

    public final TextView btnWatchStudyReport;

    public final ImageView ivBg;

    public final ImageView ivClose;

    public final ImageView ivTopBg;

    /**
     * bind only finds the RecyclerView; no adapter or layout manager is set here, so it shows
     * nothing until the caller supplies them.
     */
    public final RecyclerView rvStatus;

    public final TextView tvLabelTitle;

    public final TextView tvRecommendStudyTime;

    public final TextView tvStudyStatus;

    public final View vLine;

    private DialogStudyCompleteStatusBinding(ConstraintLayout rootView, TextView btnKnow,
            TextView btnWatchStudyReport, ImageView ivBg, ImageView ivClose, ImageView ivTopBg,
            RecyclerView rvStatus, TextView tvLabelTitle, TextView tvRecommendStudyTime,
            TextView tvStudyStatus, View vLine) {
        this.rootView = rootView;
        this.btnKnow = btnKnow;
        this.btnWatchStudyReport = btnWatchStudyReport;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivTopBg = ivTopBg;
        this.rvStatus = rvStatus;
        this.tvLabelTitle = tvLabelTitle;
        this.tvRecommendStudyTime = tvRecommendStudyTime;
        this.tvStudyStatus = tvStudyStatus;
        this.vLine = vLine;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogStudyCompleteStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogStudyCompleteStatusBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root for bind; attaching happens in the next
        // step only when requested, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_study_complete_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogStudyCompleteStatusBinding bind(View rootView) {
        int id;
        // All ten lookups share one exit: a null result breaks out with id still set to the view
        // being sought. Example: with the first five present and rv_status absent, control leaves
        // after the sixth lookup and the message names rv_status; the last four IDs are never
        // tried.
        missingId: {
            id = R.id.btn_know;
            TextView btnKnow = ViewBindings.findChildViewById(rootView, id);
            if (btnKnow == null) {
                break missingId;
            }

            id = R.id.btn_watch_study_report;
            TextView btnWatchStudyReport = ViewBindings.findChildViewById(rootView, id);
            if (btnWatchStudyReport == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = com.zy.ontt.R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_top_bg;
            ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.rv_status;
            RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
            if (rvStatus == null) {
                break missingId;
            }

            id = R.id.tv_label_title;
            TextView tvLabelTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelTitle == null) {
                break missingId;
            }

            id = R.id.tv_recommend_study_time;
            TextView tvRecommendStudyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendStudyTime == null) {
                break missingId;
            }

            id = R.id.tv_study_status;
            TextView tvStudyStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStudyStatus == null) {
                break missingId;
            }

            id = com.zy.ontt.R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here, after every child was found.
            return new DialogStudyCompleteStatusBinding((ConstraintLayout) rootView, btnKnow,
                    btnWatchStudyReport, ivBg, ivClose, ivTopBg, rvStatus, tvLabelTitle, tvRecommendStudyTime, tvStudyStatus, vLine);
        }
        // getResourceName converts the int ID into a readable name, so the message identifies the
        // view without the caller decoding the number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
