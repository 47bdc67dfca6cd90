/*
 * Declares the view and presenter pair for the learning-bar home screen. The presenter fetches
 * joined zones and learning-bar data, then reports results, loading state and errors back through
 * these view callbacks.
 */
package com.garrenex.zcloud.learnbar

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.learnbar.LBCenterData
import com.garrenex.zcloud.bean.learnbar.LBDatas
import com.garrenex.zcloud.bean.learnbar.LBZones

/**
 * 学习吧首页
 */
interface LBHomeContract {

    interface View : IBaseView{
        //初始化加盟地区信息
        fun initLearbarZones(data: List<LBZones>?)
        //获取加盟地区信息异常
        fun getZonesError(errorMsg: String?)
        //初始化学习吧数据
        fun initStudyBar(data: LBDatas?,errorCode: Int)
        //显示加载界面
        fun showLoadingPage()
        //显示异常界面
        fun showErrorPage(errorMsg: String?)

        /**
         * Receives the study centre list for a province. LBHomePresenter calls it from
         * getStudyCenterByProvince, which this contract does not declare.
         */
        fun initCenterData(data: List<LBCenterData>?)
    }

    interface Presenter : IPresenter{
        fun getLearnBarZones()
        //获取学习吧数据
        fun getStudyBar(showLoading: Boolean, cityName:String?, firstTypeId: String?, startNum: Int)
    }
}
