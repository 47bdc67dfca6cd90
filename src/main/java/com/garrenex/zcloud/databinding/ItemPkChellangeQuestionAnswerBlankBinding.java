/*
 * Wraps the item_pk_chellange_question_answer_blank layout with no child view fields, only the
 * root ConstraintLayout that getRoot returns. The inflate overloads build the tree and call bind,
 * which only checks for null and casts.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrenex.zcloud.R;

public final class ItemPkChellangeQuestionAnswerBlankBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemPkChellangeQuestionAnswerBlankBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPkChellangeQuestionAnswerBlankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPkChellangeQuestionAnswerBlankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value; parent, when given, only
        // supplies layout params until addView attaches the root.
        View root = inflater.inflate(R.layout.item_pk_chellange_question_answer_blank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPkChellangeQuestionAnswerBlankBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, a null root is the only case rejected here, with a
        // NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new ItemPkChellangeQuestionAnswerBlankBinding((ConstraintLayout) rootView);
    }
}
