/*
 * Builds a Glide request on each call, adds a placeholder, an error drawable and for some a
 * RoundTransform, then hands it to into with the target view. Each public method returns quietly
 * on a null context or view. Any exception from building or starting the request is caught and
 * only printed. The two course cover methods share roundCourseCover and differ only in disk cache
 * strategy.
 */
package com.garrenex.core.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garrenex.core.R;
import com.garrenex.core.widget.RoundTransform;

/**
 * The app's image loading (Glide): plain images, small avatars, rounded course covers. A missing
 * view or a context that can no longer load (e.g. a destroyed activity) is skipped.
 */
public class ImageLoaderUtil {

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) return;
        try {
            // Glide.with throws for a destroyed activity; the catch turns that into a printed
            // stack trace.
            into(Glide.with(context).load(url), imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImage(Context context, int resId, ImageView imageView) {
        if (context == null || imageView == null) return;
        try {
            into(Glide.with(context).load(resId), imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImageWithPlaceHolder(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) return;
        try {
            // The same drawable covers both the wait and a failed load.
            into(Glide.with(context).load(url)
                    .placeholder(R.drawable.common_place_holder_img)
                    .error(R.drawable.common_place_holder_img), imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadLittleAvatar(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) return;
        try {
            // The default head image covers both the wait and a failed load, so an empty or broken
            // avatar URL still shows it.
            into(Glide.with(context).load(url)
                    .placeholder(R.mipmap.img_def_head)
                    .error(R.mipmap.img_def_head), imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadRoundImage(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) return;
        try {
            into(Glide.with(context).load(url)
                    .transform(new RoundTransform(4))
                    .placeholder(R.drawable.common_place_holder_img)
                    .error(R.drawable.common_place_holder_img), imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadRoundCourseCover(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) return;
        try {
            into(roundCourseCover(context, url), imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * As loadRoundCourseCover, keeping the original and the rounded image in the disk cache (GIF
     * covers).
     */
    public static void loadRoundCourseCoverWithCache(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) return;
        try {
            // DiskCacheStrategy.ALL stores both the downloaded data and the transformed result on
            // disk.
            into(roundCourseCover(context, url).diskCacheStrategy(DiskCacheStrategy.ALL), imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static RequestBuilder<?> roundCourseCover(Context context, String url) {
        // Returns an unstarted request, so callers can add options such as a disk cache strategy
        // before into.
        return Glide.with(context).load(url)
                .transform(new RoundTransform(4))
                .placeholder(R.drawable.common_place_holder_course)
                .error(R.drawable.common_place_holder_course);
    }

    private static void into(RequestBuilder<?> builder, ImageView imageView) {
        // Starts the request and binds it to the view; a later load into the same view replaces
        // this one.
        builder.into(imageView);
    }
}
