/*
 * Defines the MVP contract for the learning-achievement type screen. Presenter requests cover
 * loading the third-level types, a course sub-level by parent id, the user's brief info, a paged
 * achievement list starting at startNum, and deleting an achievement by paperId. View methods
 * receive those results as nullable lists or objects, plus loading, completion and error signals.
 * The contract itself fixes no call order.
 */
package com.garrenex.zcloud.activity.achieve.knownlege

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.Achievement
import com.garrenex.zcloud.bean.MyAchieveInfo
import com.garrenex.zcloud.bean.recommend.CourseType

interface AchieveTypeContract {

    interface Presenter : IPresenter {

        /**
         * 获取三级分类信息
         */
        fun getAchieveType()

        /**
         * 获取课程某一级别信息
         * @param id 上一级课程id
         */
        fun getCourseSubTitle(id: String?)

        /**
         * 获取我的学习信息
         */
        fun getMyExamBriefInfo()

        /**
         * 获取课程列表
         * @param typeId1 一级课程id
         * @param typeId2 二级课程id
         * @param orderType 排序
         * @param startNum 课程列表起始位置
         * @param showLoading 是否需要请求loading效果
         */
        fun getMyAchievement(
            typeId1: String?,
            typeId2: String?,
            orderType: String?,
            startNum: Int,
            showLoading: Boolean
        )

        /**
         * The paperId is nullable, so implementations must handle a missing id.
         */
        fun deleteAchievement(paperId: String?)

    }

    /**
     * The two type methods use different CourseType classes, the recommend one and the bean one,
     * which cannot be used in place of each other.
     */
    interface View : IBaseView {

        /**
         * 绑定一级三级课程分类信息
         */
        fun initAchieveType(types: List<CourseType>?)

        /**
         * 绑定课程分类信息到共有Title中
         */
        fun initSubTitle(type1: String, types: List<com.garrenex.zcloud.bean.CourseType>)

        /**
         * 绑定我的课程列表
         */
        fun initData(data: List<Achievement>?)

        /**
         * 绑定我的学习简介信息
         */
        fun initMyExamBriefInfo(brief: MyAchieveInfo?)

        fun showLoadingPage()

        /**
         * Takes the message together with a boolean flag, so one call can report an error with or
         * without the page.
         */
        fun showErrorPage(errorMsg: String, showErrorPage: Boolean)

        fun refreshComplete()

        /**
         * This is a separate error channel for failures in loading types, apart from
         * showErrorPage.
         */
        fun showTypesError(errorMsg: String)

    }

}
