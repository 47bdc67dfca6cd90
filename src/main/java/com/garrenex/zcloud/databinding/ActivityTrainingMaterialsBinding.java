/*
 * Gives typed access to the twelve child views of the training materials layout, so callers use
 * fields instead of repeated lookups. Both inflate overloads create the layout and pass its root
 * to bind, which can also be called directly on a root inflated elsewhere. bind resolves each ID
 * in a fixed order and stops at the first view it cannot find. The private constructor then stores
 * every reference in a final field, so a binding never changes which views it points at.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ActivityTrainingMaterialsBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the root to FrameLayout, so the layout's top
     * element must be one.
     */
    @NonNull private final FrameLayout rootView;
    @NonNull public final TextView attachmentCount;
    @NonNull public final TextView certificateCount;
    @NonNull public final TextView descriptionValue;
    @NonNull public final LinearLayout materialContent;
    @NonNull public final TextView materialError;
    @NonNull public final LinearLayout materialErrorArea;
    @NonNull public final TextView materialLoading;
    @NonNull public final TextView materialRetry;
    @NonNull public final TextView openMaterialsButton;
    @NonNull public final TextView photoCount;
    @NonNull public final ImageView sheetClose;
    @NonNull public final LinearLayout sheetContainer;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling it.
     */
    private ActivityTrainingMaterialsBinding(@NonNull FrameLayout rootView, @NonNull TextView attachmentCount, @NonNull TextView certificateCount, @NonNull TextView descriptionValue, @NonNull LinearLayout materialContent, @NonNull TextView materialError, @NonNull LinearLayout materialErrorArea, @NonNull TextView materialLoading, @NonNull TextView materialRetry, @NonNull TextView openMaterialsButton, @NonNull TextView photoCount, @NonNull ImageView sheetClose, @NonNull LinearLayout sheetContainer) {
        this.rootView = rootView;
        this.attachmentCount = attachmentCount;
        this.certificateCount = certificateCount;
        this.descriptionValue = descriptionValue;
        this.materialContent = materialContent;
        this.materialError = materialError;
        this.materialErrorArea = materialErrorArea;
        this.materialLoading = materialLoading;
        this.materialRetry = materialRetry;
        this.openMaterialsButton = openMaterialsButton;
        this.photoCount = photoCount;
        this.sheetClose = sheetClose;
        this.sheetContainer = sheetContainer;
    }

    /**
     * Narrows ViewBinding's View return type to FrameLayout, so callers get the concrete container
     * without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() { return rootView; }

    @NonNull
    public static ActivityTrainingMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the inflater has no container to build layout params from, so
        // the root's own layout width and height attributes are not turned into params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrainingMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because inflate would otherwise return the parent
        // instead of the layout root, and bind needs the root; a non-null parent still supplies
        // the root's layout params.
        View root = inflater.inflate(R.layout.activity_training_materials, parent, false);
        // Passing true requires a non-null parent, because addView is called on it without a
        // check.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityTrainingMaterialsBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break it still names the view that was not
        // found.
        int id;
        // A break out of this labeled block skips the return and falls through to the error path,
        // so one missing view abandons the whole bind.
        missingId: {
            // Lookups run in this order and stop at the first miss: if attachment_count and
            // certificate_count resolve but description_value does not, id stays at
            // R.id.description_value and the exception names that view.
            id = R.id.attachment_count;
            TextView attachmentCount = ViewBindings.findChildViewById(rootView, id);
            if (attachmentCount == null) break missingId;
            id = R.id.certificate_count;
            TextView certificateCount = ViewBindings.findChildViewById(rootView, id);
            if (certificateCount == null) break missingId;
            id = R.id.description_value;
            TextView descriptionValue = ViewBindings.findChildViewById(rootView, id);
            if (descriptionValue == null) break missingId;
            id = R.id.material_content;
            LinearLayout materialContent = ViewBindings.findChildViewById(rootView, id);
            if (materialContent == null) break missingId;
            id = R.id.material_error;
            TextView materialError = ViewBindings.findChildViewById(rootView, id);
            if (materialError == null) break missingId;
            id = R.id.material_error_area;
            LinearLayout materialErrorArea = ViewBindings.findChildViewById(rootView, id);
            if (materialErrorArea == null) break missingId;
            id = R.id.material_loading;
            TextView materialLoading = ViewBindings.findChildViewById(rootView, id);
            if (materialLoading == null) break missingId;
            id = R.id.material_retry;
            TextView materialRetry = ViewBindings.findChildViewById(rootView, id);
            if (materialRetry == null) break missingId;
            id = R.id.open_materials_button;
            TextView openMaterialsButton = ViewBindings.findChildViewById(rootView, id);
            if (openMaterialsButton == null) break missingId;
            id = R.id.photo_count;
            TextView photoCount = ViewBindings.findChildViewById(rootView, id);
            if (photoCount == null) break missingId;
            id = R.id.sheet_close;
            ImageView sheetClose = ViewBindings.findChildViewById(rootView, id);
            if (sheetClose == null) break missingId;
            id = R.id.sheet_container;
            LinearLayout sheetContainer = ViewBindings.findChildViewById(rootView, id);
            if (sheetContainer == null) break missingId;
            // Reached only when all twelve lookups succeed; the cast still throws
            // ClassCastException if the root is not a FrameLayout.
            return new ActivityTrainingMaterialsBinding((FrameLayout) rootView, attachmentCount, certificateCount, descriptionValue, materialContent, materialError, materialErrorArea, materialLoading, materialRetry, openMaterialsButton, photoCount, sheetClose, sheetContainer);
        }
        // Converts the numeric ID into its package:type/entry resource name, so the message shows
        // the view's layout name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that does not match this binding ends in this exception, and no partly built
        // binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
