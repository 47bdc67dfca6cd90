/*
 * Drives the training detail screen: each public method sends one request through the shared model
 * and passes the result to the attached view. Each callback first checks a per-method counter so
 * that only the newest call of that method can reach the view. Successful replies with data go to
 * the matching show method. Null data falls to showEmptyError. Failures go to showError, which
 * picks the text to show. Schedule and schedule-confirm calls also carry a caller-supplied token
 * through to the view untouched.
 */
package com.garrenex.zcloud.trainingproject.detail

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.trainingproject.data.TrainingCoursePage
import com.garrenex.zcloud.trainingproject.data.TrainingCoursePageRequest
import com.garrenex.zcloud.trainingproject.data.TrainingNoticeConfirmRequest
import com.garrenex.zcloud.trainingproject.data.TrainingNoticeConfirmResult
import com.garrenex.zcloud.trainingproject.data.TrainingNoticeDetail
import com.garrenex.zcloud.trainingproject.data.TrainingOfflineSchedule
import com.garrenex.zcloud.trainingproject.data.TrainingProjectDetail
import com.garrenex.zcloud.trainingproject.data.TrainingProjectModel
import com.garrenex.zcloud.trainingproject.data.TrainingProjectRequest
import com.garrenex.zcloud.trainingproject.data.TrainingScheduleConfirmRequest
import com.garrenex.zcloud.trainingproject.data.TrainingScheduleConfirmResult
import com.garrenex.zcloud.trainingproject.detail.TrainingDetailContract.RequestType

class TrainingDetailPresenter : BasePresenter<TrainingDetailContract.View>(),
    TrainingDetailContract.Presenter {

    /**
     * Every request method uses this one model instance, handing it a request object and an
     * anonymous SubscribeCallback.
     */
    private val model = TrainingProjectModel()

    // Per-request counters; responses from superseded requests are ignored.
    private var projectGeneration = 0L
    private var noticeDetailGeneration = 0L
    private var noticeConfirmGeneration = 0L
    private var courseGeneration = 0L
    private var scheduleGeneration = 0L
    private var scheduleConfirmGeneration = 0L

    override fun loadProjectDetail(projectId: String) {
        // Pre-incrementing takes a fresh number before the request starts, and the callbacks
        // capture it. For example, two quick calls capture 1 and 2, and the counter ends at 2, so
        // only the second call's reply passes the check below.
        val generation = ++projectGeneration
        netRequest {
            model.projectDetail(
                TrainingProjectRequest(projectId),
                object : SubscribeCallback<TrainingProjectDetail>() {
                    override fun onSuccess(
                        response: BaseResponse<TrainingProjectDetail>,
                        data: TrainingProjectDetail?
                    ) {
                        // A reply whose captured number no longer equals the counter belongs to an
                        // older call of this same method and is dropped without touching the view.
                        // Counters are separate per method, so a call to another method never
                        // cancels this one.
                        if (generation != projectGeneration) return
                        // The error branch runs when data is null or when the safe call on view
                        // yields null, as with no view attached. In that case showEmptyError also
                        // reaches no view.
                        if (data == null || view?.showProjectDetail(data) == null) {
                            showEmptyError(RequestType.PROJECT_DETAIL, response.ret)
                        }
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        if (generation != projectGeneration) return
                        // Stale failures are discarded the same way; otherwise showError decides
                        // the displayed text.
                        showError(RequestType.PROJECT_DETAIL, errorMsg, errorCode)
                    }
                }
            )
        }
    }

    override fun loadNoticeDetail(projectId: String) {
        val generation = ++noticeDetailGeneration
        netRequest {
            model.noticeDetail(
                TrainingProjectRequest(projectId),
                object : SubscribeCallback<TrainingNoticeDetail>() {
                    override fun onSuccess(
                        response: BaseResponse<TrainingNoticeDetail>,
                        data: TrainingNoticeDetail?
                    ) {
                        if (generation != noticeDetailGeneration) return
                        if (data == null || view?.showNoticeDetail(data) == null) {
                            showEmptyError(RequestType.NOTICE_DETAIL, response.ret)
                        }
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        if (generation != noticeDetailGeneration) return
                        showError(RequestType.NOTICE_DETAIL, errorMsg, errorCode)
                    }
                }
            )
        }
    }

    /**
     * Uses the same guard, so if confirm is called again before the first reply arrives, the first
     * reply is discarded, whether it succeeds or fails.
     */
    override fun confirmNotice(request: TrainingNoticeConfirmRequest) {
        val generation = ++noticeConfirmGeneration
        netRequest {
            model.confirmNotice(
                request,
                object : SubscribeCallback<TrainingNoticeConfirmResult>() {
                    override fun onSuccess(
                        response: BaseResponse<TrainingNoticeConfirmResult>,
                        data: TrainingNoticeConfirmResult?
                    ) {
                        if (generation != noticeConfirmGeneration) return
                        if (data == null || view?.showNoticeConfirmed(data) == null) {
                            showEmptyError(RequestType.NOTICE_CONFIRM, response.ret)
                        }
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        if (generation != noticeConfirmGeneration) return
                        showError(RequestType.NOTICE_CONFIRM, errorMsg, errorCode)
                    }
                }
            )
        }
    }

    /**
     * The caller's refresh flag is handed to showCourses and to both error paths, so the view
     * receives it on every outcome for this page.
     */
    override fun loadCourses(projectId: String, pageNum: Int, refresh: Boolean) {
        val generation = ++courseGeneration
        netRequest {
            model.coursePage(
                TrainingCoursePageRequest(projectId, pageNum, PAGE_SIZE, true),
                object : SubscribeCallback<TrainingCoursePage>() {
                    override fun onSuccess(
                        response: BaseResponse<TrainingCoursePage>,
                        data: TrainingCoursePage?
                    ) {
                        if (generation != courseGeneration) return
                        if (data == null || view?.showCourses(data, refresh) == null) {
                            showEmptyError(RequestType.COURSE_PAGE, response.ret, refresh)
                        }
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        if (generation != courseGeneration) return
                        showError(RequestType.COURSE_PAGE, errorMsg, errorCode, refresh)
                    }
                }
            )
        }
    }

    /**
     * requestGeneration is separate from scheduleGeneration and is never compared here. It is
     * forwarded unchanged to showSchedule or showTrainingError so the view can match the result to
     * its own request.
     */
    override fun loadSchedule(projectId: String, requestGeneration: Long) {
        val generation = ++scheduleGeneration
        netRequest {
            model.offlineSchedule(
                TrainingProjectRequest(projectId),
                object : SubscribeCallback<TrainingOfflineSchedule>() {
                    override fun onSuccess(
                        response: BaseResponse<TrainingOfflineSchedule>,
                        data: TrainingOfflineSchedule?
                    ) {
                        if (generation != scheduleGeneration) return
                        // Here the view also gets the caller's token, so it can do its own
                        // filtering on top of the counter check above.
                        if (data == null || view?.showSchedule(data, requestGeneration) == null) {
                            showEmptyError(
                                RequestType.SCHEDULE_DETAIL,
                                response.ret,
                                requestToken = requestGeneration
                            )
                        }
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        if (generation != scheduleGeneration) return
                        showError(
                            RequestType.SCHEDULE_DETAIL,
                            errorMsg,
                            errorCode,
                            requestToken = requestGeneration
                        )
                    }
                }
            )
        }
    }

    /**
     * attemptToken works like requestGeneration in loadSchedule: it is not checked here, only
     * passed to showScheduleViewed or to the error callback.
     */
    override fun confirmScheduleViewed(request: TrainingScheduleConfirmRequest, attemptToken: Long) {
        val generation = ++scheduleConfirmGeneration
        netRequest {
            model.confirmScheduleViewed(
                request,
                object : SubscribeCallback<TrainingScheduleConfirmResult>() {
                    override fun onSuccess(
                        response: BaseResponse<TrainingScheduleConfirmResult>,
                        data: TrainingScheduleConfirmResult?
                    ) {
                        if (generation != scheduleConfirmGeneration) return
                        if (data == null || view?.showScheduleViewed(data, attemptToken) == null) {
                            showEmptyError(
                                RequestType.SCHEDULE_CONFIRM,
                                response.ret,
                                requestToken = attemptToken
                            )
                        }
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        if (generation != scheduleConfirmGeneration) return
                        showError(
                            RequestType.SCHEDULE_CONFIRM,
                            errorMsg,
                            errorCode,
                            requestToken = attemptToken
                        )
                    }
                }
            )
        }
    }

    /**
     * Reports a success reply that carried no usable data, using a fixed message and the
     * response's ret code. refresh defaults to true and requestToken to null, which is what the
     * project, notice and notice-confirm paths get.
     */
    private fun showEmptyError(
        type: RequestType,
        code: Int?,
        refresh: Boolean = true,
        requestToken: Long? = null
    ) {
        view?.showTrainingError(type, "培训数据为空，请稍后重试", code, refresh, requestToken)
    }

    private fun showError(
        type: RequestType,
        message: String?,
        code: Int?,
        refresh: Boolean = true,
        requestToken: Long? = null
    ) {
        // Builds a fallback text from the error code. Codes 13001 and 13007 share one message,
        // 13008 has its own, and any other value, including null, gets the generic one.
        val displayMessage = when (code) {
            13001, 13007 -> "培训项目已失效"
            13008 -> "培训资源已失效"
            else -> "加载失败"
        }
        // A non-blank message from the failure always wins over the code-based fallback. For
        // example, message "timeout" with code 13008 shows "timeout", while a null or blank
        // message with code 13008 shows the resource message.
        val finalMessage = if (message.isNullOrBlank()) {
            displayMessage
        } else {
            message
        }
        // The view always receives the original code alongside the chosen text, so it can still
        // branch on the code itself.
        view?.showTrainingError(type, finalMessage, code, refresh, requestToken)
    }

    companion object {
        /**
         * Fixed page size sent with every course page request.
         */
        const val PAGE_SIZE = 10
    }
}
