/*
 * Handles the reply to a study-state report. When the server says the lesson is complete, it posts
 * two LiveEventBus events, one marking completion and one asking for lesson data to refresh, so
 * observers elsewhere can react without holding this callback.
 */
package com.garrenex.zcloud.lessondetail.showphotos

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.bean.StudyState
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback

/**
 * The internal constructor keeps creation inside this module.
 */
class LessonShowPhotosActivityReportStudyStateCallback internal constructor(): SubscribeCallback<StudyState>() {
    override fun onSuccess(t: BaseResponse<StudyState>, data: StudyState?) {
        // Only an explicit true triggers the events; a null body or a false flag posts nothing.
        if (data?.isComplete == true) {
            //发送课程完成状态事件
            LiveEventBus.get().with("lesson_study_complete").post(Object())
            //发送刷新课程数据事件
            LiveEventBus.get().with("refreshLessonData").post(Object())
        }
    }

    /**
     * Failures are ignored, so no completion or refresh event is sent.
     */
    override fun onFailure(reason: String?, errCode: Int?) {
        //do nothing here
    }
}
