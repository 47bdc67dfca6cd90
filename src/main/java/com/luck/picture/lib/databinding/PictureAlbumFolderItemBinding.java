/*
 * Gives typed access to the views of one album folder row: a cover image, a folder name label and
 * a sign label. inflate builds the row detached and may attach it to a parent, then hands the tree
 * to bind. bind finds each child by ID and constructs the binding only when all three exist;
 * otherwise it throws with the missing ID's name.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PictureAlbumFolderItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final TextView tvFolderName;

    @NonNull
    public final TextView tvSign;

    private PictureAlbumFolderItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView firstImage, @NonNull TextView tvFolderName,
            @NonNull TextView tvSign) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.tvFolderName = tvFolderName;
        this.tvSign = tvSign;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureAlbumFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureAlbumFolderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is built without attaching; when the caller asks for it, it is attached below
        // with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.picture_album_folder_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PictureAlbumFolderItemBinding bind(@NonNull View rootView) {
        int id;
        // A null result at any step jumps past construction to the error path, with id naming the
        // view that was not found.
        missingId: {
            id = R.id.first_image;
            ImageView firstImage = rootView.findViewById(id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.tv_folder_name;
            TextView tvFolderName = rootView.findViewById(id);
            if (tvFolderName == null) {
                break missingId;
            }

            id = R.id.tv_sign;
            TextView tvSign = rootView.findViewById(id);
            if (tvSign == null) {
                break missingId;
            }

            // Constructed only after all three lookups succeed; the cast fails if the row root is
            // not a RelativeLayout.
            return new PictureAlbumFolderItemBinding((RelativeLayout) rootView, firstImage,
                    tvFolderName, tvSign);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
