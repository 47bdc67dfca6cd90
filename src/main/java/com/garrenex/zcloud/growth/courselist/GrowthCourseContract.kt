/*
 * Defines the view and presenter contract for a growth course list screen. The presenter loads the
 * post permission, the course lists and the rankings, and it handles focus, start, completion,
 * remake and refresh actions. The view receives each result through a matching callback, and the
 * numbered comments pair the steps on both sides.
 */
package com.garrenex.zcloud.growth.courselist

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.growth.GrowthCourseInfo
import com.garrenex.zcloud.bean.growth.GrowthPostRight
import com.garrenex.zcloud.bean.growth.GrowthRank
import com.garrenex.zcloud.bean.study.LessonInfo

interface GrowthCourseContract {
    /**
     * Most callbacks take nullable arguments, so each must handle a missing result.
     * getBarrierIndex is the only method here that returns a value, an Int? that may be null.
     */
    interface View : IBaseView {
        //2.1 成长岗位详情  成功
        fun initBarrierData(data: GrowthPostRight?)

        //2.2 barrierIndex 关卡索引号 mid
        fun getBarrierIndex(): Int?

        //2.2 循环显示lesson
        fun initLessonItem(lesson: List<LessonInfo>?)

        //2.3 获取任务列表 成功
        fun getCourseListSuccess(list: List<GrowthCourseInfo>?)

        //2.6 显示加载和错误 2.7显示课程列表
        fun showLoadingPage()

        /**
         * desc is nullable, so the error page must render without a message.
         */
        fun showErrorPage(desc: String?)

        /**
         * Courses come grouped as a list of lists, unlike the flat list in getCourseListSuccess,
         * and the Boolean matches the flag taken by dealWithCourse.
         */
        fun showCourseList(
            list: List<List<GrowthCourseInfo>>?,
            isAddData: Boolean
        )

        //2.8 点亮其他课程 3.3 重学 3.5更新专栏
        fun updateThisItem(extraCourseInfo: GrowthCourseInfo?, growCourseId: String?)

        //2.11 显示关注成功  icon
        fun focusSuccess()

        //2.13 开始学习课程 icon
        fun startLearnSuccess()

        //3.6 获取排行列表
        fun getRankListSuccess(rankList: List<GrowthRank>?)
    }

    /**
     * Every String parameter here is nullable. dealWithCourse and dealWithFocus are the only
     * methods that take non-null objects, a course list and a GrowthRank, the same type the view
     * receives in getRankListSuccess.
     */
    interface Presenter : IPresenter {
        //2.1 成长岗位详情  成功
        fun getGrowthPermisson()

        //2.2 加载 lesson
        fun getCourseList(id: String?)

        //2.3 成长岗位课程列表   2.4 验证并展示数据
        fun getGrowthCourseList(barrierId: String?
                                , showLoading: Boolean)
        //2.5 筛选解锁数据给view
        fun dealWithCourse(list: List<GrowthCourseInfo>,
                           isAddData: Boolean)

        //2.6 完成课程学习  2.7更新课程列表图标 optional
        fun completeStudy(growthCourseId: String?)

        //2.11 关注课程 icon
        fun dealWithFocus(rank: GrowthRank)

        //2.13 开始学习课程 icon
        fun startLearn(growthCourseId: String?)

        //3.2 成长重修 icon
        fun growthRemake(barrierId: String?)

        //3.3 重学课程 3.5更新专栏
        fun refreshThisItem(barrierId: String?, growCourseId: String?)

        //3.6 获取排行列表
        fun getRankList(barrierId: String?)
    }
}
