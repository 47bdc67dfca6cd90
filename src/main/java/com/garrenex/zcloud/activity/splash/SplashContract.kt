/*
 * Declares the MVP contract for the splash screen. The View receives results such as login
 * outcome, countdown end, advert setup, flag results, and the birthday image and overlay. The
 * Presenter exposes the actions the screen starts.
 */
package com.garrenex.zcloud.activity.splash

import android.content.Context

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.core.bean.Advert
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.zcloud.fragment.study.home.modle.StudyHome

interface SplashContract {

    /**
     * initBirthdayView's type takes a SpecialDayType constant, from NOTHING (0) to HIRE_DAY (3).
     */
    interface View : IBaseView {
        /** 柚子云登录成功 */
        fun loginSuccess()

        /** 倒计时结束强制打开APP */
        fun stopCountDownTime()

        /** 登录失败 */
        fun loginFailure()

        /** 初始化广告数据和点击事件 */
        fun initAdvert()

        /**
         *  检查其他前置标志位
         */
        fun checkFlagsResult(errorCode: Int?, studyHome: StudyHome?)

        /**
         *  初始化【生日】图片（只负责初始化生日图片）
         *  @param birthdayImg      取得的图片内容（只负责初始化当前图片，其他的不用管）
         */
        fun initBirthdayImage(birthdayImg: String?)

        /**
         *  初始化【生日、纪念日】蒙层（不管有没有生日、和有几个生日，都调用且仅调用一次）
         *  @param userInfo         全局用户信息
         *  @param type             特殊日期类型（参见SpecialDayType）
         */
        fun initBirthdayView(userInfo: UserBaseInfo, type: Int, day: Int)
    }

    /**
     * Every Presenter method returns Unit, so its outcome can only reach the screen through the
     * View callbacks above.
     */
    interface Presenter : IPresenter {
        /** 检查登录 */
        fun slientLogin(context: Context)

        /** 广告界面点击 */
        fun clickAdvert(id: String?)

        /** 检查其他flag标志位 */
        fun checkHasFlags()

        /** 点击图片之后跳转 */
        fun goToAdvert(context: Context, advert: Advert?)

        /** 检测是否拥有【生日】和【纪念日】 */
        fun checkIsSpecialDay()

        /** 获取easeMod注册网址前缀参数 */
        fun getNoSessionUrl()
    }
}
