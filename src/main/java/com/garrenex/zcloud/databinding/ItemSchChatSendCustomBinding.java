/*
 * Turns the item_sch_chat_send_custom layout into an object of final fields for its child views.
 * The fields have the same names and types as in ItemSchChatReceiveCustomBinding, so code written
 * against one can read the same members on the other, though the two classes share no type beyond
 * ViewBinding. inflate builds the tree and passes its root to bind, which searches twelve ids in a
 * fixed order, throws at the first one absent, and otherwise constructs the binding with the root
 * cast to ConstraintLayout.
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

public final class ItemSchChatSendCustomBinding implements ViewBinding {
    /**
     * Exposed through getRoot only; bind's cast guarantees it is a ConstraintLayout.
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
     * Only bind calls this, after checking each view, so no field can end up null; its parameter
     * order must match the arguments bind passes.
     */
    private ItemSchChatSendCustomBinding(@NonNull ConstraintLayout rootView,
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
     * Returns the ConstraintLayout type in place of the interface's View, sparing callers a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSchChatSendCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // The two-argument-less form gives the inflater no parent, so the root's layout_
        // attributes from the XML are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSchChatSendCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater create proper LayoutParams while false keeps the
        // returned view the layout root that bind expects.
        View root = inflater.inflate(R.layout.item_sch_chat_send_custom, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSchChatSendCustomBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // On any failed lookup the break jumps over the constructor call, leaving id set to the id
        // that could not be found.
        missingId: {
            id = R.id.civ_chat_avatar;
            // Each typed assignment also casts the found view; a wrong class throws
            // ClassCastException rather than reaching the break. If only ll_content is absent, the
            // first three lookups pass, the break leaves id as R.id.ll_content, and the remaining
            // eight are skipped.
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

            // Reached once all twelve children exist; rootView must itself be a ConstraintLayout
            // for this cast to succeed.
            return new ItemSchChatSendCustomBinding((ConstraintLayout) rootView, civChatAvatar,
                    flCustomReceives, ivCourseCover, llContent, rlCourse, rtvCustomReceives,
                    tvChatNickname, tvCourseDesc, tvCourseTitle, tvCustomReceive, tvCustomTitle,
                    vLine);
        }
        // The id is turned into its "package:id/entry" name so the message points at the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
