/*
 * Defines the screen's two sides: the view is told when uploading finishes, and the presenter
 * receives paths, offineId and a Context.
 */
package com.garrenex.zcloud.learnbar.lecturer.upload

import android.content.Context
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

/**
 * des : 上传签到图接口
 */
interface LBSignUploadContract {
    interface View : IBaseView {
        fun uploadSuccess()
    }

    interface Presenter : IPresenter {
        fun uploadImages(imgs: MutableList<String>?, offine: String?, context: Context)
    }
}
