/*
 * Holds typed references to the views of the activity_luck_draw layout, so callers can reach them
 * without repeated id lookups. inflate builds the view tree from that layout, can add it to a
 * parent, and passes the new root to bind. bind can also be called directly on a tree that already
 * exists. It looks up twenty child views by id in a fixed order and builds the binding only when
 * all of them exist. The first absent id stops the search and raises a NullPointerException naming
 * it.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.AutoPollRecyclerView;

public final class ActivityLuckDrawBinding implements ViewBinding {
    /**
     * The inflated layout root, exposed through getRoot. bind casts the view it receives to
     * ConstraintLayout, so a layout with another top element fails there with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A view found below the root by id, not the root itself. The lookup in bind skips rootView,
     * so this is a separate view even though its name mentions the root.
     */
    @NonNull
    public final ConstraintLayout clRootView;

    @NonNull
    public final ImageView ivDraw;

    @NonNull
    public final ImageView ivDrawBack;

    @NonNull
    public final ImageView ivDrawBtn;

    @NonNull
    public final ImageView ivDrawGo;

    @NonNull
    public final ImageView ivDrawPlate;

    /**
     * Typed as View rather than ImageView, unlike the neighbouring iv fields, so only View methods
     * are available without a cast. ivDrawPlateBottom2 is the same.
     */
    @NonNull
    public final View ivDrawPlateBottom1;

    @NonNull
    public final View ivDrawPlateBottom2;

    @NonNull
    public final ImageView ivDrawRecord;

    @NonNull
    public final ImageView ivDrawRule;

    @NonNull
    public final ImageView ivDrawTitle;

    @NonNull
    public final LinearLayout llDrawUser;

    @NonNull
    public final ProgressLayout plDrawUserList;

    @NonNull
    public final PullLayout pullDrawUserList;

    @NonNull
    public final AutoPollRecyclerView rvDrawUserList;

    @NonNull
    public final StatusBar sbDraw;

    @NonNull
    public final TextView tvGrade;

    @NonNull
    public final TextView tvTextTip;

    @NonNull
    public final View vDrawBg;

    @NonNull
    public final View vEmpty;

    private ActivityLuckDrawBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRootView, @NonNull ImageView ivDraw,
            @NonNull ImageView ivDrawBack, @NonNull ImageView ivDrawBtn,
            @NonNull ImageView ivDrawGo, @NonNull ImageView ivDrawPlate,
            @NonNull View ivDrawPlateBottom1, @NonNull View ivDrawPlateBottom2,
            @NonNull ImageView ivDrawRecord, @NonNull ImageView ivDrawRule,
            @NonNull ImageView ivDrawTitle, @NonNull LinearLayout llDrawUser,
            @NonNull ProgressLayout plDrawUserList, @NonNull PullLayout pullDrawUserList,
            @NonNull AutoPollRecyclerView rvDrawUserList, @NonNull StatusBar sbDraw,
            @NonNull TextView tvGrade, @NonNull TextView tvTextTip, @NonNull View vDrawBg,
            @NonNull View vEmpty) {
        this.rootView = rootView;
        this.clRootView = clRootView;
        this.ivDraw = ivDraw;
        this.ivDrawBack = ivDrawBack;
        this.ivDrawBtn = ivDrawBtn;
        this.ivDrawGo = ivDrawGo;
        this.ivDrawPlate = ivDrawPlate;
        this.ivDrawPlateBottom1 = ivDrawPlateBottom1;
        this.ivDrawPlateBottom2 = ivDrawPlateBottom2;
        this.ivDrawRecord = ivDrawRecord;
        this.ivDrawRule = ivDrawRule;
        this.ivDrawTitle = ivDrawTitle;
        this.llDrawUser = llDrawUser;
        this.plDrawUserList = plDrawUserList;
        this.pullDrawUserList = pullDrawUserList;
        this.rvDrawUserList = rvDrawUserList;
        this.sbDraw = sbDraw;
        this.tvGrade = tvGrade;
        this.tvTextTip = tvTextTip;
        this.vDrawBg = vDrawBg;
        this.vEmpty = vEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach. With a null parent, LayoutInflater ignores the root
     * element's layout_ attributes.
     */
    @NonNull
    public static ActivityLuckDrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is then called
     * directly.
     */
    @NonNull
    public static ActivityLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching. The parent only supplies layout params, and inflate
        // then returns the new root rather than the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_luck_draw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree built from activity_luck_draw and searches only below rootView. Each
     * result goes into a local of the field's type, so a view with the right id but an
     * incompatible class fails with a ClassCastException.
     */
    @NonNull
    public static ActivityLuckDrawBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // The labeled block gives all twenty checks a single exit. Any break skips the constructor
        // call and lands on the error code after the block, while success returns from inside it.
        missingId: {
            id = R.id.cl_root_view;
            // findChildViewById searches the descendants of rootView but not rootView itself, and
            // yields null when no view carries the id.
            ConstraintLayout clRootView = ViewBindings.findChildViewById(rootView, id);
            if (clRootView == null) {
                break missingId;
            }

            id = R.id.iv_draw;
            ImageView ivDraw = ViewBindings.findChildViewById(rootView, id);
            if (ivDraw == null) {
                break missingId;
            }

            id = R.id.iv_draw_back;
            ImageView ivDrawBack = ViewBindings.findChildViewById(rootView, id);
            if (ivDrawBack == null) {
                break missingId;
            }

            id = R.id.iv_draw_btn;
            ImageView ivDrawBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivDrawBtn == null) {
                break missingId;
            }

            id = R.id.iv_draw_go;
            ImageView ivDrawGo = ViewBindings.findChildViewById(rootView, id);
            if (ivDrawGo == null) {
                break missingId;
            }

            id = R.id.iv_draw_plate;
            ImageView ivDrawPlate = ViewBindings.findChildViewById(rootView, id);
            if (ivDrawPlate == null) {
                break missingId;
            }

            id = R.id.iv_draw_plate_bottom1;
            View ivDrawPlateBottom1 = ViewBindings.findChildViewById(rootView, id);
            if (ivDrawPlateBottom1 == null) {
                break missingId;
            }

            id = R.id.iv_draw_plate_bottom2;
            View ivDrawPlateBottom2 = ViewBindings.findChildViewById(rootView, id);
            if (ivDrawPlateBottom2 == null) {
                break missingId;
            }

            id = R.id.iv_draw_record;
            ImageView ivDrawRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivDrawRecord == null) {
                break missingId;
            }

            id = R.id.iv_draw_rule;
            ImageView ivDrawRule = ViewBindings.findChildViewById(rootView, id);
            if (ivDrawRule == null) {
                break missingId;
            }

            id = R.id.iv_draw_title;
            ImageView ivDrawTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivDrawTitle == null) {
                break missingId;
            }

            id = R.id.ll_draw_user;
            LinearLayout llDrawUser = ViewBindings.findChildViewById(rootView, id);
            if (llDrawUser == null) {
                break missingId;
            }

            id = R.id.pl_draw_user_list;
            ProgressLayout plDrawUserList = ViewBindings.findChildViewById(rootView, id);
            if (plDrawUserList == null) {
                break missingId;
            }

            id = R.id.pull_draw_user_list;
            PullLayout pullDrawUserList = ViewBindings.findChildViewById(rootView, id);
            if (pullDrawUserList == null) {
                break missingId;
            }

            id = R.id.rv_draw_user_list;
            AutoPollRecyclerView rvDrawUserList = ViewBindings.findChildViewById(rootView, id);
            if (rvDrawUserList == null) {
                break missingId;
            }

            id = R.id.sb_draw;
            StatusBar sbDraw = ViewBindings.findChildViewById(rootView, id);
            if (sbDraw == null) {
                break missingId;
            }

            id = R.id.tv_grade;
            TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade == null) {
                break missingId;
            }

            id = R.id.tv_text_tip;
            TextView tvTextTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTextTip == null) {
                break missingId;
            }

            id = R.id.v_draw_bg;
            View vDrawBg = ViewBindings.findChildViewById(rootView, id);
            if (vDrawBg == null) {
                break missingId;
            }

            // Checked last. If both iv_draw_go and v_empty were absent, the search would already
            // have stopped at iv_draw_go, so only the earliest missing id in this order is
            // reported.
            id = R.id.v_empty;
            View vEmpty = ViewBindings.findChildViewById(rootView, id);
            if (vEmpty == null) {
                break missingId;
            }

            return new ActivityLuckDrawBinding((ConstraintLayout) rootView, clRootView, ivDraw,
                    ivDrawBack, ivDrawBtn, ivDrawGo, ivDrawPlate, ivDrawPlateBottom1,
                    ivDrawPlateBottom2, ivDrawRecord, ivDrawRule, ivDrawTitle, llDrawUser,
                    plDrawUserList, pullDrawUserList, rvDrawUserList, sbDraw, tvGrade, tvTextTip,
                    vDrawBg, vEmpty);
        }
        // Turns the numeric id left by the failed check into its full resource name, in
        // package:type/entry form, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
