/*
 * Defines the MVP pair for the training detail screen: the presenter loads a project, its notice,
 * paged courses and an offline schedule, and confirms the notice or schedule, while the view
 * receives each result or a typed error.
 */
package com.garrenex.zcloud.trainingproject.detail

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.trainingproject.data.TrainingCoursePage
import com.garrenex.zcloud.trainingproject.data.TrainingNoticeConfirmRequest
import com.garrenex.zcloud.trainingproject.data.TrainingNoticeConfirmResult
import com.garrenex.zcloud.trainingproject.data.TrainingNoticeDetail
import com.garrenex.zcloud.trainingproject.data.TrainingOfflineSchedule
import com.garrenex.zcloud.trainingproject.data.TrainingProjectDetail
import com.garrenex.zcloud.trainingproject.data.TrainingScheduleConfirmRequest
import com.garrenex.zcloud.trainingproject.data.TrainingScheduleConfirmResult

@Suppress("unused")
interface TrainingDetailContract {
    interface Presenter : IPresenter {
        fun loadProjectDetail(projectId: String)
        fun loadNoticeDetail(projectId: String)
        fun confirmNotice(request: TrainingNoticeConfirmRequest)
        fun loadCourses(projectId: String, pageNum: Int, refresh: Boolean)
        /**
         * Both schedule calls take a Long generation or attempt token, and the matching view
         * callbacks receive one too, so results can be paired with the request that produced them.
         */
        fun loadSchedule(projectId: String, requestGeneration: Long)
        fun confirmScheduleViewed(request: TrainingScheduleConfirmRequest, attemptToken: Long)
    }

    interface View : IBaseView {
        fun showProjectDetail(data: TrainingProjectDetail)
        fun showNoticeDetail(data: TrainingNoticeDetail)
        fun showNoticeConfirmed(data: TrainingNoticeConfirmResult)
        fun showCourses(data: TrainingCoursePage, refresh: Boolean)
        fun showSchedule(data: TrainingOfflineSchedule, requestGeneration: Long)
        fun showScheduleViewed(data: TrainingScheduleConfirmResult, attemptToken: Long)
        /**
         * requestType names the failed call; refresh defaults to true and requestToken to null
         * when a caller omits them.
         */
        fun showTrainingError(
            requestType: RequestType,
            message: String,
            code: Int?,
            refresh: Boolean = true,
            requestToken: Long? = null,
        )
    }

    /**
     * One constant per presenter method, in the same order.
     */
    enum class RequestType {
        PROJECT_DETAIL,
        NOTICE_DETAIL,
        NOTICE_CONFIRM,
        COURSE_PAGE,
        SCHEDULE_DETAIL,
        SCHEDULE_CONFIRM,
    }
}
