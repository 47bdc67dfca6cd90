/*
 * Binds the views of the activity_pay_confirm layout to typed fields so the screen can fill them
 * without its own id lookups. The inflate methods build the tree from that layout and pass its
 * root to bind, which searches twenty ids in a fixed order, throws NullPointerException naming the
 * first one it cannot find, and otherwise hands all twenty views to the private constructor. The
 * resulting instance never changes: its fields are final, and getRoot always returns the
 * LinearLayout that bind was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

/**
 * No public constructor exists, so instances come only from bind or inflate and always hold a view
 * for every field.
 */
public final class ActivityPayConfirmBinding implements ViewBinding {
    /**
     * The view bind was given, stored after its cast to LinearLayout; exposed only through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * ivPayConfirm is the only ImageView; each TextView field below it is matched to the id of the
     * same name in snake case, e.g. tvPayConfirmLimitTitle to tv_pay_confirm_limit_title.
     */
    @NonNull
    public final ImageView ivPayConfirm;

    @NonNull
    public final TextView tvPayAfter;

    @NonNull
    public final TextView tvPayBefore;

    @NonNull
    public final TextView tvPayCommit;

    @NonNull
    public final TextView tvPayConfirmBuyed;

    @NonNull
    public final TextView tvPayConfirmBuyedTitle;

    @NonNull
    public final TextView tvPayConfirmLimit;

    @NonNull
    public final TextView tvPayConfirmLimitTitle;

    @NonNull
    public final TextView tvPayConfirmSp;

    @NonNull
    public final TextView tvPayConfirmSpTitle;

    @NonNull
    public final TextView tvPayCourseTiltle;

    @NonNull
    public final TextView tvPayDeduc;

    @NonNull
    public final TextView tvPayName;

    @NonNull
    public final TextView tvPayPerf;

    @NonNull
    public final TextView tvPayReal;

    @NonNull
    public final TextView tvPayStruct;

    @NonNull
    public final TextView tvPayTotal;

    @NonNull
    public final TextView tvPayYun;

    @NonNull
    public final TextView tvPrefTag;

    @NonNull
    public final TextView tvTotalTitle;

    /**
     * Stores its arguments without checks; since nineteen parameters share the TextView type, the
     * argument order in bind must match this list exactly or views end up in the wrong fields with
     * no compile error.
     */
    private ActivityPayConfirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPayConfirm,
            @NonNull TextView tvPayAfter, @NonNull TextView tvPayBefore, @NonNull TextView tvPayCommit,
            @NonNull TextView tvPayConfirmBuyed, @NonNull TextView tvPayConfirmBuyedTitle,
            @NonNull TextView tvPayConfirmLimit, @NonNull TextView tvPayConfirmLimitTitle,
            @NonNull TextView tvPayConfirmSp, @NonNull TextView tvPayConfirmSpTitle,
            @NonNull TextView tvPayCourseTiltle, @NonNull TextView tvPayDeduc,
            @NonNull TextView tvPayName, @NonNull TextView tvPayPerf, @NonNull TextView tvPayReal,
            @NonNull TextView tvPayStruct, @NonNull TextView tvPayTotal, @NonNull TextView tvPayYun,
            @NonNull TextView tvPrefTag, @NonNull TextView tvTotalTitle) {
        this.rootView = rootView;
        this.ivPayConfirm = ivPayConfirm;
        this.tvPayAfter = tvPayAfter;
        this.tvPayBefore = tvPayBefore;
        this.tvPayCommit = tvPayCommit;
        this.tvPayConfirmBuyed = tvPayConfirmBuyed;
        this.tvPayConfirmBuyedTitle = tvPayConfirmBuyedTitle;
        this.tvPayConfirmLimit = tvPayConfirmLimit;
        this.tvPayConfirmLimitTitle = tvPayConfirmLimitTitle;
        this.tvPayConfirmSp = tvPayConfirmSp;
        this.tvPayConfirmSpTitle = tvPayConfirmSpTitle;
        this.tvPayCourseTiltle = tvPayCourseTiltle;
        this.tvPayDeduc = tvPayDeduc;
        this.tvPayName = tvPayName;
        this.tvPayPerf = tvPayPerf;
        this.tvPayReal = tvPayReal;
        this.tvPayStruct = tvPayStruct;
        this.tvPayTotal = tvPayTotal;
        this.tvPayYun = tvPayYun;
        this.tvPrefTag = tvPrefTag;
        this.tvTotalTitle = tvTotalTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root detached and without a container's layout params; the caller must add it
     * itself.
     */
    @NonNull
    public static ActivityPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since the attach step calls addView on it with
     * no check.
     */
    @NonNull
    public static ActivityPayConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but with false keeps root as the layout's top view, which bind
        // needs, while still giving it parent-based layout params.
        View root = inflater.inflate(R.layout.activity_pay_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Because bind runs after the attach, a missing view throws while root is already a child
        // of parent.
        return bind(root);
    }

    /**
     * Works on any tree that holds these ids, such as one inflated elsewhere; rootView itself must
     * be a LinearLayout because the constructor call casts it.
     */
    @NonNull
    public static ActivityPayConfirmBinding bind(@NonNull View rootView) {
        // Keep the id being looked up so a missing view can be named in the exception.
        int id;
        // A break leaves this labeled block at the first null lookup and falls through to the
        // throw; success exits through the return inside, so no id after a failure is searched.
        missingId: {
            // The lookup order fixes which id is reported when several are absent: with both
            // iv_pay_confirm and tv_total_title missing, only iv_pay_confirm is named.
            id = R.id.iv_pay_confirm;
            ImageView ivPayConfirm = ViewBindings.findChildViewById(rootView, id);
            if (ivPayConfirm == null) {
                break missingId;
            }

            id = R.id.tv_pay_after;
            TextView tvPayAfter = ViewBindings.findChildViewById(rootView, id);
            if (tvPayAfter == null) {
                break missingId;
            }

            id = R.id.tv_pay_before;
            TextView tvPayBefore = ViewBindings.findChildViewById(rootView, id);
            if (tvPayBefore == null) {
                break missingId;
            }

            id = R.id.tv_pay_commit;
            TextView tvPayCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvPayCommit == null) {
                break missingId;
            }

            id = R.id.tv_pay_confirm_buyed;
            TextView tvPayConfirmBuyed = ViewBindings.findChildViewById(rootView, id);
            if (tvPayConfirmBuyed == null) {
                break missingId;
            }

            id = R.id.tv_pay_confirm_buyed_title;
            TextView tvPayConfirmBuyedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPayConfirmBuyedTitle == null) {
                break missingId;
            }

            id = R.id.tv_pay_confirm_limit;
            TextView tvPayConfirmLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvPayConfirmLimit == null) {
                break missingId;
            }

            id = R.id.tv_pay_confirm_limit_title;
            TextView tvPayConfirmLimitTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPayConfirmLimitTitle == null) {
                break missingId;
            }

            id = R.id.tv_pay_confirm_sp;
            TextView tvPayConfirmSp = ViewBindings.findChildViewById(rootView, id);
            if (tvPayConfirmSp == null) {
                break missingId;
            }

            id = R.id.tv_pay_confirm_sp_title;
            TextView tvPayConfirmSpTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPayConfirmSpTitle == null) {
                break missingId;
            }

            // Traced case: if only tv_pay_course_tiltle is absent, the ten lookups above it
            // succeed, id is set to R.id.tv_pay_course_tiltle, the lookup returns null, and the
            // break carries that id to the message.
            id = R.id.tv_pay_course_tiltle;
            TextView tvPayCourseTiltle = ViewBindings.findChildViewById(rootView, id);
            if (tvPayCourseTiltle == null) {
                break missingId;
            }

            id = R.id.tv_pay_deduc;
            TextView tvPayDeduc = ViewBindings.findChildViewById(rootView, id);
            if (tvPayDeduc == null) {
                break missingId;
            }

            id = R.id.tv_pay_name;
            TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
            if (tvPayName == null) {
                break missingId;
            }

            id = R.id.tv_pay_perf;
            TextView tvPayPerf = ViewBindings.findChildViewById(rootView, id);
            if (tvPayPerf == null) {
                break missingId;
            }

            id = R.id.tv_pay_real;
            TextView tvPayReal = ViewBindings.findChildViewById(rootView, id);
            if (tvPayReal == null) {
                break missingId;
            }

            id = R.id.tv_pay_struct;
            TextView tvPayStruct = ViewBindings.findChildViewById(rootView, id);
            if (tvPayStruct == null) {
                break missingId;
            }

            id = R.id.tv_pay_total;
            TextView tvPayTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTotal == null) {
                break missingId;
            }

            id = R.id.tv_pay_yun;
            TextView tvPayYun = ViewBindings.findChildViewById(rootView, id);
            if (tvPayYun == null) {
                break missingId;
            }

            id = R.id.tv_pref_tag;
            TextView tvPrefTag = ViewBindings.findChildViewById(rootView, id);
            if (tvPrefTag == null) {
                break missingId;
            }

            id = R.id.tv_total_title;
            TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTitle == null) {
                break missingId;
            }

            // Reached only when all twenty views were found; the LinearLayout cast comes last, so
            // a root of another class fails with ClassCastException only after every child lookup
            // passed.
            return new ActivityPayConfirmBinding((LinearLayout) rootView, ivPayConfirm, tvPayAfter,
                    tvPayBefore, tvPayCommit, tvPayConfirmBuyed, tvPayConfirmBuyedTitle,
                    tvPayConfirmLimit, tvPayConfirmLimitTitle, tvPayConfirmSp, tvPayConfirmSpTitle,
                    tvPayCourseTiltle, tvPayDeduc, tvPayName, tvPayPerf, tvPayReal, tvPayStruct,
                    tvPayTotal, tvPayYun, tvPrefTag, tvTotalTitle);
        }
        // getResourceName yields the full name, package:id/entry, so in the traced case the
        // message ends with id/tv_pay_course_tiltle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
