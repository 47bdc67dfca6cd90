/*
 * Gives typed access to the selection bottom bar: an "original" CheckBox, editor, preview, confirm
 * and media count labels, and the bar layout itself. inflate creates the bar detached, optionally
 * attaches it, and passes it to bind. bind looks up five children by ID and treats the root as the
 * select bar layout. It throws at the first missing ID, so a returned instance has every field
 * set.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PictureBottomBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbOriginal;

    @NonNull
    public final TextView pictureIdEditor;

    @NonNull
    public final TextView pictureIdPreview;

    @NonNull
    public final TextView pictureTvOk;

    @NonNull
    public final RelativeLayout selectBarLayout;

    @NonNull
    public final TextView tvMediaNum;

    private PictureBottomBarBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox cbOriginal, @NonNull TextView pictureIdEditor,
            @NonNull TextView pictureIdPreview, @NonNull TextView pictureTvOk,
            @NonNull RelativeLayout selectBarLayout, @NonNull TextView tvMediaNum) {
        this.rootView = rootView;
        this.cbOriginal = cbOriginal;
        this.pictureIdEditor = pictureIdEditor;
        this.pictureIdPreview = pictureIdPreview;
        this.pictureTvOk = pictureTvOk;
        this.selectBarLayout = selectBarLayout;
        this.tvMediaNum = tvMediaNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the bar without a parent or attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureBottomBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that bind works on the bar itself; it is added to
        // parent afterwards only on request.
        View root = inflater.inflate(R.layout.picture_bottom_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PictureBottomBarBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here with id pointing at that lookup's ID; the root cast in the
        // middle needs no ID.
        missingId: {
            id = R.id.cb_original;
            CheckBox cbOriginal = rootView.findViewById(id);
            if (cbOriginal == null) {
                break missingId;
            }

            id = R.id.picture_id_editor;
            TextView pictureIdEditor = rootView.findViewById(id);
            if (pictureIdEditor == null) {
                break missingId;
            }

            id = R.id.picture_id_preview;
            TextView pictureIdPreview = rootView.findViewById(id);
            if (pictureIdPreview == null) {
                break missingId;
            }

            id = R.id.picture_tv_ok;
            TextView pictureTvOk = rootView.findViewById(id);
            if (pictureTvOk == null) {
                break missingId;
            }

            // Runs after four lookups have passed; if the root is not a RelativeLayout this throws
            // a ClassCastException, not the missing-view error, and tv_media_num is never checked.
            RelativeLayout selectBarLayout = (RelativeLayout) rootView;

            // Looked up after the root cast, so an absent media count view is only reported when
            // the root is a RelativeLayout.
            id = R.id.tv_media_num;
            TextView tvMediaNum = rootView.findViewById(id);
            if (tvMediaNum == null) {
                break missingId;
            }

            // selectBarLayout and the cast root are the same object, passed twice.
            return new PictureBottomBarBinding((RelativeLayout) rootView, cbOriginal,
                    pictureIdEditor, pictureIdPreview, pictureTvOk, selectBarLayout, tvMediaNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
