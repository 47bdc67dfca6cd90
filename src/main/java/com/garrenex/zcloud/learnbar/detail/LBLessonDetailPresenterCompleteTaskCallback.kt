/*
 * Reacts to a completed task request by notifying other screens through LiveEventBus channels. The
 * refresh event carries a bare object because only its arrival matters.
 */
package com.garrenex.zcloud.learnbar.detail

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback

/**
 * On success, posts a refresh event for the task list and a completion event carrying taskId;
 * failures are silently ignored.
 */
class LBLessonDetailPresenterCompleteTaskCallback internal constructor(private val taskId: String) :
    SubscribeCallback<Any>() {
    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
        LiveEventBus.get().with("sch_task_refresh").post(Any())
        // Posted after the refresh event, and only on success.
        LiveEventBus.get().with("sch_work_finis").post(taskId)
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {}
}
