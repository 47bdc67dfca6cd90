/*
 * Defines the MVP pair for the screen. The View receives byte progress, the saved file and a share
 * token. The Presenter starts a GET download or a watermarked POST download into "<fileName>.pdf"
 * and requests share data by policy id.
 */
package com.garrenex.zcloud.policy.policydownload

import android.content.Context

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

import java.io.File

interface PolicyDownloadContract {

    interface View : IBaseView {
        fun downloading(current: Long, total: Long)
        fun downloadFinish(file: File)
        fun initShareData(token: String)

    }

    interface Presenter : IPresenter {
        fun startDownload(context: Context, downloadUrl: String?, fileName: String?)
        fun downloadWithWaterMark(context: Context, downloadUrl: String?, fileName: String?,
                                  content: String, userName: String, empNum: String)
        fun shareToWeixin(infoId: String)
    }

}
