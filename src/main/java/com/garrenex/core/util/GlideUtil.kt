/*
 * Wraps Glide image loading into ImageViews, with optional placeholder and error drawables or full
 * disk caching, and loads bitmaps for a callback. Each ImageView method follows one pattern:
 * return on a null view, build the request, and print and swallow any exception thrown while doing
 * so. loadIntoCustomTarget has no such guard and hands the decoded Bitmap to the caller instead of
 * a view.
 */
package com.garrenex.core.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garrenex.core.R

object GlideUtil {

    fun loadImageWithPlaceHolder(context: Context, url: String, imageView: ImageView?,
                                 placeholderId: Int = R.drawable.common_place_holder_course,
                                 errorId: Int = R.drawable.common_place_holder_course) {
        imageView ?: return
        // Glide.with throws for an Activity that is already destroyed; the catch turns that into a
        // printed stack trace and no load.
        try {
            Glide.with(context)
                .load(url)
                .placeholder(placeholderId)
                .error(errorId)
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadImageWithPlaceHolderCacheAll(context: Context, url: String, imageView: ImageView?,
                                 placeholderId: Int = R.drawable.common_place_holder_course,
                                 errorId: Int = R.drawable.common_place_holder_course) {
        imageView ?: return
        try {
            // DiskCacheStrategy.ALL keeps both the fetched source data and the decoded,
            // transformed result in the disk cache.
            Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderId)
                .error(errorId)
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadImage(context: Context, url: String, imageView: ImageView?) {
        imageView ?: return
        try {
            // No placeholder or error drawable is set, so the view shows whatever it held before
            // until the load succeeds.
            Glide.with(context).load(url).into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadImageWithDef(context: Context, url: String, imageView: ImageView?, defId: Int) {
        imageView ?: return
        try {
            // defId serves as both placeholder and error drawable, so a failed load keeps showing
            // the same image as during loading.
            Glide.with(context).load(url).error(defId).placeholder(defId).into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 加载图片为Bitmap并回调
     */
    fun loadIntoCustomTarget(
            context: Context,
            imageUrl: String?,
            onResourceReadyCallback: (Bitmap) -> Unit
    ) {
        // isNullOrEmpty covers both null and "", and in either case the callback never runs.
        if (imageUrl.isNullOrEmpty()) { //如果图片链接为空值不进行处理
            return
        }
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    // Runs only on success; a failed load calls nothing, so callers get no signal
                    // on error.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        onResourceReadyCallback(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
    }
}
