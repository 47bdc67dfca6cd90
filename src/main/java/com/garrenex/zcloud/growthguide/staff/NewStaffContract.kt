package com.garrenex.zcloud.growthguide.staff

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.growth.NewGrowthCourseInfo
import com.garrenex.zcloud.bean.study.LessonInfo

interface NewStaffContract {

    interface View: IBaseView {

        /**
         * 初始化 - 课程列表
         * @param course 分组后的课程列表
         * @param region 全部课程
         * @param lastPassIndex 最新通过课程的 Index
         */
        fun initCourseList(course: MutableList<MutableList<NewGrowthCourseInfo>>?, region: List<NewGrowthCourseInfo>?, lastPassIndex: Int)

        /**
         * 初始化 - 课程 详情列表项
         * @param lessons
         */
        fun initLessonItem(lessons: MutableList<LessonInfo>?)

    }

    interface Presenter: IPresenter {

        /**
         * 获取成长课程列表
         * @param showLoading
         */
        fun growthCourseList(showLoading: Boolean)

        /**
         * 完成视频类课节
         * @param lessonId
         */
        fun completeStudy(lessonId: String?)

        /**
         * 获取 - 课程列表
         * @param courseId
         */
        fun getCourseList(courseId: String?)
    }

}
