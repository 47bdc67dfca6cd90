/*
 * Checks the screen's inputs, sends the three evaluation requests through GrowthEvaluationModel
 * and reports each result back to the attached view. Each method checks its ids first and, when
 * one is empty, returns with a toast before showing the loading page. Requests are registered with
 * addSubscriber. Every callback goes through the nullable view reference, so while no view is
 * attached the calls are skipped.
 */
package com.garrenex.zcloud.growthevaluation

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.growthevaluation.bean.EvaluationAnswerInfo
import com.garrenex.zcloud.growthevaluation.bean.EvaluationTemplateInfo
import com.garrenex.zcloud.modle.GrowthEvaluationModel

/**
 * 成长-评价
 */
class GrowthEvaluationPresenter : BasePresenter<GrowthEvaluationContract.View>(), GrowthEvaluationContract.Presenter {

    private val growthEvaluationModel = GrowthEvaluationModel()

    override fun getEvaluationTemplate(templateCode: String) {
        if (templateCode.isEmpty()) {
            ToastUtil.showToast("该数据不存在")
            return
        }

        view?.showLoadingPage()
        addSubscriber(growthEvaluationModel.getEvaluationTemplate(templateCode, object : SubscribeCallback<EvaluationTemplateInfo>() {
            override fun onSuccess(response: BaseResponse<EvaluationTemplateInfo>, data: EvaluationTemplateInfo?) {
                view?.hideLoadingPage()
                view?.initEvaluation(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.showErrorPage(errorMsg)
            }
        }))
    }

    override fun submitEvaluation(templateCode: String, businessId: String, answers: List<EvaluationAnswerInfo>) {
        if (templateCode.isEmpty()) {
            ToastUtil.showToast("提交数据有误")
            return
        }
        if (businessId.isEmpty()) {
            ToastUtil.showToast("提交数据有误")
            return
        }
        // An empty answer list, such as one from a template with no rows, is rejected before any
        // per-item check.
        if (answers.isNullOrEmpty()) {
            ToastUtil.showToast("提交数据有误")
            return
        }

        // The first failing answer stops the loop with a toast, so nothing is sent and the loading
        // page is never shown. For example, a score answer with starRating null or 0.0 fails while
        // 0.5 passes, and a text answer with empty content fails only when its required flag is
        // set.
        for (answer in answers) {
            //必填项
            if (answer.isTypeScore()) {
                //打分
                if ((answer.starRating ?: 0f) <= 0) {
                    ToastUtil.showCustomToast("请打完所有评分")
                    return
                }
            } else {
                // Text answers may be left empty unless the item is required.
                if (answer.textContent.isNullOrEmpty() && answer.isRequiredFlag()) {
                    ToastUtil.showCustomToast("请填写您的评价")
                    return
                }
            }
        }

        view?.showLoadingPage()
        addSubscriber(growthEvaluationModel.submitEvaluation(templateCode, businessId, answers, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                // Leaves the loading page on, since the view closes itself on success.
                view?.submitEvaluationSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                // Restores the content so the user can correct the answers and send again; the
                // list rows are kept.
                view?.hideLoadingPage()
                ToastUtil.showCustomToast(errorMsg ?: "提交请求失败")
            }
        }))
    }

    override fun checkSubmitted(templateCode: String, businessId: String) {
        if (templateCode.isEmpty() || businessId.isEmpty()) {
            ToastUtil.showToast("该数据不存在")
            return
        }

        view?.showLoadingPage()
        addSubscriber(growthEvaluationModel.checkSubmitted(templateCode, businessId, object : SubscribeCallback<Boolean>() {

            override fun onSuccess(response: BaseResponse<Boolean>, data: Boolean?) {
                // A null result counts as not submitted, so the template will be loaded.
                view?.onCheckSubmittedResult(data ?: false)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.showErrorPage(errorMsg)
            }
        }))
    }
}
