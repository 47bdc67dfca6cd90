/*
 * Builds the item_training_stage row and exposes its four TextViews. inflate creates the tree from
 * that layout and forwards its root to bind. bind finds each view by id and stores them with the
 * root in final fields for callers to fill. A missing id stops bind with an exception that names
 * the first absent view.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemTrainingStageBinding implements ViewBinding {
    @NonNull
    public final TextView stageCode;

    @NonNull
    public final TextView stageDescription;

    @NonNull
    public final TextView stageName;

    @NonNull
    public final TextView stageStatus;

    /**
     * Returned by getRoot. It is set from a cast in bind, so the layout's top element must be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    private ItemTrainingStageBinding(@NonNull LinearLayout rootView,
            @NonNull TextView stageCode, @NonNull TextView stageDescription,
            @NonNull TextView stageName, @NonNull TextView stageStatus) {
        this.rootView = rootView;
        this.stageCode = stageCode;
        this.stageDescription = stageDescription;
        this.stageName = stageName;
        this.stageStatus = stageStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrainingStageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrainingStageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. Adding the view is a
        // separate step, so the returned binding always wraps the row itself. attachToParent set
        // to true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_training_stage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrainingStageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.stage_code;
            TextView stageCode = ViewBindings.findChildViewById(rootView, id);
            if (stageCode == null) {
                // Example: if stage_code exists but stage_description is missing, the break leaves
                // id set to stage_description, and the thrown message names that id.
                break missingId;
            }

            id = R.id.stage_description;
            TextView stageDescription = ViewBindings.findChildViewById(rootView, id);
            if (stageDescription == null) {
                break missingId;
            }

            id = R.id.stage_name;
            TextView stageName = ViewBindings.findChildViewById(rootView, id);
            if (stageName == null) {
                break missingId;
            }

            id = R.id.stage_status;
            TextView stageStatus = ViewBindings.findChildViewById(rootView, id);
            if (stageStatus == null) {
                break missingId;
            }

            // All four views were found at this point, so the binding never holds a null field.
            return new ItemTrainingStageBinding((LinearLayout) rootView, stageCode,
                    stageDescription, stageName, stageStatus);
        }
        // The message is built from the resource name, not the raw integer id, so it reads as
        // package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
