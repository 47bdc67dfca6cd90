/*
 * Loads an image URL as a Bitmap through Glide and passes it to the caller's bitmap callback,
 * implementing the ILoaderStrategy interface. A request is skipped when
 * ActivityUtils.activityIsAlive reports false for the context or when the URL is null or empty.
 */
package com.garrenex.zcloud.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzx.starrysky.utils.imageloader.ILoaderStrategy;
import com.lzx.starrysky.utils.imageloader.LoaderOptions;
import com.garrenex.zcloud.R;

public class GlideLoader implements ILoaderStrategy {

    @Override
    public void loadImage(LoaderOptions options) {
        Context mContext = null;
        if (options.mContext != null) {
            mContext = options.mContext;
        }
        if(!ActivityUtils.activityIsAlive(mContext)){
            return;
        }
        if (TextUtils.isEmpty(options.url)) {
            return;
        }

        // A placeholderResId of 0 means none was set, so default_art is used instead;
        // DiskCacheStrategy.RESOURCE caches the decoded resource rather than the original
        // download.
        RequestOptions mOptions = new RequestOptions().fallback(options.placeholderResId != 0 ?
                options.placeholderResId : R.drawable.default_art)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(mContext).applyDefaultRequestOptions(mOptions)
                .asBitmap().
                load(options.url)

                .into(new SimpleTarget<Bitmap>(options.targetWidth, options.targetHeight) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (options.bitmapCallBack != null) {
                            options.bitmapCallBack.onBitmapLoaded(resource);
                        }
                    }
                });
    }
}
