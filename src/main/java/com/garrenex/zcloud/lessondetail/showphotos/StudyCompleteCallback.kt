/*
 * When a successful response carries a StudyState that reports complete, the callback posts to the
 * "lesson_study_complete" and "refreshLessonData" LiveEventBus channels; null data, incomplete
 * states and failures are ignored.
 */
package com.garrenex.zcloud.lessondetail.showphotos

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.bean.StudyState
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback

class StudyCompleteCallback : SubscribeCallback<StudyState>() {
    override fun onSuccess(response: BaseResponse<StudyState>, data: StudyState?) {
        if (data?.isComplete() == true) {
            LiveEventBus.get().with("lesson_study_complete").post(Any())
            LiveEventBus.get().with("refreshLessonData").post(Any())
        }
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {}
}
