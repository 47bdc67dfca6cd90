/*
 * Deletes and downloads lesson files inside the lesson data folder and reports results to the
 * fragment. deleteFile cancels any running download, deletes on an IO thread, and, when asked,
 * calls deleteFileSuccess on the main thread. The fragment starts the next download from that
 * callback. The current OkHttp call is kept so a later delete or dettachView can cancel it.
 */
package com.garrenex.zcloud.lessondetail.data

import android.content.Context

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.download.FileCallback
import com.garrenex.core.http.download.OkhttpManager
import com.garrenex.core.util.FileUtil

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException

import okhttp3.Call

class LessonDataPresenter : BasePresenter<LessonDataContract.View>(), LessonDataContract.Presenter {

    /**
     * The running download, replaced on each startDownloadFile.
     */
    private var mCall: Call? = null

    override fun dettachView() {
        mCall?.cancel()
        super.dettachView()
    }

    /**
     * 先删除本地课件文件
     */
    override fun deleteFile(context: Context, fileName: String?, needCallback: Boolean) {
        // Cancels any running download first, so it cannot keep writing the file being deleted.
        mCall?.cancel()
        if (fileName.isNullOrEmpty()) {
            if (needCallback) {
                getView()?.deleteFileSuccess()
            }
            return
        }
        // When the file is missing, map yields null, which RxJava 2 treats as an error. The error
        // branch also calls deleteFileSuccess, so the view continues either way.
        addSubscriber(Flowable.just(fileName)
            .observeOn(Schedulers.io())
            .map {
                val file = File(FileUtil.getLessonDataPath(context), it)
                if (isInLessonDataFolder(context, it) && file.exists()) {
                    file.delete()
                } else {
                    null
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (needCallback)
                    getView()?.deleteFileSuccess()
            }, {
                it?.printStackTrace()
                if (needCallback)
                    getView()?.deleteFileSuccess()
            })
        )
    }

    /**
     * 开始下载课件
     */
    override fun startDownloadFile(context: Context, fileName: String?, fileUrl: String?) {
        if (fileName.isNullOrEmpty() || fileUrl.isNullOrEmpty()) {
            return
        }
        // Names that resolve outside the folder are ignored without any callback.
        if (!isInLessonDataFolder(context, fileName)) {
            return
        }
        mCall = OkhttpManager.getInstance().get(fileUrl, object : FileCallback(FileUtil.getLessonDataPath(context), fileName) {
            override fun onSuccess(file: File) {
                getView()?.downloadSuccess()
            }

            // Removes a partly written file; the view is not notified.
            override fun onFailure(errorMsg: String, errorCode: Int) {
                val file = File(FileUtil.getLessonDataPath(context), fileName)
                if (file.exists())
                    file.delete()
            }

            override fun onProgress(current: Long, total: Long) {
                getView()?.onProgress(current, total)
            }
        })
    }

    /**
     * Compares canonical paths. "a.pdf" resolves to base/a.pdf and passes, while "../x" resolves
     * outside and fails. Adding the separator stops a sibling folder such as "data2" from matching
     * base "data" and rejects the base folder itself. An IOException counts as outside.
     */
    private fun isInLessonDataFolder(context: Context, fileName: String): Boolean {
        return try {
            val base = File(FileUtil.getLessonDataPath(context), "").canonicalPath
            val target = File(FileUtil.getLessonDataPath(context), fileName).canonicalPath
            target.startsWith(base + File.separator)
        } catch (e: IOException) {
            false
        }
    }
}
