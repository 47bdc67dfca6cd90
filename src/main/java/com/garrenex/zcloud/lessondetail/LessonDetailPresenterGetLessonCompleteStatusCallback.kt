/*
 * Handles a lesson completion status reply. When the server reports the lesson complete, the
 * presenter records this in mIsLessonCompleted, drops its disposables through deleteDisposable and
 * tells the view with the current lesson id. Nothing here checks whether completion was already
 * recorded, so repeated complete replies repeat all three steps.
 */
package com.garrenex.zcloud.lessondetail

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.study.exam.StudyState

/**
 * 获取课程完成状态回调
 */
class LessonDetailPresenterGetLessonCompleteStatusCallback internal constructor(private val presenter: LessonDetailPresenter) : SubscribeCallback<StudyState>(){
    /**
     * A null state or an incomplete lesson changes nothing, so polling continues.
     */
    override fun onSuccess(response: BaseResponse<StudyState>, data: StudyState?) {
        data?.apply {
            val isFinish = isComplete
            if(isFinish){
                presenter.mIsLessonCompleted = true
                // Completion stops the presenter's running work before the view is told.
                presenter.deleteDisposable()
                // Passes the current lesson id, which is null if lesson info never loaded.
                presenter.getView()?.completeLessonSuccess(presenter.mLessonInfo?.id)
            }
        }
    }

    /**
     * Failures are ignored; the status is simply rechecked later, if at all.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {
    }

}
