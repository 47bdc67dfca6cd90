/*
 * Defines the MVP contract for the lesson data tab. The presenter starts a download or deletes a
 * file by name, and reports back through the view's progress, download-success and delete-success
 * callbacks.
 */
package com.garrenex.zcloud.lessondetail.data

import android.content.Context
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

/**
 *  课程 数据tab栏  p层契约类
 */
interface LessonDataContract {

    interface View: IBaseView{
        // 下载成功
        fun downloadSuccess()

        // 删除成功
        fun deleteFileSuccess()

        // 下载进度更新
        fun onProgress(current: Long, total: Long)
    }

    interface Presenter: IPresenter {

        // 开启下载
        fun startDownloadFile(context: Context,
                              fileName: String?, fileUrl: String?)

        // 删除下载
        fun deleteFile(context: Context,
                       fileName: String?, needCallback: Boolean)
    }
}
