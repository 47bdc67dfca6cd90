/*
 * Inflates the item_rv_home_advert row layout, or wraps a given root, and exposes nine child views
 * as typed final fields: a FrameLayout, ImageViews, ShapeableImageViews, TextViews and a media3
 * PlayerView. Callers either pass an existing view to bind or use the inflate overloads, which
 * build the tree and hand its root to bind. bind resolves each child by id in a fixed order and
 * constructs the binding only when every lookup succeeds. The first missing view ends the call
 * with a NullPointerException naming its resource. A caller that holds the binding uses these
 * fields in place of repeated id searches.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrenex.zcloud.R;

/**
 * 广告-item
 */
public final class ItemRvHomeAdvertBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flVideo;

    @NonNull
    public final ImageView ivAdPlayStatus;

    @NonNull
    public final ShapeableImageView ivBg;

    @NonNull
    public final ShapeableImageView ivHomeAdvert;

    @NonNull
    public final ImageView ivProgressLoading;

    @NonNull
    public final TextView tvAdClose;

    @NonNull
    public final TextView tvAdSound;

    @NonNull
    public final TextView tvHomeAdvertClose;

    /**
     * This class only holds the PlayerView; it attaches no player to it and sets no media on it.
     */
    @NonNull
    public final PlayerView txvAdMedia;

    private ItemRvHomeAdvertBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flVideo, @NonNull ImageView ivAdPlayStatus, @NonNull ShapeableImageView ivBg, @NonNull ShapeableImageView ivHomeAdvert, @NonNull ImageView ivProgressLoading, @NonNull TextView tvAdClose, @NonNull TextView tvAdSound, @NonNull TextView tvHomeAdvertClose, @NonNull PlayerView txvAdMedia) {
        this.rootView = rootView;
        this.flVideo = flVideo;
        this.ivAdPlayStatus = ivAdPlayStatus;
        this.ivBg = ivBg;
        this.ivHomeAdvert = ivHomeAdvert;
        this.ivProgressLoading = ivProgressLoading;
        this.tvAdClose = tvAdClose;
        this.tvAdSound = tvAdSound;
        this.tvHomeAdvertClose = tvHomeAdvertClose;
        this.txvAdMedia = txvAdMedia;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvHomeAdvertBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned root has no parent layout
        // params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvHomeAdvertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true. With true, the inflater would
        // return parent instead of the layout root, and bind would search the wrong view. The
        // addView below does the attaching instead. A null parent combined with attachToParent
        // true ends in a NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_rv_home_advert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvHomeAdvertBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so its value survives the break. After a break
        // it holds the id of the first view not found, checking from fl_video through to
        // txv_ad_media.
        int id;
        missingId: {
            id = R.id.fl_video;
            FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
            if (flVideo == null) {
                break missingId;
            }

            id = R.id.iv_ad_play_status;
            ImageView ivAdPlayStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivAdPlayStatus == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_home_advert;
            ShapeableImageView ivHomeAdvert = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeAdvert == null) {
                break missingId;
            }

            id = R.id.iv_progress_loading;
            ImageView ivProgressLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressLoading == null) {
                break missingId;
            }

            id = R.id.tv_ad_close;
            TextView tvAdClose = ViewBindings.findChildViewById(rootView, id);
            if (tvAdClose == null) {
                break missingId;
            }

            id = R.id.tv_ad_sound;
            TextView tvAdSound = ViewBindings.findChildViewById(rootView, id);
            if (tvAdSound == null) {
                break missingId;
            }

            id = R.id.tv_home_advert_close;
            TextView tvHomeAdvertClose = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeAdvertClose == null) {
                break missingId;
            }

            id = R.id.txv_ad_media;
            PlayerView txvAdMedia = ViewBindings.findChildViewById(rootView, id);
            if (txvAdMedia == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all nine lookups succeed. So a
            // root of another type throws ClassCastException only once every child has been found.
            return new ItemRvHomeAdvertBinding((ConstraintLayout) rootView, flVideo, ivAdPlayStatus,
                    ivBg, ivHomeAdvert, ivProgressLoading, tvAdClose, tvAdSound, tvHomeAdvertClose,
                    txvAdMedia);
        }
        // getResourceName resolves the int id to its package:type/entry name, so the message names
        // the exact view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
