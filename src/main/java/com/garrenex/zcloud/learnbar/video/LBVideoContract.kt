/*
 * Defines the contract between a lesson video screen and its presenter. Presenter methods take
 * lesson, exam, user and time inputs and start work such as submitting answers, follow, like,
 * collect, reporting watch time and punching in. View methods are the callbacks that receive
 * results such as ExamResult, LessonInfo, Assessment, exam lists and LBCollect. Most of these
 * parameters are nullable, so both sides must accept null values.
 */
package com.garrenex.zcloud.learnbar.video

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.bean.exam.ExamInfo
import com.garrenex.zcloud.bean.exam.ExamResult
import com.garrenex.zcloud.bean.learnbar.LBCollect
import com.garrenex.zcloud.bean.study.Assessment
import com.garrenex.zcloud.bean.study.LessonInfo

/**
 * Nesting View and Presenter here lets each implementation be written against the same contract.
 */
interface LBVideoContract {

    interface View: IBaseView {
        // 打卡成功
        fun punchSuccess()
        /**
         * Receives a nullable ExamResult, so implementations must cope with a submission that
         * returns no result.
         */
        fun commitExaSuccess(data : ExamResult?)
        fun commitExamFailed()
        fun reportCurrentTime()
        fun initLearnBarData(data: LessonInfo?)
        fun initAppDownloadUrl(downloadUrl:String?)
        fun setVideoExamAssessment(assessment: Assessment?)
        fun initVideoExam(exams: List<ExamInfo>?)
        fun feedBackSuccess()
        fun followUserSuccess(status:Int)
        /**
         * Takes Int? while followUserSuccess takes Int, so the first follow status may be absent.
         */
        fun initFollowStatus(status:Int?)
        fun goodOrCancelSuccess()
        fun initCollectStatus(collect: LBCollect?)
        fun collectOrCancelSuccess()
    }

    /**
     * Adds its own methods on top of IPresenter; commitExamAnswer defaults autoSubmitReason to
     * null, so callers may leave it out.
     */
    interface Presenter: IPresenter {
        // 定时交卷\主动交卷。
        fun commitExamAnswer(answers: Map<String, List<ExamAnswerInfo>>?, signPath: String?, autoSubmitReason: String? = null);
        // 分享成功
        fun shareSuccess(courseId: String?);
        // 获取下载客户端
        fun getAppDownloadUrl();
        fun timeSwitch(open: Boolean);
        // 获取视频考试
        fun getVideoExam(lessonId: String?);
        // 题目反馈
        fun examFeedBack(paperId: String?, questionType: String?, questionId: String?, errorMsg: String?, errorType: String?);
        // 关注
        fun followUser(followUserId: String?, mFollowStatus: Int);
        // 点赞
        fun goodUp(goodStatus: Int, lessonId: String?);
        fun getCollectStatus(lessonId: String?);
        fun collectLesson(collStatus: Int, lessonId: String?);
        fun getLessonDetail(lessonId: String?);
        fun getTodayStudyTime();
        fun startTimeDown();
        fun reportTime(lessonId:String?, watchLength: Long, lecturerId: String?);
        fun punchTime();
    }
}
