/*
 * Carries one answer to an evaluation item: itemCode, starRating and textContent hold the answer,
 * while itemType and isRequired carry Expose(serialize = false, deserialize = false) and feed only
 * the local checks below.
 */
package com.garrenex.zcloud.growthevaluation.bean

import com.google.gson.annotations.Expose

class EvaluationAnswerInfo {

    var itemCode: String? = null
    var starRating: Float? = null
    var textContent: String? = null
    @Expose(serialize = false, deserialize = false)
    var itemType: Int? = null
    @Expose(serialize = false, deserialize = false)
    var isRequired: Int? = null

    /**
     * Type 1 is a star rating; text answers use 2.
     */
    fun isTypeScore(): Boolean {
        return itemType == 1
    }

    /**
     * 是否必填
     */
    fun isRequiredFlag(): Boolean {
        return isRequired == 1
    }

    override fun toString(): String {
        return "EvaluationAnswerInfo(itemCode=$itemCode, starRating=$starRating, textContent=$textContent, itemType=$itemType, isRequired=$isRequired)"
    }

}
