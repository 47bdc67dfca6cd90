/*
 * Shows a full-screen certificate dialog, renders its share view to a PNG file, and passes the
 * saved path to a caller-supplied callback. onCreate fills the NGrowthShareView with mCourseCount
 * and then starts saveShareImage with isShare false, so the path goes to mCallback.onUploadPic.
 * The share button only calls onSharePic and does no capture itself. mCourseCount and the callback
 * are read inside onCreate, so they must be set before the dialog is first shown. All pending
 * captures live in mDispos, which dismiss clears.
 */
package com.garrenex.zcloud.activity.study.examinate

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.dialog.MedalShareDialog
import com.garrenex.core.util.FileUtil
import com.garrenex.core.widget.medal.MedalCerShareView
import com.garrenex.zcloud.R
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 功能：星辉计划获奖证书分享页面
 */
class NGrowthMedalDialog(context: Context) : BaseDialog(context, R.style.callPhoneStyle) {

    private var mMedalCerShareView: MedalCerShareView? = null
    private var mNGrowthShareView: NGrowthShareView? = null
    private var mShareDialog: MedalShareDialog? = null
    private var localPath: String? = null

    /**
     * Set only when saveShareImage runs with isShare true; the call in onCreate passes false, so
     * it stays null there.
     */
    var mSharePath: String? = null
    /**
     * Read once in onCreate; a null value appears as 0 courses in the note.
     */
    var mCourseCount : Int? = null

    private val mDispos = CompositeDisposable()

    /**
     * Assigned directly or through setUploadListener; while null, share taps and saved paths are
     * dropped.
     */
    var mCallback: UploadPicCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_ngrowth_medal_share)

        val dialogWindow = window
        dialogWindow?.let {
            // Both dimensions are set to MATCH_PARENT so the dialog covers the whole window
            // instead of wrapping its content.
            val lp = dialogWindow.attributes
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT
            lp?.height = WindowManager.LayoutParams.MATCH_PARENT
            dialogWindow.attributes = lp
        }

        findViewById<ImageView>(R.id.iv_close_ngrowth_medal).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tv_ngrowth_share).setOnClickListener {
            mCallback?.onSharePic()
        }
        findViewById<NGrowthShareView>(R.id.iv_ngrowth_share).setNote(mCourseCount)
        // The isShare flag false sends the saved path to onUploadPic instead of storing it in
        // mSharePath.
        saveShareImage(findViewById<NGrowthShareView>(R.id.iv_ngrowth_share), context, false)
    }

    //保存称号页面图片
    fun saveShareImage(shareView: View, context: Context, isShare: Boolean) {
        // The view is drawn on the main thread after a two-second wait, so capture happens once
        // layout has settled, and the image is saved off the main thread; a failure is only
        // printed and no path is delivered.
        mDispos.add(Flowable.just(shareView)
                .delay(2000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map {
                    shareView.isDrawingCacheEnabled = true
                    shareView.buildDrawingCache()
                    Bitmap.createBitmap(shareView.drawingCache)
                }
                .observeOn(Schedulers.io())
                .map { bitmap ->
                    val fileName = System.currentTimeMillis().toString() + ".png"
                    FileUtil.saveBitmap(context, bitmap, fileName)
                    // The returned path is rebuilt from FileUtil.getImagePath plus the name, so it
                    // matches only if saveBitmap writes into that folder.
                    FileUtil.getImagePath(context) + File.separator + fileName
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t ->
                    shareView.isDrawingCacheEnabled = false
                    // The cache is switched off and freed on the main thread only on success; the
                    // error branch only prints.
                    shareView.destroyDrawingCache()
                    if (isShare) {
                        mSharePath = t
                    } else {
                        mCallback?.onUploadPic(t)
                    }
                }, {
                    it?.printStackTrace()
                })
        )
    }

    override fun dismiss() {
        // clear disposes any capture still waiting out its delay, so no callback fires after
        // dismissal, and it leaves the container usable if the dialog is shown again.
        mDispos.clear()
        super.dismiss()
    }

    fun setUploadListener(listener: UploadPicCallback) {
        mCallback = listener
    }

    interface UploadPicCallback {
        fun onSharePic()
        fun onUploadPic(picPath: String)
    }

}
