/*
 * Defines the exam-result screen's MVP pair. The View, a list view, receives the assessment
 * description, the exam title with its publish time, and class rank data with order type and total
 * count. The Presenter exposes loaders for task info, paper info, class results and class
 * rankings, each taking ids, and the list loaders also take an orderType and startNum.
 */
package com.garrenex.zcloud.schoolclass.classexamresult

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.schoolclass.ClassExamResultRes
import com.garrenex.zcloud.bean.study.Assessment

interface SchExamResultContract {

    interface View : IListBaseView {

        abstract fun initDesc(data: Assessment?)

        abstract fun initExamTitle(examTitle: String?, publishTime: String?)

        abstract fun initClassRank(data: ClassExamResultRes?, orderType: Int, totalCount: Int)


    }

    interface Presenter : IPresenter {

        /**
         * 获取任务信息
         * @param taskId 任务id
         */
        abstract fun queryTaskInfo(taskId: String?)


        /**
         * 获取章节卷信息-分组形式
         * @param paperId 试卷id
         */
        abstract fun getPaperInfo(paperId: String?)

        /**
         * 班级考试结果查询
         * @param taskId 任务id
         */
        abstract fun getClassExamResult(taskId: String?, classId: String?, paperId: String, orderType: Int, startNum: Int)


        /**
         * 获取班级考试排名
         */
        abstract fun getClassExamRank(taskId: String?, orderType: Int, startNum: Int)

    }
}
