/*
 * Declares both sides of the study home screen. The View methods receive what the Presenter's
 * requests produce: study index data or an error page, growth and shop permissions, the shop URL
 * and course task settings.
 */
package com.garrenex.zcloud.fragment.study.home

import android.content.Context

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.fragment.study.home.modle.StudyHome

interface StudyHomeContract {
    interface View : IBaseView {
        fun initStudyInfo(studyHome: StudyHome?)

        fun showErrorPage(errorMsg: String?, errorCode: Int?)

        fun refreshComplete()
        fun notSingle()
        fun initGrowthPermission(isShowGrowth: String?)
        fun initShopPermission(data: SystemBean?)
        fun initShopUrl(data: SystemBean?)
        fun showLoadingPage()
        /**
         * isRefresh separates a pull refresh from a first load, which the presenter covers with
         * showLoadingPage.
         */
        fun initCourseTask(data: SystemBean?, isRefresh: Boolean)
    }


    interface Presenter : IPresenter {
        fun getStudyIndex(showLoading: Boolean)
        fun reloadData()
        fun checkGrowthPermission(context: Context)
        fun mentorRecognise(context: Context)
        fun queryGrowthPermission()
        fun queryShopPermission()
        fun queryShopUrl()
        fun queryCourseTask(showLoading: Boolean)
        fun getDrawInfo(id: String,context: Context?)
    }
}
