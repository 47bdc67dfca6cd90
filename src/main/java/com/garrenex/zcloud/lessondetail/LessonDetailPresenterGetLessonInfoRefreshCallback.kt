/*
 * Re-fetches lesson info for a lesson that is already open and only swaps in the new data. Unlike
 * the full lesson info callback, it hides no loading view, starts no countdown and sets no danmaku
 * or answer state, so calling it leaves timers and flags as they were.
 */
package com.garrenex.zcloud.lessondetail

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.study.LessonInfo

/**
 * 获取课程信息(只刷新)回调
 */
class LessonDetailPresenterGetLessonInfoRefreshCallback internal constructor(private val presenter: LessonDetailPresenter) : SubscribeCallback<LessonInfo>(){
    /**
     * Refreshes cached course id and lesson info without touching loading or timers.
     */
    override fun onSuccess(response: BaseResponse<LessonInfo>, data: LessonInfo?) {
        presenter.mCourseId = data?.courseId
        presenter.mLessonInfo = data
        // A null result also clears the cached lesson info.
        presenter.getView()?.initData(data)
    }

    /**
     * Refresh failures are silent and keep the old cached state.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {
    }

}
