/*
 * Defines the feedback screen's MVP contract: the presenter starts questionnaire, submission,
 * material and result requests, and the view receives each result through its own show method or a
 * single error method tagged with a RequestType.
 */
package com.garrenex.zcloud.trainingproject.feedback

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.trainingproject.data.TrainingMaterialResponse
import com.garrenex.zcloud.trainingproject.data.TrainingQuestionnaireDetail
import com.garrenex.zcloud.trainingproject.data.TrainingQuestionnaireSubmitRequest
import com.garrenex.zcloud.trainingproject.data.TrainingQuestionnaireSubmitResult
import com.garrenex.zcloud.trainingproject.data.TrainingResultDetail

interface TrainingFeedbackContract {
    /** Identifies which request a feedback error belongs to. */
    enum class RequestType {
        QUESTIONNAIRE_DETAIL,
        QUESTIONNAIRE_SUBMIT,
        MATERIAL_QUERY,
        RESULT_DETAIL,
    }

    interface View : IBaseView {
        fun showQuestionnaire(data: TrainingQuestionnaireDetail)
        fun showQuestionnaireSubmitted(data: TrainingQuestionnaireSubmitResult)
        /**
         * requestedMaterialId is passed back unchanged from loadMaterials so the view knows which
         * material prompted the query.
         */
        fun showMaterials(data: TrainingMaterialResponse, requestedMaterialId: String?)
        fun showResult(data: TrainingResultDetail)
        /**
         * In the presenter and callbacks here, requestKey is non-null only for material queries,
         * where it carries the requested material id.
         */
        fun showFeedbackError(requestType: RequestType, message: String, code: Int?, requestKey: String? = null)
    }

    interface Presenter : IPresenter {
        fun loadQuestionnaire(projectId: String)
        fun submitQuestionnaire(request: TrainingQuestionnaireSubmitRequest)
        fun loadMaterials(projectId: String, requestedMaterialId: String? = null)
        fun loadResult(projectId: String)
    }
}
