/*
 * Turns the item_sch_chat_receive_custom layout into an object whose final fields point at its
 * child views, so callers reach each one without a repeated lookup. Both inflate overloads build
 * the view tree from that layout and hand its root to bind. bind searches for twelve required
 * children by id in a fixed order and stops at the first one it cannot find. Only when every
 * search succeeds does it call the private constructor with the found views and the root cast to
 * ConstraintLayout, so a finished instance never holds a null field.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.MediumBoldTextView;
import com.garrenex.core.widget.RoundCornerTextView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.schoolclass.chattalk.chat.ui.ChatNameView;

public final class ItemSchChatReceiveCustomBinding implements ViewBinding {
    /**
     * Reached only through getRoot; the cast in bind forces whatever view bind was given to be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView civChatAvatar;

    @NonNull
    public final FrameLayout flCustomReceives;

    @NonNull
    public final ImageView ivCourseCover;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RelativeLayout rlCourse;

    @NonNull
    public final RoundCornerTextView rtvCustomReceives;

    @NonNull
    public final ChatNameView tvChatNickname;

    @NonNull
    public final TextView tvCourseDesc;

    @NonNull
    public final TextView tvCourseTitle;

    @NonNull
    public final TextView tvCustomReceive;

    @NonNull
    public final MediumBoldTextView tvCustomTitle;

    @NonNull
    public final View vLine;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument; a
     * new view must be added both to bind's lookups and to this parameter list, in matching order.
     */
    private ItemSchChatReceiveCustomBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView civChatAvatar, @NonNull FrameLayout flCustomReceives,
            @NonNull ImageView ivCourseCover, @NonNull LinearLayout llContent,
            @NonNull RelativeLayout rlCourse, @NonNull RoundCornerTextView rtvCustomReceives,
            @NonNull ChatNameView tvChatNickname, @NonNull TextView tvCourseDesc,
            @NonNull TextView tvCourseTitle, @NonNull TextView tvCustomReceive,
            @NonNull MediumBoldTextView tvCustomTitle, @NonNull View vLine) {
        this.rootView = rootView;
        this.civChatAvatar = civChatAvatar;
        this.flCustomReceives = flCustomReceives;
        this.ivCourseCover = ivCourseCover;
        this.llContent = llContent;
        this.rlCourse = rlCourse;
        this.rtvCustomReceives = rtvCustomReceives;
        this.tvChatNickname = tvChatNickname;
        this.tvCourseDesc = tvCourseDesc;
        this.tvCourseTitle = tvCourseTitle;
        this.tvCustomReceive = tvCustomReceive;
        this.tvCustomTitle = tvCustomTitle;
        this.vLine = vLine;
    }

    /**
     * Narrows the View that ViewBinding declares to ConstraintLayout, so callers can use
     * constraint-specific calls on the root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSchChatReceiveCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the root's
        // layout_ attributes in the XML are dropped; use the three-argument form when the parent
        // is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSchChatReceiveCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can make fitting LayoutParams; attaching here
        // would make inflate return the parent rather than the layout root that bind needs, so
        // attachment is done by hand below.
        View root = inflater.inflate(R.layout.item_sch_chat_receive_custom, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSchChatReceiveCustomBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks out of this block and skips the constructor; id still holds the
        // id tried last, which is the missing one. The label and the String local below may share
        // a name because labels have their own namespace.
        missingId: {
            id = R.id.civ_chat_avatar;
            // The typed assignment also checks the view class: a view with this id that is not a
            // CircleImageView throws ClassCastException. Lookups run in this order; if the first
            // five are found and rtv_custom_receives is not, the break leaves id as
            // R.id.rtv_custom_receives and the last six ids are never searched.
            CircleImageView civChatAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civChatAvatar == null) {
                break missingId;
            }

            id = R.id.fl_custom_receives;
            FrameLayout flCustomReceives = ViewBindings.findChildViewById(rootView, id);
            if (flCustomReceives == null) {
                break missingId;
            }

            id = R.id.iv_course_cover;
            ImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCourseCover == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.rl_course;
            RelativeLayout rlCourse = ViewBindings.findChildViewById(rootView, id);
            if (rlCourse == null) {
                break missingId;
            }

            id = R.id.rtv_custom_receives;
            RoundCornerTextView rtvCustomReceives = ViewBindings.findChildViewById(rootView, id);
            if (rtvCustomReceives == null) {
                break missingId;
            }

            id = R.id.tv_chat_nickname;
            ChatNameView tvChatNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvChatNickname == null) {
                break missingId;
            }

            id = R.id.tv_course_desc;
            TextView tvCourseDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseDesc == null) {
                break missingId;
            }

            id = R.id.tv_course_title;
            TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseTitle == null) {
                break missingId;
            }

            id = R.id.tv_custom_receive;
            TextView tvCustomReceive = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomReceive == null) {
                break missingId;
            }

            id = R.id.tv_custom_title;
            MediumBoldTextView tvCustomTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomTitle == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Reached only after all twelve lookups returned a view; the cast throws
            // ClassCastException unless rootView is a ConstraintLayout, so bind must receive the
            // layout's own root.
            return new ItemSchChatReceiveCustomBinding((ConstraintLayout) rootView, civChatAvatar,
                    flCustomReceives, ivCourseCover, llContent, rlCourse, rtvCustomReceives,
                    tvChatNickname, tvCourseDesc, tvCourseTitle, tvCustomReceive, tvCustomTitle,
                    vLine);
        }
        // getResourceName gives the full "package:id/entry" form, so the message names the exact
        // view that was absent, such as one ending in id/rtv_custom_receives.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
