/*
 * Subscribes to the lesson record request and drops its result; both handlers are empty, so a
 * failed record is neither retried nor reported.
 */
package com.garrenex.zcloud.activity.study.course

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback

/**
 * 描述: 记录课程回调
 */
class CourseDetailPresenterRecordLessonTrCallback : SubscribeCallback<Any>(){
    /**
     * The outcome of this record call never reaches the view or the user.
     */
    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
    }
}
