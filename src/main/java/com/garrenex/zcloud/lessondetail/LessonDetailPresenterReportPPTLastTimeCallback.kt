/*
 * Handles the reply to a study-time report for PPT or picture lessons. Both paths clear
 * mIsReporting and set mStayTimeSec to zero. Success may mark the lesson complete and then calls
 * punchTime, while failure only tells the view. lessonId is the lesson the report was sent for,
 * and it guards against late replies.
 */
package com.garrenex.zcloud.lessondetail

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.LogUtil
import com.garrenex.zcloud.bean.study.exam.StudyState

/**
 * 上报PPT/图文最后一次学习时长
 */
class LessonDetailPresenterReportPPTLastTimeCallback(private val presenter: LessonDetailPresenter,
                                private val lessonId: String) :
    SubscribeCallback<StudyState>() {
    override fun onSuccess(response: BaseResponse<StudyState>, data: StudyState?) {
        presenter.getView()?.reportStudyTimeSuccessful()
        presenter.mIsReporting = false
        // Reset comes before the log, so the log always prints 0.
        presenter.mStayTimeSec = 0
        data?.let {
            LogUtil.d("上报PPT/Pic学习时长成功，时长重置为： ${presenter.mStayTimeSec}， 完成状态为：${data.isComplete}")
            // Completion is reported only if the lesson still shown is the one this report was
            // sent for, so a late reply for an earlier lesson cannot mark the current one
            // complete.
            if(data.isComplete && presenter.mLessonInfo?.id == lessonId) {
                presenter.getView()?.completeLessonSuccess(presenter.mLessonInfo?.id)
            }
        }
        // Timing restarts only after a successful report.
        presenter.punchTime()
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        // Example: with 45 seconds stored, a failure leaves mStayTimeSec at 0 just as a success
        // does, so those 45 seconds are never sent again.
        presenter.getView()?.reportStudyTimeFailed()
        // Unlike the plain study-time report, a failed PPT report also discards the seconds it
        // carried.
        presenter.mStayTimeSec = 0
        LogUtil.d("上报PPT/Pic学习时长失败，时长重置为： ${presenter.mStayTimeSec},  原因为：${errorCode}: ${errorMsg}")
        // Clearing the flag lets the next report be sent.
        presenter.mIsReporting = false
    }
}
