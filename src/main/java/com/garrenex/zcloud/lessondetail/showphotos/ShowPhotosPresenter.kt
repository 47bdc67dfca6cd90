/*
 * Presenter for the photo screen with two paths. The first downloads an image through
 * OkhttpManager into the app's image download folder, shows loading on the view during the
 * transfer, and asks the media scanner to index the saved file. The second submits a note through
 * NoteModel and turns the response code into the view's success or failure callback. The
 * download's Call is kept so that detaching the view cancels a transfer still in flight.
 */
package com.garrenex.zcloud.lessondetail.showphotos

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.http.download.FileCallback
import com.garrenex.core.http.download.OkhttpManager
import com.garrenex.core.modle.CourseCheckModle
import com.garrenex.core.util.FileUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.modle.NoteModel
import okhttp3.Call
import java.io.File

class ShowPhotosPresenter : BasePresenter<ShowPhotosContract.View>(), ShowPhotosContract.Presenter {

    /**
     * Only the most recent download's call is kept, so dettachView cancels that one.
     */
    private var mCall: Call? = null
    private var mCourseModle: CourseCheckModle? = null
    /**
     * Created lazily, on the first addNote.
     */
    private val mNoteModel: NoteModel by lazy { NoteModel() }

    override fun completeStudy(lessonId: String?) {
        lessonId ?: return
        if (this.mCourseModle == null) {
            this.mCourseModle = CourseCheckModle()
        }
    }

    override fun startDownload(context: Context, imageUrl: String?) {
        if (imageUrl == null) {
            ToastUtil.showToast("下载失败,请重试!")
            return
        }
        val mSuffix = ".jpg"
        // The name is the current time in milliseconds plus ".jpg", for example 12345.jpg, and the
        // suffix stays .jpg whatever format the server sends.
        val mFileName = System.currentTimeMillis().toString() + mSuffix
        getView()?.showLoading()
        mCall = OkhttpManager.getInstance().get(imageUrl, object : FileCallback(FileUtil.getImageDownloadPath(context), mFileName) {
            override fun onSuccess(file: File?) {
                ToastUtil.showToast("下载成功")
                getView()?.hideLoading()
                file?.let {
                    // The broadcast lets gallery apps see the new file, and it is skipped when no
                    // file came back.
                    context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply { data = Uri.fromFile(it) })
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }

            override fun onProgress(current: Long, total: Long) {
            }
        })
    }

    override fun addNote(lessonId: String, noteContent: String, notePosition: String?) {
        netRequest {
            mNoteModel.addNote(lessonId, noteContent, notePosition, object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    getView()?.run {
                        // A response that arrives but has a missing or nonzero ret still counts as
                        // failure: ret 0 gives success, while ret 1 or null gives addNoteFailed.
                        if (response.ret == null || response.ret != 0) {
                            addNoteFailed()
                        } else {
                            addNoteSuccess()
                        }
                    }
                }

                // Transport errors take the same path as a rejected note, so the view handles a
                // single failure case.
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.addNoteFailed()
                }
            })
        }
    }

    /**
     * Cancelling here keeps a pending download from finishing once the screen is gone.
     */
    override fun dettachView() {
        super.dettachView()
        mCall?.cancel()
    }

}
