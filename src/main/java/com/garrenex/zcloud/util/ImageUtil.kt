/*
 * Opens ShowPhotosActivity to preview the given image URLs, starting at position, and passes both
 * trailing false flags as they are.
 */
package com.garrenex.zcloud.util

import android.content.Context
import com.garrenex.core.activity.ShowPhotosActivity

/**
 * Description:图片工具类
 */
object ImageUtil {
    /**
     * 图片预览
     */
    fun previewImages(context: Context, imageUrls: MutableList<String>, position: Int) {
        ShowPhotosActivity.startThisActivity(context, imageUrls, position, false, false)
    }
}
