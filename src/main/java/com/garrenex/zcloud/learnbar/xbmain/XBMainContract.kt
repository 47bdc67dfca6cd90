/*
 * Defines the view and presenter sides of the learn bar main screen. Each presenter request,
 * whether for study bar data, zones or the area at a location, ends in a call back to a matching
 * View method, and success and failure each have their own method.
 */
package com.garrenex.zcloud.learnbar.xbmain

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.learnbar.LBCenterData
import com.garrenex.zcloud.bean.learnbar.LBDatas
import com.garrenex.zcloud.bean.learnbar.LBLocationAreaBean
import com.garrenex.zcloud.bean.learnbar.LBZones

interface XBMainContract {

    interface View : IBaseView {
        /**
         * errorCode carries the response's ret value, or 0 when it is absent.
         */
        fun initStudyBar(data: LBDatas?, errorCode: Int)

        fun initLearbarZones(data: List<LBZones>?)

        fun getZonesError(errorMsg: String?)

        fun initCenterData(data: List<LBCenterData>?)

        fun initLocationArea(locationArea: LBLocationAreaBean?)

        fun initLocationAreaFailure()

        fun showLoadingPage()

        fun showErrorPage(errorMsg: String?)
    }

    interface Presenter : IPresenter {
        /**
         * 获取学吧数据
         */
        fun getStudyBar(
            showLoading: Boolean, cityName: String?, firstTypeId: String?,
            startNum: Int
        )

        fun getLearnBarZones()

        /**
         * 根据经纬度查询所在地区信息
         */
        fun queryAreaByLocation(
            latitude: Double,
            longitude: Double
        )
    }


}
