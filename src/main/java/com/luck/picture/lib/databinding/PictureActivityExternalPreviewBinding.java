/*
 * Gives typed access to the views of the external preview screen: a delete button, a back button,
 * a title, a PreviewViewPager and a title bar. Callers either inflate the layout, which builds a
 * detached view tree and passes it to bind, or call bind on a tree they already have. bind looks
 * up each required child by ID in a fixed order and throws at the first one it cannot find. A
 * returned instance therefore always holds all five views, and getRoot returns the RelativeLayout
 * that the lookups started from.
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

public final class PictureActivityExternalPreviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton ibDelete;

    @NonNull
    public final ImageButton leftBack;

    @NonNull
    public final TextView pictureTitle;

    @NonNull
    public final PreviewViewPager previewPager;

    @NonNull
    public final RelativeLayout titleBar;

    private PictureActivityExternalPreviewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton ibDelete, @NonNull ImageButton leftBack,
            @NonNull TextView pictureTitle, @NonNull PreviewViewPager previewPager,
            @NonNull RelativeLayout titleBar) {
        this.rootView = rootView;
        this.ibDelete = ibDelete;
        this.leftBack = leftBack;
        this.pictureTitle = pictureTitle;
        this.previewPager = previewPager;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureActivityExternalPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent, so the inflater applies no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureActivityExternalPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that bind receives the layout's own root, not the parent;
        // attaching is done by hand below. When attachToParent is true, parent must be non-null,
        // or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.picture_activity_external_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PictureActivityExternalPreviewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the ID that was just
        // searched, so the error below names that exact view. findViewById searches rootView and
        // all of its descendants.
        missingId: {
            id = R.id.ib_delete;
            ImageButton ibDelete = rootView.findViewById(id);
            if (ibDelete == null) {
                break missingId;
            }

            id = R.id.left_back;
            ImageButton leftBack = rootView.findViewById(id);
            if (leftBack == null) {
                break missingId;
            }

            id = R.id.picture_title;
            TextView pictureTitle = rootView.findViewById(id);
            if (pictureTitle == null) {
                break missingId;
            }

            id = R.id.preview_pager;
            PreviewViewPager previewPager = rootView.findViewById(id);
            if (previewPager == null) {
                break missingId;
            }

            id = R.id.titleBar;
            RelativeLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast needs the layout root to be a RelativeLayout, or it throws a
            // ClassCastException.
            return new PictureActivityExternalPreviewBinding((RelativeLayout) rootView, ibDelete,
                    leftBack, pictureTitle, previewPager, titleBar);
        }
        // Turns the numeric ID into its resource name so the message is readable, for example the
        // name of the delete button if that is the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
