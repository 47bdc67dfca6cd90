/*
 * Declares the contract for the recommend screen. Presenter methods request default, course,
 * read-book, knowledge, unit and icon data. View methods accept those results and control loading
 * and error display.
 */
package com.garrenex.zcloud.fragment.recommend

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.activity.setting.UnitUserMsg
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.recommend.AlertInfo
import com.garrenex.zcloud.bean.recommend.RecommendBean

interface RecommendContract {
    interface View :
        IBaseView{
        fun refreshComplete()
        fun showError()
        fun showDia()
        fun hideDia()
        /**
         * This method and initData both accept a null RecommendBean, so a View implementation has
         * to handle missing data.
         */
        fun initDefIndexData(data: RecommendBean?)
        fun initData(data: RecommendBean?)
        /**
         * The list and its elements are typed Any? and may be null, so mixed item kinds can be
         * passed together.
         */
        fun initKnowledgeSuperData(data: List<Any?>?)
        fun createDynamicDialogs(alertInfo: List<AlertInfo>?)
        fun changeUnitSuccess(data: UnitUserMsg?)
        fun initNewsIcon(iconPath: String?)
        fun initReadBookTwoTypeList(list: List<Course>?)
    }

    interface  Presenter: IPresenter {
        fun getDefData(showLoading: Boolean)
        fun getSpecialMessCourse(showLoading: Boolean)
        fun getHotCourseData(isIndex: String, orderType: String, startNum: Int, items: List<Any?>?)
        fun getReadBookTwoTypeList(typeId: String, twoTypeId: String, querySize: Int)
        fun nextfreeCourse(items: List<Any?>?)
        fun changeUnit(unitId: String?)
        /**
         * This is the only Presenter method that returns its result directly, as a non-null list,
         * instead of passing it to the View.
         */
        fun fillInHomeData(data: RecommendBean, knowledgeCourseList: List<Course>?): List<Any>
        fun getKnowlegeSuperData(startNum: Int, data : RecommendBean)
        fun getNewsIcon()
    }
}
