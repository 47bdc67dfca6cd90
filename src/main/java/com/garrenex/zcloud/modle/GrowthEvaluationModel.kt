/*
 * Wraps the growth-evaluation endpoints. Each call builds a fresh Retrofit API, sends its
 * parameters as a body map, applies RxUtil's shared transformer and subscribes the caller's
 * SubscribeCallback, which it returns as the Disposable. Nothing is kept between calls, so the
 * calls are independent and may run in any order.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.bean.MedalAndEvaluationListInfo
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.growthevaluation.bean.EvaluationAnswerInfo
import com.garrenex.zcloud.growthevaluation.bean.EvaluationTemplateInfo
import com.garrenex.zcloud.net.api.GrowthEvaluationApi
import io.reactivex.disposables.Disposable

/**
 * 成长评价. Each method starts its own request and returns the Disposable so the caller controls
 * cancelling it.
 */
class GrowthEvaluationModel {

    /**
     * Created on every call rather than stored, so the model holds no state of its own.
     */
    private fun api() = RetrofitManager.instance.createApi(GrowthEvaluationApi::class.java)

    fun getMedalAndEvaluationCoverList(callback: SubscribeCallback<MedalAndEvaluationListInfo>): Disposable {
        return api().getMedalAndEvaluationCoverList()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun getEvaluationTemplate(templateCode: String, callback: SubscribeCallback<EvaluationTemplateInfo>): Disposable {
        return api().getEvaluationTemplate(mapOf("templateCode" to templateCode))
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Only the answer itself (item code, stars, text) goes to the server, not the item's type or
     * whether it is required.
     */
    fun submitEvaluation(
        templateCode: String,
        businessId: String,
        answers: List<EvaluationAnswerInfo>,
        callback: SubscribeCallback<Any>
    ): Disposable {
        // Null fields are left out of each answer map rather than sent as null, so an answer with
        // all three null becomes an empty map. For example, itemCode "A1" with 4 stars and no text
        // becomes {itemCode=A1, starRating=4}.
        val answerList = answers.map { answer ->
            mutableMapOf<String, Any>().apply {
                answer.itemCode?.let { put("itemCode", it) }
                answer.starRating?.let { put("starRating", it) }
                answer.textContent?.let { put("textContent", it) }
            }
        }
        // An empty answers list still sends answers, as an empty array.
        val params = mapOf<String, Any>("templateCode" to templateCode, "businessId" to businessId, "answers" to answerList)
        return api().submitEvaluation(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun checkSubmitted(templateCode: String, businessId: String, callback: SubscribeCallback<Boolean>): Disposable {
        return api().checkSubmitted(mapOf("templateCode" to templateCode, "businessId" to businessId))
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
}
