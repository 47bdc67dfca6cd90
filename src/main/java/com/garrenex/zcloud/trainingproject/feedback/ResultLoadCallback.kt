/*
 * Routes one result-detail response to the view or to the presenter's error helpers, acting only
 * if no later loadResult call has advanced resultGeneration since this callback was created.
 */
package com.garrenex.zcloud.trainingproject.feedback

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.trainingproject.data.TrainingResultDetail

internal class ResultLoadCallback(
    private val generation: Long,
    private val presenter: TrainingFeedbackPresenter,
) : SubscribeCallback<TrainingResultDetail>() {
    override fun onSuccess(response: BaseResponse<TrainingResultDetail>, data: TrainingResultDetail?) {
        if (generation != presenter.resultGeneration) return
        // With no data, the response's ret value is shown as the error code beside the fixed
        // empty-data message.
        data?.let { presenter.view?.showResult(it) } ?: presenter.showEmptyError(
            TrainingFeedbackContract.RequestType.RESULT_DETAIL,
            response.ret,
        )
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        if (generation != presenter.resultGeneration) return
        presenter.showError(TrainingFeedbackContract.RequestType.RESULT_DETAIL, errorMsg, errorCode)
    }
}
