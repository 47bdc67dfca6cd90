/*
 * MVP contract for the feedback screen, in which the presenter fetches service info and hands it
 * to the view.
 */
package com.zy.feedback.ui

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.feedback.bean.ServiceInfo

interface FeeContract {
    interface Presenter : IPresenter {
        //获取工作时间
        fun getWorkTime()
    }

    interface View : IBaseView {
        //初始化客服 电话
        fun initSevicePhone(data: ServiceInfo?)

    }
}
