/*
 * Holds typed references to the ten views of the yh_record_camera_view layout. inflate adds the
 * layout's views straight into the given parent and then binds against that parent, so the parent
 * itself becomes the root. bind looks up every view by id under the root and returns a binding
 * holding them all, or throws if any one is absent. A layout edit that drops an id therefore fails
 * at bind time rather than later, when the view is used.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;
import com.luck.picture.lib.camera.view.CaptureLayout;

public final class YhRecordCameraViewBinding implements ViewBinding {
    /**
     * The view all lookups were made under; after inflate this is the parent passed in, not a view
     * created by the inflater.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView btnRecordDelete;

    @NonNull
    public final CaptureLayout captureLayout;

    @NonNull
    public final LinearLayout flPreview;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final ImageView imageFlash;

    @NonNull
    public final ImageView imageSwitch;

    @NonNull
    public final LinearLayout recordBottomLayout;

    /**
     * Declared as an ImageView despite its tv prefix; the found view is cast to this type, so the
     * layout must use an ImageView for this id.
     */
    @NonNull
    public final ImageView tvRecordDone;

    @NonNull
    public final TextView tvRecordTime;

    @NonNull
    public final TextureView videoPlayPreview;

    private YhRecordCameraViewBinding(@NonNull View rootView, @NonNull TextView btnRecordDelete,
            @NonNull CaptureLayout captureLayout, @NonNull LinearLayout flPreview,
            @NonNull ImageView imageClose, @NonNull ImageView imageFlash,
            @NonNull ImageView imageSwitch, @NonNull LinearLayout recordBottomLayout,
            @NonNull ImageView tvRecordDone, @NonNull TextView tvRecordTime,
            @NonNull TextureView videoPlayPreview) {
        this.rootView = rootView;
        this.btnRecordDelete = btnRecordDelete;
        this.captureLayout = captureLayout;
        this.flPreview = flPreview;
        this.imageClose = imageClose;
        this.imageFlash = imageFlash;
        this.imageSwitch = imageSwitch;
        this.recordBottomLayout = recordBottomLayout;
        this.tvRecordDone = tvRecordDone;
        this.tvRecordTime = tvRecordTime;
        this.videoPlayPreview = videoPlayPreview;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static YhRecordCameraViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent is checked even though it is annotated non-null, because the layout is
        // attached directly to it; a null parent fails here with the message parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent this overload attaches the inflated views to parent, so the root
        // to bind is parent itself rather than the returned view.
        inflater.inflate(R.layout.yh_record_camera_view, parent);
        return bind(parent);
    }

    @NonNull
    public static YhRecordCameraViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before looking it up, so when a lookup returns null and breaks
        // out of the labelled block, id still names the missing view and the error below can
        // report it. Lookups run in declaration order, so only the first missing view is reported.
        missingId: {
            id = R.id.btn_record_delete;
            TextView btnRecordDelete = rootView.findViewById(id);
            if (btnRecordDelete == null) {
                break missingId;
            }

            id = R.id.capture_layout;
            CaptureLayout captureLayout = rootView.findViewById(id);
            if (captureLayout == null) {
                break missingId;
            }

            id = R.id.fl_preview;
            LinearLayout flPreview = rootView.findViewById(id);
            if (flPreview == null) {
                break missingId;
            }

            id = R.id.image_close;
            ImageView imageClose = rootView.findViewById(id);
            if (imageClose == null) {
                break missingId;
            }

            id = R.id.image_flash;
            ImageView imageFlash = rootView.findViewById(id);
            if (imageFlash == null) {
                break missingId;
            }

            id = R.id.image_switch;
            ImageView imageSwitch = rootView.findViewById(id);
            if (imageSwitch == null) {
                break missingId;
            }

            id = R.id.record_bottom_layout;
            LinearLayout recordBottomLayout = rootView.findViewById(id);
            if (recordBottomLayout == null) {
                break missingId;
            }

            id = R.id.tv_record_done;
            ImageView tvRecordDone = rootView.findViewById(id);
            if (tvRecordDone == null) {
                break missingId;
            }

            id = R.id.tv_record_time;
            TextView tvRecordTime = rootView.findViewById(id);
            if (tvRecordTime == null) {
                break missingId;
            }

            id = R.id.video_play_preview;
            TextureView videoPlayPreview = rootView.findViewById(id);
            if (videoPlayPreview == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view.
            return new YhRecordCameraViewBinding(rootView, btnRecordDelete, captureLayout,
                    flPreview, imageClose, imageFlash, imageSwitch, recordBottomLayout, tvRecordDone,
                    tvRecordTime, videoPlayPreview);
        }
        // Turns the numeric id into its resource name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
