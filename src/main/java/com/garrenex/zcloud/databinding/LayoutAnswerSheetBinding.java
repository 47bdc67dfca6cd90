/*
 * Builds the layout_answer_sheet panel: a close image, a RecyclerView of exam answers and a submit
 * label under a ConstraintLayout root. inflate creates the tree and forwards the root to bind.
 * bind finds the three views by id and keeps them in final fields. The RecyclerView is only
 * located here; its adapter and layout manager are left to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutAnswerSheetBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to ConstraintLayout, so another root type fails
     * there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAnswerClose;

    @NonNull
    public final RecyclerView rvAnswerExam;

    @NonNull
    public final TextView tvAnswerSubmit;

    private LayoutAnswerSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAnswerClose, @NonNull RecyclerView rvAnswerExam,
            @NonNull TextView tvAnswerSubmit) {
        this.rootView = rootView;
        this.ivAnswerClose = ivAnswerClose;
        this.rvAnswerExam = rvAnswerExam;
        this.tvAnswerSubmit = tvAnswerSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the panel root is returned and the parent only supplies layout
        // params. When attachToParent is true, parent must be non-null, because the view is then
        // added to it directly.
        View root = inflater.inflate(R.layout.layout_answer_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAnswerSheetBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_answer_close;
            ImageView ivAnswerClose = ViewBindings.findChildViewById(rootView, id);
            if (ivAnswerClose == null) {
                break missingId;
            }

            id = R.id.rv_answer_exam;
            // The result is typed by the assignment. A view under this id that is not a
            // RecyclerView gives a ClassCastException rather than the missing-view error.
            RecyclerView rvAnswerExam = ViewBindings.findChildViewById(rootView, id);
            if (rvAnswerExam == null) {
                break missingId;
            }

            id = R.id.tv_answer_submit;
            TextView tvAnswerSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerSubmit == null) {
                break missingId;
            }

            // All three views were found, so the close, list and submit fields are non-null.
            return new LayoutAnswerSheetBinding((ConstraintLayout) rootView, ivAnswerClose,
                    rvAnswerExam, tvAnswerSubmit);
        }
        // The first id that failed is reported by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
