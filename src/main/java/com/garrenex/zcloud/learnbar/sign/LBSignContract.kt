/*
 * Defines the view and presenter pair for signing in to and out of offline courses and projects.
 * Presenter methods start detail loads, sign steps and evaluation checks, and view methods receive
 * their results.
 */
package com.garrenex.zcloud.learnbar.sign

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.learnbar.LBOfflineCourse
import com.garrenex.zcloud.bean.learnbar.OfflineProjectInfo

interface LBSignContract {

    interface View : IBaseView{
        fun initOfflineInfo(info: LBOfflineCourse?, isFromEvaluateScan: Boolean)
        fun initOfflineProjectInfo(info: OfflineProjectInfo?)
        fun signInSuccess()
        fun signInFailure(errorMsg: String?)
        /**
         * Sign-out success and failure both carry hasEvaluation, so the view can follow up on
         * evaluation either way.
         */
        fun signOutSuccess(hasEvaluation: Boolean)
        fun signOutFailure(errorMsg: String?, hasEvaluation: Boolean)
        /**
         * Project sign results carry signType, so the view can tell which sign action they belong
         * to.
         */
        fun signProjectSuccess(signType: String)
        fun signProjectFailure(errorMsg: String?, signType: String)
        fun showChangeIdMsg(errorMsg: String?)
        fun showProjectFinish(signType: String)
        fun showProjectBtnSignStatus(signType: String?, signStatus: String?)
        fun showEvaluationResult(trainingEvaluationFlag: String?) // 显示评估结果
        fun showEvaluationResultBySignOut(trainingEvaluationFlag: String?) // 签退后显示评估结果
        fun onProjectExamCourseLoaded(course: LBOfflineCourse?) // 项目阶段考试课程数据加载完成
    }

    interface Presenter : IPresenter{
        fun getOfflineCourseDetail(offlineId: String?, startSign: Boolean, isFromEvaluateScan: Boolean)
        fun getOfflineProjectDetail(projectId: String?, startSign: Boolean)
        fun prepareStartSign(result: String?, currentCourseId: String?, loadDetail: Boolean)
        fun checkCanEvaluation(projectId: String?, showLoading: Boolean)
        fun checkCanEvaluationBySignOut(projectId: String?)
        fun loadOfflineCourseForProjectExam(offineId: String?)
    }
}
