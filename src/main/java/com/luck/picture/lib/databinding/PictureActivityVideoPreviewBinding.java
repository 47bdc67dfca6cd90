/*
 * Gives typed access to the video preview screen: a back button, a count label and a
 * PreviewViewPager. inflate creates the layout detached and optionally adds it to a parent; bind
 * then resolves the three children by ID. Any child that cannot be found aborts binding with a
 * NullPointerException naming that ID. A returned instance therefore always has all three fields
 * set.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.PreviewViewPager;

public final class PictureActivityVideoPreviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton leftBack;

    @NonNull
    public final TextView pictureNum;

    @NonNull
    public final PreviewViewPager previewPager;

    private PictureActivityVideoPreviewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton leftBack, @NonNull TextView pictureNum,
            @NonNull PreviewViewPager previewPager) {
        this.rootView = rootView;
        this.leftBack = leftBack;
        this.pictureNum = pictureNum;
        this.previewPager = previewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that inflate returns the layout root; it is added to parent manually
        // below only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.picture_activity_video_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PictureActivityVideoPreviewBinding bind(@NonNull View rootView) {
        int id;
        // The three lookups run in a fixed order, so with two views absent only the earlier one,
        // in this order, is reported.
        missingId: {
            id = R.id.left_back;
            ImageButton leftBack = rootView.findViewById(id);
            if (leftBack == null) {
                break missingId;
            }

            id = R.id.picture_num;
            TextView pictureNum = rootView.findViewById(id);
            if (pictureNum == null) {
                break missingId;
            }

            id = R.id.preview_pager;
            PreviewViewPager previewPager = rootView.findViewById(id);
            if (previewPager == null) {
                break missingId;
            }

            // Reached only when every lookup found a view; the root itself comes straight from the
            // argument.
            return new PictureActivityVideoPreviewBinding((RelativeLayout) rootView, leftBack,
                    pictureNum, previewPager);
        }
        // id holds the value set just before the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
