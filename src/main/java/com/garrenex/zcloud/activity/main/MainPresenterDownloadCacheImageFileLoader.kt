/*
 * Rx map step that turns an image URL into the file Glide has cached for it, fetching the original
 * when no cached copy exists.
 */
package com.garrenex.zcloud.activity.main

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import io.reactivex.functions.Function
import java.io.File

/**
 * 根据图片的url获取本地缓存的文件
 */
class MainPresenterDownloadCacheImageFileLoader(private val context: Context) : Function<String, File> {

    /**
     * Blocks until Glide has the full-size original cached, so this must run off the main thread,
     * for example inside an Rx map on an IO scheduler.
     */
    override fun apply(t: String): File {
        // get() rethrows a failed download as an exception, which ends the Rx stream with an
        // error.
        return Glide.with(context).load(t).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .get()
    }
}
