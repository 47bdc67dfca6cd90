/*
 * Binds the item_pk_chellange_question_title_blank layout to its single PKReplaceTextView child.
 * The inflate overloads build the tree and pass the root to bind. bind looks up
 * rtv_exam_title_blank and builds the binding only if it is found; otherwise it throws a
 * NullPointerException naming that id. The root is cast to ConstraintLayout.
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

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.studypk.answerchallenge.PKReplaceTextView;

public final class ItemPkChellangeQuestionTitleBlankBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PKReplaceTextView rtvExamTitleBlank;

    /**
     * Private, so only bind constructs instances, after the one child lookup has succeeded.
     */
    private ItemPkChellangeQuestionTitleBlankBinding(@NonNull ConstraintLayout rootView,
            @NonNull PKReplaceTextView rtvExamTitleBlank) {
        this.rootView = rootView;
        this.rtvExamTitleBlank = rtvExamTitleBlank;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPkChellangeQuestionTitleBlankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPkChellangeQuestionTitleBlankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout's own root. attachToParent true with a null parent
        // throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_pk_chellange_question_title_blank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPkChellangeQuestionTitleBlankBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With a single lookup, a break can only mean rtv_exam_title_blank was not found.
        missingId: {
            id = R.id.rtv_exam_title_blank;
            PKReplaceTextView rtvExamTitleBlank = ViewBindings.findChildViewById(rootView, id);
            if (rtvExamTitleBlank == null) {
                break missingId;
            }

            return new ItemPkChellangeQuestionTitleBlankBinding((ConstraintLayout) rootView,
                    rtvExamTitleBlank);
        }
        // Here id is always R.id.rtv_exam_title_blank, so the message always ends with that
        // resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
