/*
 * Gives typed access to the camera view layout: a PreviewView, a CaptureLayout, flash and switch
 * icons, a PhotoView for still previews and a TextureView for video playback. Unlike a detached
 * binding, inflate adds the layout's views directly to the given parent and binds against that
 * parent, so the caller's ViewGroup becomes the root. bind finds all six children by ID and throws
 * at the first missing one. A returned instance therefore always holds all six views.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;
import com.luck.picture.lib.camera.view.CaptureLayout;
import com.yh.photoview.PhotoView;

public final class PictureCameraViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final PreviewView cameraPreviewView;

    @NonNull
    public final CaptureLayout captureLayout;

    @NonNull
    public final ImageView imageFlash;

    @NonNull
    public final PhotoView imagePreview;

    @NonNull
    public final ImageView imageSwitch;

    @NonNull
    public final TextureView videoPlayPreview;

    private PictureCameraViewBinding(@NonNull View rootView,
            @NonNull PreviewView cameraPreviewView, @NonNull CaptureLayout captureLayout,
            @NonNull ImageView imageFlash, @NonNull PhotoView imagePreview,
            @NonNull ImageView imageSwitch, @NonNull TextureView videoPlayPreview) {
        this.rootView = rootView;
        this.cameraPreviewView = cameraPreviewView;
        this.captureLayout = captureLayout;
        this.imageFlash = imageFlash;
        this.imagePreview = imagePreview;
        this.imageSwitch = imageSwitch;
        this.videoPlayPreview = videoPlayPreview;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Only this two-argument inflate exists, because the content has to go into an existing
     * ViewGroup.
     */
    @NonNull
    public static PictureCameraViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is required: the layout is always attached to it, and it is then the tree that
        // bind searches.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent; the return value is not
        // used, since the lookups run on parent.
        inflater.inflate(R.layout.picture_camera_view, parent);
        return bind(parent);
    }

    @NonNull
    public static PictureCameraViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run over the given root and its descendants; a break leaves id set to the view
        // that was not found.
        missingId: {
            id = R.id.cameraPreviewView;
            PreviewView cameraPreviewView = rootView.findViewById(id);
            if (cameraPreviewView == null) {
                break missingId;
            }

            id = R.id.capture_layout;
            CaptureLayout captureLayout = rootView.findViewById(id);
            if (captureLayout == null) {
                break missingId;
            }

            id = R.id.image_flash;
            ImageView imageFlash = rootView.findViewById(id);
            if (imageFlash == null) {
                break missingId;
            }

            id = R.id.image_preview;
            PhotoView imagePreview = rootView.findViewById(id);
            if (imagePreview == null) {
                break missingId;
            }

            id = R.id.image_switch;
            ImageView imageSwitch = rootView.findViewById(id);
            if (imageSwitch == null) {
                break missingId;
            }

            id = R.id.video_play_preview;
            TextureView videoPlayPreview = rootView.findViewById(id);
            if (videoPlayPreview == null) {
                break missingId;
            }

            // rootView is passed through unchanged, so getRoot returns the parent given to inflate
            // or the view given to bind.
            return new PictureCameraViewBinding(rootView, cameraPreviewView, captureLayout,
                    imageFlash, imagePreview, imageSwitch, videoPlayPreview);
        }
        // Reached only from a break; the message carries the resource name of the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
