/*
 * Downloads an image by URL through OkhttpManager into the app's image download folder. While the
 * download runs, the attached view shows a loading state, and a toast reports the result when it
 * ends. The returned Call is kept so that detaching the view cancels a download that is still
 * running. completeStudy only creates the course model the first time it is called.
 */
package com.garrenex.core.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.download.FileCallback
import com.garrenex.core.http.download.OkhttpManager
import com.garrenex.core.modle.CourseCheckModle
import com.garrenex.core.util.FileUtil
import com.garrenex.core.util.ToastUtil
import okhttp3.Call
import java.io.File

class ShowPhotosPresenter: BasePresenter<ShowPhotosContract.View>(), ShowPhotosContract.Presenter {

    /**
     * Only the most recent download call is kept, so detaching cancels just that one.
     */
    private var mCall: Call? = null
    private var mCourseModle: CourseCheckModle? = null

    override fun completeStudy(lessonId: String?) {
        if (lessonId == null) return
        if (mCourseModle == null) mCourseModle = CourseCheckModle()
    }

    override fun startDownload(context: Context, imageUrl: String?) {
        if (imageUrl == null){
            ToastUtil.showToast("下载失败,请重试!")
            return
        } ;

        //下载文件名
        var fileName = "${System.currentTimeMillis()}.jpg"

        getView()?.showLoading()
        mCall = OkhttpManager.getInstance().get(imageUrl, object : FileCallback(FileUtil.getImageDownloadPath(context), fileName) {

            override fun onSuccess(file: File?) {
                ToastUtil.showToast("下载成功")
                getView()?.hideLoading()
                // Below API 29, the saved file is announced to the media scanner so that gallery
                // apps can list it.
                if (Build.VERSION.SDK_INT < 29 && file!= null) {
                    var intent =   Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intent.data =  Uri.fromFile(file)
                    context.sendBroadcast(intent)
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

    override fun dettachView() {
        super.dettachView()
        mCall?.cancel()
    }

}
