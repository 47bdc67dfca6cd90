/*
 * Binds fragment_lesson_ability_need_check, rooted at a LinearLayout, to typed references for
 * eleven descendants: a search EditText, a delete ImageView, a button row, a ProgressLayout, a
 * PullLayout, a RecyclerView and five TextViews. inflate builds the tree and hands its root to
 * bind. bind checks the ids in a fixed order, and either returns a holder with every field
 * non-null or throws NullPointerException naming the first id not found. The id for the cancel
 * TextView comes from a different R class than the rest.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.zcloud.R;

public final class FragmentLessonAbilityNeedCheckBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to that class before building the holder.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llMiddleButtons;

    @NonNull
    public final ProgressLayout plLbSearch;

    @NonNull
    public final PullLayout pullAbBrief;

    @NonNull
    public final RecyclerView rvAbBrief;

    @NonNull
    public final TextView tvBriefContact;

    /**
     * Its id is taken from com.zy.ontt.R rather than this package's R, so the layout's view must
     * carry the id that class defines.
     */
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCheckRecord;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvTip;

    /**
     * Arguments arrive in the same order bind passes them. The five trailing TextViews share a
     * type, so reordering them would compile yet mix up which field refers to which view.
     */
    private FragmentLessonAbilityNeedCheckBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
                                                  @NonNull ImageView ivDelete,
                                                  @NonNull LinearLayout llMiddleButtons,
                                                  @NonNull ProgressLayout plLbSearch,
                                                  @NonNull PullLayout pullAbBrief, @NonNull RecyclerView rvAbBrief,
                                                  @NonNull TextView tvBriefContact, @NonNull TextView tvCancel,
                                                  @NonNull TextView tvCheckRecord, @NonNull TextView tvSearch,
                                                  @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivDelete = ivDelete;
        this.llMiddleButtons = llMiddleButtons;
        this.plLbSearch = plLbSearch;
        this.pullAbBrief = pullAbBrief;
        this.rvAbBrief = rvAbBrief;
        this.tvBriefContact = tvBriefContact;
        this.tvCancel = tvCancel;
        this.tvCheckRecord = tvCheckRecord;
        this.tvSearch = tvSearch;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLessonAbilityNeedCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLessonAbilityNeedCheckBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; attaching happens below so the returned view is
        // the layout root that bind expects.
        View root = inflater.inflate(R.layout.fragment_lesson_ability_need_check, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLessonAbilityNeedCheckBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        missingId:
        {
            // First of eleven lookups, which stop at the first miss. With etSearch present but
            // ivDelete absent, the error names ivDelete, and nothing after it is checked.
            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            // The button row is bound as a LinearLayout; a view with this id of another class
            // fails the unchecked cast with ClassCastException.
            id = R.id.llMiddleButtons;
            LinearLayout llMiddleButtons = ViewBindings.findChildViewById(rootView, id);
            if (llMiddleButtons == null) {
                break missingId;
            }

            id = R.id.pl_lb_search;
            ProgressLayout plLbSearch = ViewBindings.findChildViewById(rootView, id);
            if (plLbSearch == null) {
                break missingId;
            }

            id = R.id.pull_ab_brief;
            PullLayout pullAbBrief = ViewBindings.findChildViewById(rootView, id);
            if (pullAbBrief == null) {
                break missingId;
            }

            id = R.id.rv_ab_brief;
            RecyclerView rvAbBrief = ViewBindings.findChildViewById(rootView, id);
            if (rvAbBrief == null) {
                break missingId;
            }

            id = R.id.tvBriefContact;
            TextView tvBriefContact = ViewBindings.findChildViewById(rootView, id);
            if (tvBriefContact == null) {
                break missingId;
            }

            // Uses the com.zy.ontt.R constant. A miss here takes the same break path, so id holds
            // this constant when the message is built.
            id = com.zy.ontt.R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvCheckRecord;
            TextView tvCheckRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckRecord == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout at the top of the layout; any other type throws
            // ClassCastException after all lookups pass.
            return new FragmentLessonAbilityNeedCheckBinding((LinearLayout) rootView, etSearch, ivDelete,
                    llMiddleButtons, plLbSearch, pullAbBrief, rvAbBrief, tvBriefContact, tvCancel, tvCheckRecord,
                    tvSearch, tvTip);
        }
        // id still holds the lookup that returned null, and getResourceName converts it into the
        // name shown in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
