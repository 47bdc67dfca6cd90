/*
 * Reports the outcome of one questionnaire submission: a non-null result goes to the view's
 * submitted handler, a null result becomes the empty-data error, and a failure goes through
 * showError with its message and code.
 */
package com.garrenex.zcloud.trainingproject.feedback

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.trainingproject.data.TrainingQuestionnaireSubmitResult

internal class QuestionnaireSubmitCallback(
    private val generation: Long,
    private val presenter: TrainingFeedbackPresenter,
) : SubscribeCallback<TrainingQuestionnaireSubmitResult>() {
    override fun onSuccess(response: BaseResponse<TrainingQuestionnaireSubmitResult>, data: TrainingQuestionnaireSubmitResult?) {
        if (generation != presenter.questionnaireSubmitGeneration) return
        data?.let { presenter.view?.showQuestionnaireSubmitted(it) } ?: presenter.showEmptyError(
            TrainingFeedbackContract.RequestType.QUESTIONNAIRE_SUBMIT,
            response.ret,
        )
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        // Failures of an older submission are dropped too, so only the latest submit can show an
        // error.
        if (generation != presenter.questionnaireSubmitGeneration) return
        presenter.showError(TrainingFeedbackContract.RequestType.QUESTIONNAIRE_SUBMIT, errorMsg, errorCode)
    }
}
