/*
 * Binds the activity_lb_sign_upload layout to typed fields: an ImageView, a RoundBgTextView, a
 * RecyclerView and a StatusBar, all looked up under a ConstraintLayout root. inflate creates the
 * view tree and hands it to bind. bind checks the four IDs in a fixed order and constructs the
 * binding only when each lookup returned a view. Otherwise it throws a NullPointerException with
 * the name of the first absent ID.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivityLbSignUploadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLbBack;

    @NonNull
    public final RoundBgTextView rtvLbConfirm;

    /**
     * Holds no items until a caller sets a layout manager and an adapter on it.
     */
    @NonNull
    public final RecyclerView rvLbUpload;

    @NonNull
    public final StatusBar sbLbUpload;

    /**
     * Reached only from bind once all four views were found, which keeps every public field
     * non-null.
     */
    private ActivityLbSignUploadBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivLbBack, @NonNull RoundBgTextView rtvLbConfirm,
            @NonNull RecyclerView rvLbUpload, @NonNull StatusBar sbLbUpload) {
        this.rootView = rootView;
        this.ivLbBack = ivLbBack;
        this.rtvLbConfirm = rtvLbConfirm;
        this.rvLbUpload = rvLbUpload;
        this.sbLbUpload = sbLbUpload;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLbSignUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLbSignUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false together with the parent lets the root take layout parameters for that
        // parent without being attached yet. Attaching happens on the next line, and only when
        // asked.
        View root = inflater.inflate(R.layout.activity_lb_sign_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLbSignUploadBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks out here with id set to that lookup's ID. For instance, an
        // absent rv_lb_upload stops the search before sb_lb_upload is checked.
        missingId: {
            id = R.id.iv_lb_back;
            ImageView ivLbBack = ViewBindings.findChildViewById(rootView, id);
            if (ivLbBack == null) {
                break missingId;
            }

            id = R.id.rtv_lb_confirm;
            RoundBgTextView rtvLbConfirm = ViewBindings.findChildViewById(rootView, id);
            if (rtvLbConfirm == null) {
                break missingId;
            }

            id = R.id.rv_lb_upload;
            RecyclerView rvLbUpload = ViewBindings.findChildViewById(rootView, id);
            if (rvLbUpload == null) {
                break missingId;
            }

            id = R.id.sb_lb_upload;
            StatusBar sbLbUpload = ViewBindings.findChildViewById(rootView, id);
            if (sbLbUpload == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ActivityLbSignUploadBinding((ConstraintLayout) rootView, ivLbBack,
                    rtvLbConfirm, rvLbUpload, sbLbUpload);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
