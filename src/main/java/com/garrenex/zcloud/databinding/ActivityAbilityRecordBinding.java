/*
 * Holds direct references to the views of the activity_ability_record layout, so callers reach
 * them without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing tree to bind. Both routes end in bind, which finds each of the
 * seven required children and builds the object only when all of them are present. The layout's
 * root must be a ConstraintLayout, and getRoot hands it back so it can be used as the content
 * view.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.ScoreBillBgView;

public final class ActivityAbilityRecordBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot; it is the same view object that was passed to
     * bind.
     */
    private final ConstraintLayout rootView;


    /**
     * Every public view field is final and is non-null once construction succeeds, because bind
     * throws instead of building the object when any lookup returns null.
     */
    public final ScoreBillBgView ivAbBg;


    public final ProgressLayout plRecord;


    public final PullLayout pullRecord;


    public final RecyclerView rvRecord;


    public final TitleBarView tbvAbRecord;


    public final TextView tvAbRecordName;


    public final TextView tvAbRecordNote;

    private ActivityAbilityRecordBinding(ConstraintLayout rootView,

            ScoreBillBgView ivAbBg,

            ProgressLayout plRecord,

            PullLayout pullRecord,

            RecyclerView rvRecord,

            TitleBarView tbvAbRecord,

            TextView tvAbRecordName,

            TextView tvAbRecordNote) {
        this.rootView = rootView;
        this.ivAbBg = ivAbBg;
        this.plRecord = plRecord;
        this.pullRecord = pullRecord;
        this.rvRecord = rvRecord;
        this.tbvAbRecord = tbvAbRecord;
        this.tvAbRecordName = tvAbRecordName;
        this.tvAbRecordNote = tvAbRecordNote;
    }

    @Override

    public ConstraintLayout getRoot() {
        return rootView;
    }


    public static ActivityAbilityRecordBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root's layout attributes are not turned into layout params
        // and the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }


    public static ActivityAbilityRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // params and the inflated root is what gets returned. Calling with attachToParent true and
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_ability_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static ActivityAbilityRecordBinding bind(View rootView) {

        int id;
        // The labelled block sends every failed lookup to one error path. id is set before each
        // lookup, so after a break it names the first child that was not found, in lookup order.
        missingId:
        {
            id = R.id.iv_ab_bg;
            ScoreBillBgView ivAbBg = (ScoreBillBgView) ViewBindings.findChildViewById(rootView, id);
            if (ivAbBg == null) {
                break missingId;
            }

            id = R.id.pl_record;
            ProgressLayout plRecord = (ProgressLayout) ViewBindings.findChildViewById(rootView, id);
            if (plRecord == null) {
                break missingId;
            }

            id = R.id.pull_record;
            PullLayout pullRecord = (PullLayout) ViewBindings.findChildViewById(rootView, id);
            if (pullRecord == null) {
                break missingId;
            }

            id = R.id.rv_record;
            RecyclerView rvRecord = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvRecord == null) {
                break missingId;
            }

            id = R.id.tbv_ab_record;
            TitleBarView tbvAbRecord = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (tbvAbRecord == null) {
                break missingId;
            }

            id = R.id.tv_ab_record_name;
            TextView tvAbRecordName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAbRecordName == null) {
                break missingId;
            }

            id = R.id.tv_ab_record_note;
            TextView tvAbRecordNote = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAbRecordNote == null) {
                break missingId;
            }

            return new ActivityAbilityRecordBinding((ConstraintLayout) rootView, ivAbBg, plRecord,
                    pullRecord, rvRecord, tbvAbRecord, tvAbRecordName, tvAbRecordNote);
        }
        // Example: if iv_ab_bg is found but pl_record is not, id still holds R.id.pl_record, and
        // the message ends with a resource name of the form package:id/pl_record.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
