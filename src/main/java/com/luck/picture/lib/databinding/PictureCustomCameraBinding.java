/*
 * Gives typed access to the custom camera screen, which holds two camera views: a CustomCameraView
 * and a YHCustomCameraView. inflate builds the screen detached, attaches it only on request, and
 * then calls bind. bind resolves the two views by ID in order and builds the binding only if both
 * are found; otherwise it throws with the missing ID's resource name.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;
import com.luck.picture.lib.camera.CustomCameraView;
import com.luck.picture.lib.camera.YHCustomCameraView;

public final class PictureCustomCameraBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomCameraView cameraView;

    @NonNull
    public final YHCustomCameraView yhCameraView;

    private PictureCustomCameraBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomCameraView cameraView, @NonNull YHCustomCameraView yhCameraView) {
        this.rootView = rootView;
        this.cameraView = cameraView;
        this.yhCameraView = yhCameraView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureCustomCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller places the tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureCustomCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is built unattached and added by hand below; with attachToParent true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.picture_custom_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PictureCustomCameraBinding bind(@NonNull View rootView) {
        int id;
        // If cameraView is absent, binding stops here and yhCameraView is never looked up; id then
        // names cameraView.
        missingId: {
            id = R.id.cameraView;
            CustomCameraView cameraView = rootView.findViewById(id);
            if (cameraView == null) {
                break missingId;
            }

            id = R.id.yhCameraView;
            YHCustomCameraView yhCameraView = rootView.findViewById(id);
            if (yhCameraView == null) {
                break missingId;
            }

            // Both camera views were found; a binding is never built with only one of them.
            return new PictureCustomCameraBinding((RelativeLayout) rootView, cameraView,
                    yhCameraView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
