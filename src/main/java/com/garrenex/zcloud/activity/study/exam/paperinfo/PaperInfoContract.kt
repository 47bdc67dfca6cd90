/*
 * MVP contract pairing a presenter that loads paper info by lesson and paper id with a view that
 * receives the Assessment or an error.
 */
package com.garrenex.zcloud.activity.study.exam.paperinfo

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.study.Assessment

interface PaperInfoContract {

    interface View : IBaseView {
        fun initPaperInfoData(assessment: Assessment?)
        fun showErrorPage(errorCode: Int?, errorMsg: String?)
    }

    interface Presenter : IPresenter {
        fun getPaperInfo(lessonId: String?, paperId: String?, showLoading: Boolean)
    }

}
