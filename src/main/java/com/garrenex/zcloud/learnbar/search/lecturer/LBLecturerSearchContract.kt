/*
 * Defines the MVP contract between the lecturer search screen and its presenter for lecturer pages
 * and region lists.
 */
package com.garrenex.zcloud.learnbar.search.lecturer

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.learnbar.LBRegion
import com.garrenex.zcloud.bean.teacher.learnbar.LBLecturer

interface LBLecturerSearchContract {
    interface Presenter : IPresenter {
        /**
         * startNum is the offset of the first row wanted. showLoading selects the full loading
         * page.
         */
        fun getLbLecturerList(zoneCode: String?, provinceCode: String?, regionCode: String?, condition: String?, startNum: Int, showLoading: Boolean)

        fun getZoneData(parentCode: String?, regionType: String)
    }

    interface View : IListBaseView {
        fun initLecturerList(lecturer: List<LBLecturer>?)

        fun initZoneData(regionType: String, zones: List<LBRegion>?)
    }
}
