/*
 * Gives typed access to the video playback screen: a play icon, a back button, a confirm label and
 * a VideoView. inflate builds the layout without attaching it, adds it to parent only when asked,
 * and then delegates to bind. bind resolves the four children in declaration order and creates the
 * binding only if every one is present, so no field of a returned instance is null. Otherwise it
 * throws, naming the first ID it could not find.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PictureActivityVideoPlayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageButton pictureLeftBack;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final VideoView videoView;

    private PictureActivityVideoPlayBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivPlay, @NonNull ImageButton pictureLeftBack,
            @NonNull TextView tvConfirm, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.ivPlay = ivPlay;
        this.pictureLeftBack = pictureLeftBack;
        this.tvConfirm = tvConfirm;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree that the caller attaches later, for example with
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root pointing at the layout's top view; passing the attach flag
        // through would hand bind the parent instead.
        View root = inflater.inflate(R.layout.picture_activity_video_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PictureActivityVideoPlayBinding bind(@NonNull View rootView) {
        int id;
        // The label is a forward jump target: a missing view skips construction and falls through
        // to the error path, and id records which lookup failed.
        missingId: {
            id = R.id.iv_play;
            ImageView ivPlay = rootView.findViewById(id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.pictureLeftBack;
            ImageButton pictureLeftBack = rootView.findViewById(id);
            if (pictureLeftBack == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.video_view;
            // If the view under this ID is not a VideoView, the implicit cast from the generic
            // findViewById result throws a ClassCastException.
            VideoView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            return new PictureActivityVideoPlayBinding((RelativeLayout) rootView, ivPlay,
                    pictureLeftBack, tvConfirm, videoView);
        }
        // Reached only after a break, because the successful path returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
