/*
 * Holds typed references to the twenty-one views of the activity_model_edit layout, including a
 * ConstraintLayout Group and a GradationLingthView. inflate builds the tree from that layout, can
 * add it to a parent, and passes the new root to bind. bind looks the views up by id in a fixed
 * order and builds the binding only when all are found. Otherwise it throws a NullPointerException
 * naming the first missing id. All fields are final, so a binding keeps the same view references
 * for its lifetime.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.activity.gradation.GradationLingthView;

public final class ActivityModelEditBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's
     * top element must be that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView channelClose;

    @NonNull
    public final TextView editTipsText;

    @NonNull
    public final FrameLayout flGroupContainer;

    @NonNull
    public final GradationLingthView glvLingt;

    /**
     * A ConstraintLayout helper that applies visibility to the views it references. It is still a
     * View, so it is found by id like the others.
     */
    @NonNull
    public final Group gpGrap;

    @NonNull
    public final ImageView ivGraTips;

    @NonNull
    public final ImageView ivGrapHouse;

    @NonNull
    public final ImageView ivModelEditClose;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RelativeLayout rlMyCourse;

    @NonNull
    public final RecyclerView rvModelEdit;

    @NonNull
    public final StatusBar sbGradation;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvDefData;

    @NonNull
    public final TextView tvEditCourse;

    @NonNull
    public final TextView tvEditModel;

    @NonNull
    public final TextView tvGrapNote;

    @NonNull
    public final TextView tvModelEditConfirm;

    @NonNull
    public final TextView tvModelEditTitle;

    /**
     * Its id comes from com.yh.base.R rather than this module's R, unlike the other fields.
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vGraBg;

    /**
     * Private and called only from bind after every lookup succeeded, so no field can hold null.
     */
    private ActivityModelEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView channelClose, @NonNull TextView editTipsText,
            @NonNull FrameLayout flGroupContainer, @NonNull GradationLingthView glvLingt,
            @NonNull Group gpGrap, @NonNull ImageView ivGraTips, @NonNull ImageView ivGrapHouse,
            @NonNull ImageView ivModelEditClose, @NonNull LinearLayout llTitle,
            @NonNull RelativeLayout rlMyCourse, @NonNull RecyclerView rvModelEdit,
            @NonNull StatusBar sbGradation, @NonNull TextView tv, @NonNull TextView tvDefData,
            @NonNull TextView tvEditCourse, @NonNull TextView tvEditModel,
            @NonNull TextView tvGrapNote, @NonNull TextView tvModelEditConfirm,
            @NonNull TextView tvModelEditTitle, @NonNull TextView tvTitle, @NonNull View vGraBg) {
        this.rootView = rootView;
        this.channelClose = channelClose;
        this.editTipsText = editTipsText;
        this.flGroupContainer = flGroupContainer;
        this.glvLingt = glvLingt;
        this.gpGrap = gpGrap;
        this.ivGraTips = ivGraTips;
        this.ivGrapHouse = ivGrapHouse;
        this.ivModelEditClose = ivModelEditClose;
        this.llTitle = llTitle;
        this.rlMyCourse = rlMyCourse;
        this.rvModelEdit = rvModelEdit;
        this.sbGradation = sbGradation;
        this.tv = tv;
        this.tvDefData = tvDefData;
        this.tvEditCourse = tvEditCourse;
        this.tvEditModel = tvEditModel;
        this.tvGrapNote = tvGrapNote;
        this.tvModelEditConfirm = tvModelEditConfirm;
        this.tvModelEditTitle = tvModelEditTitle;
        this.tvTitle = tvTitle;
        this.vGraBg = vGraBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityModelEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root element's layout_ attributes are ignored by LayoutInflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModelEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new root rather than the parent. The parent, when
        // given, still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_model_edit, parent, false);
        // A true attachToParent needs a non-null parent, since addView is then called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree built from activity_model_edit and searches only below rootView. Each
     * result is stored in a local of the field's type, so a view with the matching id but an
     * incompatible class throws a ClassCastException.
     */
    @NonNull
    public static ActivityModelEditBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // The labeled block gives all twenty-one checks one exit. A break jumps past the
        // constructor call to the error code, while success returns from inside it.
        missingId: {
            id = R.id.channel_close;
            // findChildViewById skips rootView itself and returns null when no descendant has the
            // id.
            ImageView channelClose = ViewBindings.findChildViewById(rootView, id);
            if (channelClose == null) {
                break missingId;
            }

            id = R.id.edit_tips_text;
            TextView editTipsText = ViewBindings.findChildViewById(rootView, id);
            if (editTipsText == null) {
                break missingId;
            }

            id = R.id.fl_group_container;
            FrameLayout flGroupContainer = ViewBindings.findChildViewById(rootView, id);
            if (flGroupContainer == null) {
                break missingId;
            }

            id = R.id.glv_lingt;
            GradationLingthView glvLingt = ViewBindings.findChildViewById(rootView, id);
            if (glvLingt == null) {
                break missingId;
            }

            id = R.id.gp_grap;
            Group gpGrap = ViewBindings.findChildViewById(rootView, id);
            if (gpGrap == null) {
                break missingId;
            }

            id = R.id.iv_gra_tips;
            ImageView ivGraTips = ViewBindings.findChildViewById(rootView, id);
            if (ivGraTips == null) {
                break missingId;
            }

            id = R.id.iv_grap_house;
            ImageView ivGrapHouse = ViewBindings.findChildViewById(rootView, id);
            if (ivGrapHouse == null) {
                break missingId;
            }

            id = R.id.iv_model_edit_close;
            ImageView ivModelEditClose = ViewBindings.findChildViewById(rootView, id);
            if (ivModelEditClose == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.rl_my_course;
            RelativeLayout rlMyCourse = ViewBindings.findChildViewById(rootView, id);
            if (rlMyCourse == null) {
                break missingId;
            }

            id = R.id.rv_model_edit;
            RecyclerView rvModelEdit = ViewBindings.findChildViewById(rootView, id);
            if (rvModelEdit == null) {
                break missingId;
            }

            id = R.id.sb_gradation;
            StatusBar sbGradation = ViewBindings.findChildViewById(rootView, id);
            if (sbGradation == null) {
                break missingId;
            }

            // The id is plain tv and the field keeps that name.
            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_def_data;
            TextView tvDefData = ViewBindings.findChildViewById(rootView, id);
            if (tvDefData == null) {
                break missingId;
            }

            id = R.id.tv_edit_course;
            TextView tvEditCourse = ViewBindings.findChildViewById(rootView, id);
            if (tvEditCourse == null) {
                break missingId;
            }

            id = R.id.tv_edit_model;
            TextView tvEditModel = ViewBindings.findChildViewById(rootView, id);
            if (tvEditModel == null) {
                break missingId;
            }

            id = R.id.tv_grap_note;
            TextView tvGrapNote = ViewBindings.findChildViewById(rootView, id);
            if (tvGrapNote == null) {
                break missingId;
            }

            id = R.id.tv_model_edit_confirm;
            TextView tvModelEditConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvModelEditConfirm == null) {
                break missingId;
            }

            id = R.id.tv_model_edit_title;
            TextView tvModelEditTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvModelEditTitle == null) {
                break missingId;
            }

            // Looked up by the id from com.yh.base.R. A view tagged with a same-named id from
            // another R class would not match unless both resolve to the same number.
            id = com.yh.base.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Checked last. With several ids absent, only the earliest in this order is reported.
            id = R.id.v_gra_bg;
            View vGraBg = ViewBindings.findChildViewById(rootView, id);
            if (vGraBg == null) {
                break missingId;
            }

            // All twenty-one lookups succeeded by this point, in the same order as the constructor
            // parameters.
            return new ActivityModelEditBinding((ConstraintLayout) rootView, channelClose, editTipsText, flGroupContainer, glvLingt, gpGrap, ivGraTips, ivGrapHouse, ivModelEditClose, llTitle, rlMyCourse, rvModelEdit, sbGradation, tv, tvDefData, tvEditCourse, tvEditModel, tvGrapNote, tvModelEditConfirm, tvModelEditTitle, tvTitle, vGraBg);
        }
        // Turns the numeric id left by the failed check into its readable package:type/entry name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
