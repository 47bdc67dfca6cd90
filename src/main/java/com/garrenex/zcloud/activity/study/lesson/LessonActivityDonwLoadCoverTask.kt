/*
 * Runnable that fetches the lesson cover through Glide into a local file and scales it to a
 * 100x100 bitmap. It then hands the bitmap and the chosen scene to the activity's share dialog on
 * the UI thread; failures become a toast.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.Glide
import com.garrenex.core.util.ToastUtil

/**
 * This runs off the main thread, because the blocking Glide get would stall the UI.
 */
internal class LessonActivityDonwLoadCoverTask(private val activity: LessonActivity, private val scene: Int) : Runnable {
    override fun run() {
        // A null cover URL goes to Glide as is; a load failure shows up in get and ends in the
        // catch.
        val target = Glide.with(activity).load(activity.lessonInfo?.cover)
                .downloadOnly(500, 500)
        try {
            val cover = target.get()
            var thumbBmp: Bitmap? = null
            if (cover.exists()) {
                // The full-size bitmap is decoded in memory before scaling, so a large cover
                // briefly costs its whole pixel size.
                val originBmp = BitmapFactory.decodeFile(cover.absolutePath)
                if (originBmp != null) {
                    // The thumbnail is a 100x100 scale of the decoded file; the original bitmap is
                    // recycled once the scaled copy exists.
                    thumbBmp = Bitmap.createScaledBitmap(originBmp, 100, 100, true)
                    originBmp.recycle()
                }
            }
            // Sharing still goes ahead with a null thumbnail when the file is missing or cannot be
            // decoded.
            activity.runOnUiThread {
                activity.hideLoadingDialog()
                // If mShareDialog is null by now, nothing is shared, yet the loading dialog is
                // still hidden.
                activity.mShareDialog?.shareToSesion(scene, thumbBmp)
            }
        } catch (e: Exception) {
            // Every failure hides the loading dialog first, so it never stays on screen.
            activity.runOnUiThread {
                activity.hideLoadingDialog()
                ToastUtil.showToast("分享失败，请重试!")
            }
        }
    }
}
