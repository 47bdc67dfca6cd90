/*
 * Declares the MVP contract for a lesson detail screen, covering lesson data, watch-time
 * reporting, collecting, likes, notes, exams, danmu, comments, punching in and stage check
 * entries. The View side lists the callbacks a screen must implement, and the Presenter side lists
 * the requests it can make. Most ids and payloads on both sides are nullable, so implementations
 * must handle null input themselves.
 */
package com.garrenex.zcloud.lessondetail

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.bean.exam.ExamInfo
import com.garrenex.zcloud.bean.exam.ExamResult
import com.garrenex.zcloud.bean.growthpass.GrowthStageCheckEntry
import com.garrenex.zcloud.bean.study.Assessment
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.comment.LessonComment

/**
 * DESC：课程详情页的p层 v层
 */
interface LessonDetailContract {

    /**
     * Every callback returns Unit except getWatchLength, so data reaches the view only through
     * parameters such as lessonInfo, exams, assessment and danmu, each of which may be null.
     */
    interface View : IBaseView {
        /**
         * 显示出所有数据
         */
        fun initData(lessonInfo: LessonInfo?)

        /**
         * A null list and an empty list are separate cases, and an implementation must handle
         * both.
         */
        fun initVideoExam(exams: List<ExamInfo>?)

        fun setVideoExamAssessment(assessment: Assessment?)

        fun collectSuccess(action: String)

        fun goodOrCancelSuccess(action: String)

        /**
         * Uses the same isLandscape flag name and type as Presenter.addNote, so the success
         * callback can say which orientation the note came from.
         */
        fun addNoteSuccess(isLandscape: Boolean)

        fun addNoteFailed()

        fun reportCurrentTime()

        fun reportHeartTime()

        /**
         * Returns the watch length as a Long, the same type that reportTime and startTimeDown take
         * as watchLength.
         */
        fun getWatchLength() : Long

        /**
         * 上报课程观看情况成功
         */
        fun reportStudyTimeSuccessful()

        /**
         * 上报课程观看情况失败
         */
        fun reportStudyTimeFailed()

        //提交考试后的数据返回
        fun commitExaSuccess(data: ExamResult?)

        /**
         * 提交考试失败
         */
        fun commitExamFailed()

        /**
         * The commentId may be null, but the text is always non-null.
         */
        fun publishCommentSuccess(commentId: String?, text: String)
        //展示无权限弹窗
        fun showNotPermissionDialog(errorMsg: String?)

        fun getDanmuSuccess(danmu: LessonComment?)

        fun punchSuccess() // 打卡成功

        fun feedBackSuccess() // 反馈成功

        fun onStageCheckEntriesLoaded(entries: List<GrowthStageCheckEntry>)

        /**
         * 标记课程完成回调
         */
        fun completeLessonSuccess(lessonId: String?)
    }

    /**
     * Almost every lesson or course id here is a nullable String, so each implementation decides
     * what a null id means.
     */
    interface Presenter : IPresenter {

        //标记完成
        fun completeStudy(lessonId: String?)

        /**
         * 课程详情接口
         */
        fun getLessonInfo(lessonId: String?, packageId: String?, showDialog: Boolean)

        /**
         * 上报学习时长
         */
        fun reportTime(lessonId: String?, watchLength: Long, isSchool: Int?, lecturerId: String?,businessId:String?)

        /**
         * 收藏课程
         */
        fun collectLesson(collStatus: Int,  lessonId: String?, isSchool : Int?)

        /**
         * 点赞课程
         */
        fun goodUp(goodStatus : Int, lessonId: String?)

        /**
         * 记录分享的次数
         */
        fun recordShareCount(courseId: String?)

        /**
         * 添加笔记
         */
        fun addNote(isLandscape: Boolean,  lessonId : String,  noteContent: String, notePosition: String?)

        //提交考试答案
        fun commitExamAnswer(answers: Map<String, List<ExamAnswerInfo>>?, signPath: String?, autoSubmitReason: String? = null)

        /**
         * All five feedback fields are nullable, so partial feedback can be passed.
         */
        fun examFeedBack(paperId : String?, questionType : String?, questionId : String?, errorMsg : String?, errorType : String?)

        //获取弹幕
        fun getVideoDanmuku(lessonId: String?, watchTime: Int)

        // 发送弹幕
        fun sendDanmu(lessonId: String?, text: String?, watchTime: Int)

        // 进入课程发表评论
        fun publishComment(lessonId: String?, text: String?)

        //开始倒计时
        fun startTimeDown(videoTime: Long?, watchLength: Long?)

        //定时任务 开关(true开,false关)
        fun timeSwitch(open: Boolean)

        //获取测验试题
        fun getVideoExam(lessonId: String?)

        //打卡
        fun punchTime()

        //获取app每日学习时长
        fun getTodayStudyTime()

        /**
         * 分享成功的接口
         */
        fun shareSuccess(courseId: String?)

        /**
         * 拉取课程绑定的阶段性检查入口列表
         */
        fun getStageCheckEntries(businessId: String?, courseId: String?)
    }

}
