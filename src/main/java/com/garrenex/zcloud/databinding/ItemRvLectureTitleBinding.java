/*
 * Gives typed access to the RecyclerView and title TextView of the item_rv_lecture_title layout,
 * whose root is a LinearLayout. The inflate overloads inflate the layout and end in bind, which
 * finds both children and builds the binding only if neither is missing.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvLectureTitleBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to that type; returned unchanged by
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvComment;

    @NonNull
    public final TextView tvCommentTitle;

    private ItemRvLectureTitleBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvComment, @NonNull TextView tvCommentTitle) {
        this.rootView = rootView;
        this.rvComment = rvComment;
        this.tvCommentTitle = tvCommentTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvLectureTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvLectureTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only provides layout params; attachToParent true
        // adds the root through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_rv_lecture_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvLectureTitleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The two lookups run in order, rv_comment then tv_comment_title; the first null one
        // breaks out with id naming it, and the return is skipped.
        missingId: {
            id = R.id.rv_comment;
            RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
            if (rvComment == null) {
                break missingId;
            }

            id = R.id.tv_comment_title;
            TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentTitle == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new ItemRvLectureTitleBinding((LinearLayout) rootView, rvComment,
                    tvCommentTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
