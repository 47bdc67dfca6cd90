/*
 * Handles the reply to a lesson study-time report. Success sets mStayTimeSec to zero, marks the
 * lesson complete when lessonId still matches the lesson shown, and restarts timing with
 * punchTime. Failure only notifies the view and clears mIsReporting. Example: if a report of 30
 * seconds fails, mStayTimeSec still holds 30 when the next report is made.
 */
package com.garrenex.zcloud.lessondetail

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.LogUtil
import com.garrenex.zcloud.bean.study.exam.StudyState

/**
 * 上报课程的学习时长
 */
class LessonDetailPresenterReportTimeCallback(private val presenter: LessonDetailPresenter, private val lessonId: String) :
    SubscribeCallback<StudyState>() {
    override fun onSuccess(response: BaseResponse<StudyState>, data: StudyState?) {
        presenter.getView()?.reportStudyTimeSuccessful()
        presenter.mIsReporting = false
        // Accumulated seconds are cleared only on success.
        presenter.mStayTimeSec = 0
        data?.let {
            LogUtil.d("上报学习时长成功，时长重置为： ${presenter.mStayTimeSec}， 完成状态为：${data.isComplete}")
            // Only the lesson still shown, matching lessonId, may be marked complete; a stale
            // reply for another lesson is ignored.
            if(data.isComplete && presenter.mLessonInfo?.id == lessonId) {
                presenter.getView()?.completeLessonSuccess(presenter.mLessonInfo?.id)
            }
        }
        presenter.punchTime()
    }

    /**
     * On failure mStayTimeSec is kept, so unreported seconds roll into the next report.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        presenter.getView()?.reportStudyTimeFailed()
        LogUtil.d("上报学习时长失败，原因为：${errorCode}: ${errorMsg}")
        // Clearing the flag lets a retry go out.
        presenter.mIsReporting = false
    }
}
