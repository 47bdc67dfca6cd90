/*
 * Defines the MVP contract for the area screen. The presenter loads open areas, looks up an area
 * from coordinates and handles a selection. The view gets the list, the lookup's success or
 * failure, the selected area, and the permission and loading states.
 */
package com.garrenex.zcloud.learnbar.areaselect

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.learnbar.LBLocationAreaBean
import com.garrenex.zcloud.bean.learnbar.LBTwoArea
import com.garrenex.zcloud.bean.learnbar.LBZones

interface LBAreaSelectContract {

    interface View: IBaseView {
        /**
         * 学习吧开通区域
         */
        fun initLearnBarAreaList(data: List<LBZones>)

        /**
         * 根据经纬度查询区域 成功
         */
        fun initLocationArea(locationArea: LBLocationAreaBean?)

        /**
         * 根据经纬度查询区域 失败
         */
        fun initLocationAreaFailure(oneAreaId: String?, twoAreaId: String?)

        /**
         * 选中区域
         */
        fun showAreaSelect(lbZones: LBZones, lbTwoArea: LBTwoArea)

        /**
         * 显示缺少定位权限 提示
         */
        fun showMissingPermission()

        /**
         * 显示正在定位中
         */
        fun showLocationLoading()
    }

    interface Presenter: IPresenter {
        /**
         * 查询已开通学习吧 区域列表
         */
        fun getLearnBarAreaList()

        /**
         * 根据经纬度查询区域
         */
        fun queryAreaByLocation(latitude: Double, longitude: Double)

        /**
         * 选中区域
         */
        fun selectArea(oneAreaId: String?, twoAreaId: String?)
    }

}
