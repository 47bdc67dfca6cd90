/*
 * Binds the avatar image and five text views of the item_rv_lecture_online layout, rooted in a
 * ConstraintLayout. The inflate overloads inflate the layout and pass the root to bind, which can
 * also take a root inflated elsewhere. bind resolves each child by id and only then calls the
 * private constructor, so a binding never holds a null view.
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

public final class ItemRvLectureOnlineBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot; its ConstraintLayout type matches the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLectureAvatar;

    @NonNull
    public final TextView tvLectureDept;

    @NonNull
    public final TextView tvLectureDesc;

    @NonNull
    public final TextView tvLectureFocus;

    @NonNull
    public final TextView tvLectureName;

    @NonNull
    public final TextView tvLectureScore;

    /**
     * Reachable only from bind, after all six children were found.
     */
    private ItemRvLectureOnlineBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivLectureAvatar, @NonNull TextView tvLectureDept,
            @NonNull TextView tvLectureDesc, @NonNull TextView tvLectureFocus,
            @NonNull TextView tvLectureName, @NonNull TextView tvLectureScore) {
        this.rootView = rootView;
        this.ivLectureAvatar = ivLectureAvatar;
        this.tvLectureDept = tvLectureDept;
        this.tvLectureDesc = tvLectureDesc;
        this.tvLectureFocus = tvLectureFocus;
        this.tvLectureName = tvLectureName;
        this.tvLectureScore = tvLectureScore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvLectureOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the full overload with a null parent and attachToParent false, so the
        // root is left detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvLectureOnlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so parent only shapes layout params; an attach, if
        // requested, is done by addView below and then requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_rv_lecture_online, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvLectureOnlineBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks to the code after the block with id still set to the id that
        // failed. With six lookups in order, a missing tv_lecture_focus stops the search before
        // tv_lecture_name and tv_lecture_score are checked.
        missingId: {
            id = R.id.iv_lecture_avatar;
            ImageView ivLectureAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivLectureAvatar == null) {
                break missingId;
            }

            id = R.id.tv_lecture_dept;
            TextView tvLectureDept = ViewBindings.findChildViewById(rootView, id);
            if (tvLectureDept == null) {
                break missingId;
            }

            id = R.id.tv_lecture_desc;
            TextView tvLectureDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvLectureDesc == null) {
                break missingId;
            }

            id = R.id.tv_lecture_focus;
            TextView tvLectureFocus = ViewBindings.findChildViewById(rootView, id);
            if (tvLectureFocus == null) {
                break missingId;
            }

            id = R.id.tv_lecture_name;
            TextView tvLectureName = ViewBindings.findChildViewById(rootView, id);
            if (tvLectureName == null) {
                break missingId;
            }

            id = R.id.tv_lecture_score;
            TextView tvLectureScore = ViewBindings.findChildViewById(rootView, id);
            if (tvLectureScore == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; a different top-level view makes this cast
            // throw ClassCastException.
            return new ItemRvLectureOnlineBinding((ConstraintLayout) rootView, ivLectureAvatar,
                    tvLectureDept, tvLectureDesc, tvLectureFocus, tvLectureName, tvLectureScore);
        }
        // Builds the package:type/entry name of the failing id so the exception message names the
        // missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
