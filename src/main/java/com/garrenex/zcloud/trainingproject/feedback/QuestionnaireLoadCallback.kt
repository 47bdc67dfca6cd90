/*
 * Forwards a questionnaire-detail response to the view, or turns a null body into the presenter's
 * empty-data error carrying the response's ret code, and a failure into its general error.
 */
package com.garrenex.zcloud.trainingproject.feedback

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.trainingproject.data.TrainingQuestionnaireDetail

internal class QuestionnaireLoadCallback(
    private val generation: Long,
    private val presenter: TrainingFeedbackPresenter,
) : SubscribeCallback<TrainingQuestionnaireDetail>() {
    override fun onSuccess(response: BaseResponse<TrainingQuestionnaireDetail>, data: TrainingQuestionnaireDetail?) {
        // Responses from a request that a later loadQuestionnaire call superseded are ignored, so
        // an older reply never overwrites newer data.
        if (generation != presenter.questionnaireGeneration) return
        data?.let { presenter.view?.showQuestionnaire(it) } ?: presenter.showEmptyError(
            TrainingFeedbackContract.RequestType.QUESTIONNAIRE_DETAIL,
            response.ret,
        )
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        if (generation != presenter.questionnaireGeneration) return
        presenter.showError(TrainingFeedbackContract.RequestType.QUESTIONNAIRE_DETAIL, errorMsg, errorCode)
    }
}
