/*
 * Binds the seventeen child views of the training notice layout, including an EditText for a
 * free-text reason and a ProgressLayout from an external library. Control runs from either inflate
 * overload into bind, which looks up IDs in alphabetical order of their names. bind breaks to a
 * single error path at the first ID it cannot find. Only when every view is found does the private
 * constructor store the references in final public fields.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.zcloud.R;

public final class ActivityTrainingNoticeBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; bind casts the supplied root to FrameLayout, so the
     * notice layout must have one at its top.
     */
    @NonNull private final FrameLayout rootView;
    @NonNull public final TextView cannotAttendButton;
    /**
     * The field is final, so it always refers to the same EditText, but the text inside it stays
     * editable and is read from the view each time.
     */
    @NonNull public final EditText cannotAttendReason;
    @NonNull public final TextView confirmButton;
    @NonNull public final TextView confirmStatus;
    @NonNull public final TextView mandatoryValue;
    @NonNull public final TextView nearestSchedule;
    @NonNull public final TextView noticeContent;
    @NonNull public final TextView noticeDeadline;
    /**
     * Typed as the library's ProgressLayout, so the view at notice_progress_layout must be that
     * class or a subclass for bind to succeed.
     */
    @NonNull public final ProgressLayout noticeProgressLayout;
    @NonNull public final TextView projectOwner;
    @NonNull public final TextView projectPeriod;
    @NonNull public final TextView reasonLabel;
    /**
     * sheet_close and sheet_container are also used by the materials layout; lookups search only
     * under the root given to bind, so each binding gets the views from its own tree.
     */
    @NonNull public final ImageView sheetClose;
    @NonNull public final LinearLayout sheetContainer;
    @NonNull public final TextView targetAudience;
    @NonNull public final TextView trainingMode;
    @NonNull public final TextView trainingType;

    /**
     * Receives views that bind has already checked for null, so it only assigns them; field order
     * matches parameter order.
     */
    private ActivityTrainingNoticeBinding(@NonNull FrameLayout rootView, @NonNull TextView cannotAttendButton, @NonNull EditText cannotAttendReason, @NonNull TextView confirmButton, @NonNull TextView confirmStatus, @NonNull TextView mandatoryValue, @NonNull TextView nearestSchedule, @NonNull TextView noticeContent, @NonNull TextView noticeDeadline, @NonNull ProgressLayout noticeProgressLayout, @NonNull TextView projectOwner, @NonNull TextView projectPeriod, @NonNull TextView reasonLabel, @NonNull ImageView sheetClose, @NonNull LinearLayout sheetContainer, @NonNull TextView targetAudience, @NonNull TextView trainingMode, @NonNull TextView trainingType) {
        this.rootView = rootView;
        this.cannotAttendButton = cannotAttendButton;
        this.cannotAttendReason = cannotAttendReason;
        this.confirmButton = confirmButton;
        this.confirmStatus = confirmStatus;
        this.mandatoryValue = mandatoryValue;
        this.nearestSchedule = nearestSchedule;
        this.noticeContent = noticeContent;
        this.noticeDeadline = noticeDeadline;
        this.noticeProgressLayout = noticeProgressLayout;
        this.projectOwner = projectOwner;
        this.projectPeriod = projectPeriod;
        this.reasonLabel = reasonLabel;
        this.sheetClose = sheetClose;
        this.sheetContainer = sheetContainer;
        this.targetAudience = targetAudience;
        this.trainingMode = trainingMode;
        this.trainingType = trainingType;
    }

    /**
     * Returns the same FrameLayout that was passed to bind, with the narrower type rather than
     * plain View.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() { return rootView; }

    @NonNull
    public static ActivityTrainingNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root that the caller must attach itself, for example as the activity
        // content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrainingNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when attachToParent is true, because attaching inside
        // inflate would make it return the parent instead of this layout's root.
        View root = inflater.inflate(R.layout.activity_training_notice, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) parent.addView(root);
        // Passes the fresh root to bind, so a layout missing any required ID fails here rather
        // than later when a field is used.
        return bind(root);
    }

    @NonNull
    public static ActivityTrainingNoticeBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when control leaves the labeled block early it still
        // holds the ID that failed.
        int id;
        // A break from this block skips the return below and reaches the exception, so the first
        // missing view stops all later lookups.
        missingId: {
            // With cannot_attend_button present but cannot_attend_reason absent, the break happens
            // with id equal to R.id.cannot_attend_reason, and the message names that entry.
            id = R.id.cannot_attend_button;
            TextView cannotAttendButton = ViewBindings.findChildViewById(rootView, id);
            if (cannotAttendButton == null) break missingId;
            id = R.id.cannot_attend_reason;
            EditText cannotAttendReason = ViewBindings.findChildViewById(rootView, id);
            if (cannotAttendReason == null) break missingId;
            id = R.id.confirm_button;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) break missingId;
            id = R.id.confirm_status;
            TextView confirmStatus = ViewBindings.findChildViewById(rootView, id);
            if (confirmStatus == null) break missingId;
            id = R.id.mandatory_value;
            TextView mandatoryValue = ViewBindings.findChildViewById(rootView, id);
            if (mandatoryValue == null) break missingId;
            id = R.id.nearest_schedule;
            TextView nearestSchedule = ViewBindings.findChildViewById(rootView, id);
            if (nearestSchedule == null) break missingId;
            id = R.id.notice_content;
            TextView noticeContent = ViewBindings.findChildViewById(rootView, id);
            if (noticeContent == null) break missingId;
            id = R.id.notice_deadline;
            TextView noticeDeadline = ViewBindings.findChildViewById(rootView, id);
            if (noticeDeadline == null) break missingId;
            id = R.id.notice_progress_layout;
            // findChildViewById is generic, so the assignment casts to ProgressLayout; a different
            // view class at this ID throws ClassCastException here instead of taking the
            // missing-view path.
            ProgressLayout noticeProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (noticeProgressLayout == null) break missingId;
            id = R.id.project_owner;
            TextView projectOwner = ViewBindings.findChildViewById(rootView, id);
            if (projectOwner == null) break missingId;
            id = R.id.project_period;
            TextView projectPeriod = ViewBindings.findChildViewById(rootView, id);
            if (projectPeriod == null) break missingId;
            id = R.id.reason_label;
            TextView reasonLabel = ViewBindings.findChildViewById(rootView, id);
            if (reasonLabel == null) break missingId;
            id = R.id.sheet_close;
            ImageView sheetClose = ViewBindings.findChildViewById(rootView, id);
            if (sheetClose == null) break missingId;
            id = R.id.sheet_container;
            LinearLayout sheetContainer = ViewBindings.findChildViewById(rootView, id);
            if (sheetContainer == null) break missingId;
            id = R.id.target_audience;
            TextView targetAudience = ViewBindings.findChildViewById(rootView, id);
            if (targetAudience == null) break missingId;
            id = R.id.training_mode;
            TextView trainingMode = ViewBindings.findChildViewById(rootView, id);
            if (trainingMode == null) break missingId;
            id = R.id.training_type;
            TextView trainingType = ViewBindings.findChildViewById(rootView, id);
            if (trainingType == null) break missingId;
            // Runs only after all seventeen lookups succeed; the root cast fails with
            // ClassCastException if the root is not a FrameLayout.
            return new ActivityTrainingNoticeBinding((FrameLayout) rootView, cannotAttendButton, cannotAttendReason, confirmButton, confirmStatus, mandatoryValue, nearestSchedule, noticeContent, noticeDeadline, noticeProgressLayout, projectOwner, projectPeriod, reasonLabel, sheetClose, sheetContainer, targetAudience, trainingMode, trainingType);
        }
        // Resolves the failed numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a layout that does not match this binding as a NullPointerException, so no
        // binding with null fields is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
