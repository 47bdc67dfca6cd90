/*
 * Defines the MVP contract for the growth-level screen, in which the presenter fetches level data,
 * ability evaluation and lesson lists, and regroups level lists for display. The view receives the
 * loading, error and result callbacks. Each request is paired with a view callback, for example
 * getPassCourseView with getPassCourseListSuccess or showErrorPage, and getCourseList with
 * initLessonList.
 */
package com.garrenex.zcloud.growthpass.level

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.growthpass.GrPassCourseList
import com.garrenex.zcloud.bean.growthpass.GrowthAbilityEntryInfo
import com.garrenex.zcloud.bean.growthpass.GrowthPassListInfo
import com.garrenex.zcloud.bean.study.LessonInfo

interface GrowthLevelContract {

    /**
     * Every method returns Unit, so results reach the screen only through the View callbacks.
     */
    interface Presenter : IPresenter {
        /**获取成长关卡数据*/
        fun getPassCourseView(businessId: String?, showLoading: Boolean)

        /**获取成长能力评价*/
        fun getPassAbilityEntryByBusiness(businessId: String?)

        /**处理成长关卡显示*/
        fun dealWithCourseList(data: List<GrPassCourseList>, scrollToBottom: Boolean)

        /**拿去点播列表*/
        fun getCourseList(courseId: String?)

        /**
         * No View callback is paired with this method.
         */
        fun completeStudy(lessonId: String?)
    }

    /**
     * Callbacks may show loading or error states as well as deliver fetched data.
     */
    interface View : IBaseView {
        /**加载页面*/
        fun showLoadingPage()

        /**错误页面*/
        fun showErrorPage(errorMsg: String?)

        /**展示数据*/
        fun showCourseList(data: List<List<GrPassCourseList>>?, scrollToBottom: Boolean)

        /**获取成长关卡数据成功*/
        fun getPassCourseListSuccess(data: GrowthPassListInfo?)

        /**获取成长能力评价成功*/
        fun getPassAbilityEntrySuccess(data: GrowthAbilityEntryInfo?)

        /**获取点播课程列表*/
        fun initLessonList(lessons: List<LessonInfo>?)
    }
}
