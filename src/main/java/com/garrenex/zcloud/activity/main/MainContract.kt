/*
 * Declares the contract between a main screen and its presenter. The Presenter side lists requests
 * and actions, such as user info, adverts, version and mobile checks, medals and evaluation
 * status. The View side lists callbacks that show or react to those results. Some pairs line up by
 * type: updateUserPassPath and its success callback both carry an AlterPassVo.
 */
package com.garrenex.zcloud.activity.main

import android.app.Activity
import android.content.Context
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.core.bean.Advert
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.bean.WelcomeBean
import com.garrenex.zcloud.bean.recommend.AlterPassVo

interface MainContract {

    /**
     * initView takes a nullable SystemBean, so implementations must handle a missing
     * configuration.
     */
    interface View : IBaseView {
        fun initDefView()
        fun initView(data: SystemBean?)

        /**
         * 显示欢迎页
         */
        @Deprecated(message = "该业务暂无使用")
        fun showWelcomeInfo(data: WelcomeBean?)

        /**
         * 显示广告
         */
        fun showAdvert(advert: Advert?)

        /**
         * 显示新动态小红点
         */
        fun showNewDymicDot()

        /**
         * 更新联系方式成功
         */
        fun updateUserPassPathSuccessful(alterPassVo: AlterPassVo)

        /**
         * 更新联系方式失败
         */
        fun updateUserPassPathFailed()

        /**
         * Receives the same offlineId and nullable extra as checkOfflineStudyEvaluateStatus, with
         * isEvaluate added as a flag.
         */
        fun toOfflineStudyEvaluatePage(isEvaluate: Boolean, offlineId: String, extra: String?)
    }

    interface Presenter : IPresenter {

        fun getUserInfo()
        /**
         * 获取欢迎页信息
         */
        @Deprecated(message = "该业务暂无使用")
        fun getWelcomeInfo(context: Context)

        /**
         * 打点
         */
        fun hitAdvert(id: String?)

        /**
         * 跳转广告内容
         */
        fun goToAdvert(context: Context, advert: Advert?)

        fun getCourseTaskOpen()
        fun queryEnableScreenShot()
        fun queryNewDynamicTime()
        fun getAdvertInfo(context: Context)
        fun showAdvertDialog()
        /**
         * Unlike the other methods that take a context, this one requires an Activity rather than
         * a plain Context.
         */
        fun checkNewVersion(context: Activity)

        /**
         * 检测手机号
         */
        fun checkMobile(context: Context, checkMobile: String, system: String)

        /**
         * 修改用户联系方式
         */
        fun updateUserPassPath(alterPassVo: AlterPassVo)

        /**
         * 获取勋章
         */
        fun acquireMedal()

        fun getMedalAndEvaluationCoverList()

        //检测是否需要评课
        fun checkOfflineStudyEvaluateStatus(offlineId: String, extra: String?)
    }
}
