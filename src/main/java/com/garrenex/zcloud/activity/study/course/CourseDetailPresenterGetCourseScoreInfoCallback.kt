/*
 * Passes the course score summary to the view through initCourseEvaInfo, which receives null when
 * the response has no data.
 */
package com.garrenex.zcloud.activity.study.course

import android.util.Log
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.score.ScoreCourseEvaInfo

/**
 * 描述: 课程评分回调
 */
class CourseDetailPresenterGetCourseScoreInfoCallback(private val presenter: CourseDetailPresenter) : SubscribeCallback<ScoreCourseEvaInfo>() {
    override fun onSuccess(response: BaseResponse<ScoreCourseEvaInfo>, data: ScoreCourseEvaInfo?) {
        presenter.getView()?.initCourseEvaInfo(data)
    }

    /**
     * A failure is only logged. A null message is logged as an empty string because Kotlin needs a
     * non-null message here.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        // The log tag is the fixed text "课程", and the error code is not logged.
        Log.e("课程", errorMsg ?: "")
    }
}
