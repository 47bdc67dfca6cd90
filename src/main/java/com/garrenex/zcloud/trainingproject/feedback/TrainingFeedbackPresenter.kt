/*
 * Sends each feedback request through the model inside netRequest, with a callback stamped with a
 * new generation number for that request type. A callback acts only while its number is still
 * current, so only the latest request of each type reaches the view; the callbacks then use
 * showEmptyError or showError to build the message.
 */
package com.garrenex.zcloud.trainingproject.feedback

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.zcloud.trainingproject.data.TrainingMaterialRequest
import com.garrenex.zcloud.trainingproject.data.TrainingProjectModel
import com.garrenex.zcloud.trainingproject.data.TrainingProjectRequest
import com.garrenex.zcloud.trainingproject.data.TrainingQuestionnaireSubmitRequest

class TrainingFeedbackPresenter : BasePresenter<TrainingFeedbackContract.View>(), TrainingFeedbackContract.Presenter {
    private val model = TrainingProjectModel()

    // One generation counter per request type; callbacks drop responses from superseded requests.
    internal var questionnaireGeneration = 0L
    internal var questionnaireSubmitGeneration = 0L
    internal var materialGeneration = 0L
    internal var resultGeneration = 0L

    override fun loadQuestionnaire(projectId: String) {
        // Pre-increment: the first call gets 1, and a second call before the first returns gets 2,
        // so the first callback's check 1 != 2 discards it.
        val gen = ++questionnaireGeneration
        netRequest {
            model.questionnaireDetail(TrainingProjectRequest(projectId), QuestionnaireLoadCallback(gen, this))
        }
    }

    override fun submitQuestionnaire(request: TrainingQuestionnaireSubmitRequest) {
        val gen = ++questionnaireSubmitGeneration
        netRequest {
            model.submitQuestionnaire(request, QuestionnaireSubmitCallback(gen, this))
        }
    }

    override fun loadMaterials(projectId: String, requestedMaterialId: String?) {
        val gen = ++materialGeneration
        netRequest {
            model.materialQuery(TrainingMaterialRequest(projectId), MaterialLoadCallback(gen, this, requestedMaterialId))
        }
    }

    override fun loadResult(projectId: String) {
        val gen = ++resultGeneration
        netRequest {
            model.resultDetail(TrainingProjectRequest(projectId), ResultLoadCallback(gen, this))
        }
    }

    internal fun showEmptyError(type: TrainingFeedbackContract.RequestType, code: Int?, requestKey: String? = null) {
        view?.showFeedbackError(type, "培训数据为空，请稍后重试", code, requestKey)
    }

    internal fun showError(type: TrainingFeedbackContract.RequestType, message: String?, code: Int?, requestKey: String? = null) {
        val display = when (code) {
            // A non-blank server message is always shown as is; only when it is blank or null do
            // codes 13001 and 13007 get their own fallback text instead of the generic one.
            13001, 13007 -> if (message.isNullOrBlank()) "培训项目已失效" else message
            else -> if (message.isNullOrBlank()) "加载失败" else message
        }
        view?.showFeedbackError(type, display, code, requestKey)
    }
}
