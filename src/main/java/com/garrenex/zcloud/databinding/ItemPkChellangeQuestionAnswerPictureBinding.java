/*
 * Binds the item_pk_chellange_question_answer_picture layout, exposing a picture image and a
 * sequence image. Inflation feeds the root to bind, which finds iv_picture and then iv_seq and
 * builds the binding only if both exist. Otherwise bind throws a NullPointerException naming the
 * first id not found. The root is cast to ConstraintLayout, so the layout's root must be one.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemPkChellangeQuestionAnswerPictureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final ImageView ivSeq;

    private ItemPkChellangeQuestionAnswerPictureBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivPicture, @NonNull ImageView ivSeq) {
        this.rootView = rootView;
        this.ivPicture = ivPicture;
        this.ivSeq = ivSeq;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPkChellangeQuestionAnswerPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPkChellangeQuestionAnswerPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root rather than the parent. If attachToParent is true and parent
        // is null, the call fails at addView.
        View root = inflater.inflate(R.layout.item_pk_chellange_question_answer_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPkChellangeQuestionAnswerPictureBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each search so that, after a break, it names the missing view.
        missingId: {
            id = R.id.iv_picture;
            ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.iv_seq;
            ImageView ivSeq = ViewBindings.findChildViewById(rootView, id);
            if (ivSeq == null) {
                break missingId;
            }

            // Both views were found here. The cast requires the layout's root to be a
            // ConstraintLayout.
            return new ItemPkChellangeQuestionAnswerPictureBinding((ConstraintLayout) rootView, ivPicture,
                    ivSeq);
        }
        // If iv_picture is absent, the lookup for iv_seq is skipped and only iv_picture is
        // reported, even when both are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
