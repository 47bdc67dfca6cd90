/*
 * Binds the item_pk_chellange_question_answer_text layout, exposing a sequence image and a text
 * view. The inflate overloads build the tree and hand its root to bind. bind looks up iv_seq and
 * then tv_text, and returns a binding only if both are found; otherwise it throws a
 * NullPointerException naming the first missing id. The root must be a ConstraintLayout for the
 * cast to succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemPkChellangeQuestionAnswerTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSeq;

    @NonNull
    public final TextView tvText;

    /**
     * Private, so only bind creates instances, and only with both child views non-null.
     */
    private ItemPkChellangeQuestionAnswerTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSeq,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivSeq = ivSeq;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPkChellangeQuestionAnswerTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPkChellangeQuestionAnswerTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the layout's root, not the parent, is returned. A
        // non-null parent is required when attachToParent is true.
        View root = inflater.inflate(R.layout.item_pk_chellange_question_answer_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPkChellangeQuestionAnswerTextBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks out of this block with id still holding the id that was searched
        // for.
        missingId: {
            id = R.id.iv_seq;
            ImageView ivSeq = ViewBindings.findChildViewById(rootView, id);
            if (ivSeq == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new ItemPkChellangeQuestionAnswerTextBinding((ConstraintLayout) rootView, ivSeq, tvText);
        }
        // For example, with iv_seq present and tv_text absent, id is R.id.tv_text and the message
        // ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
