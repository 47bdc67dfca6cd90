/*
 * Hands a material-query result to the presenter's view, or reports an empty body or failure
 * through the presenter, passing the requested material id along so the view can match it to the
 * item that asked.
 */
package com.garrenex.zcloud.trainingproject.feedback

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.trainingproject.data.TrainingMaterialResponse

internal class MaterialLoadCallback(
    private val generation: Long,
    private val presenter: TrainingFeedbackPresenter,
    private val requestedMaterialId: String?,
) : SubscribeCallback<TrainingMaterialResponse>() {
    override fun onSuccess(response: BaseResponse<TrainingMaterialResponse>, data: TrainingMaterialResponse?) {
        // A newer loadMaterials call has bumped the counter, so this stale response is dropped.
        if (generation != presenter.materialGeneration) return
        data?.let { presenter.view?.showMaterials(it, requestedMaterialId) } ?: presenter.showEmptyError(
            TrainingFeedbackContract.RequestType.MATERIAL_QUERY,
            response.ret,
            requestedMaterialId,
        )
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        if (generation != presenter.materialGeneration) return
        presenter.showError(TrainingFeedbackContract.RequestType.MATERIAL_QUERY, errorMsg, errorCode, requestedMaterialId)
    }
}
