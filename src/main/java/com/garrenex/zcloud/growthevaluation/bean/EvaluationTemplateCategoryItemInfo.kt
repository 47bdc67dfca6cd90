/*
 * Describes one template item and converts it to a score row (OTScoreInfo) or a text row
 * (ScoreEvaIdea); the status, type and required codes are 1 for true.
 */
package com.garrenex.zcloud.growthevaluation.bean

import com.garrenex.core.bean.OTScoreInfo
import com.garrenex.zcloud.activity.score.ScoreEvaIdea

class EvaluationTemplateCategoryItemInfo {

    var itemId: Long? = null
    var itemCode: String? = null
    var itemCategory: String? = null
    var itemTitle: String? = null
    var itemContent: String? = null
    var itemType: Int? = null
    var isRequired: Int? = null
    var maxScore: Float? = null
    var minScore: Float? = null
    var scoreStep: Float? = null
    var starCount: Int? = null
    var sortOrder: Int? = null
    var itemStatus: Int? = null

    fun isRequiredFlag(): Boolean {
        return isRequired == 1
    }

    fun isTypeScore(): Boolean {
        return itemType == 1
    }

    fun isStatusEnable(): Boolean {
        return itemStatus == 1
    }

    fun toOTScoreInfo(): OTScoreInfo {
        return OTScoreInfo().apply {
            projectId = itemCode
            // With no title, the content becomes the name and note is empty; with a title, note
            // holds the content.
            name = if (itemTitle.isNullOrEmpty()) itemContent else itemTitle
            note = if (itemTitle.isNullOrEmpty()) "" else itemContent
            // The required code travels as a string, with null turning into "0";
            // toEvaluationAnswerList parses it back with toInt.
            isEvaluate = (isRequired ?: 0).toString()
        }
    }

    fun toScoreEvaIdea(): ScoreEvaIdea {
        return ScoreEvaIdea().apply {
            projectId = itemCode
            // Text items show itemContent as their title, and itemTitle is not used.
            ideaTitle = itemContent
            isEvaluate = (isRequired ?: 0).toString()
        }
    }

    override fun toString(): String {
        return "EvaluationTemplateCategoryItemInfo(itemId=$itemId, itemCode=$itemCode, itemCategory=$itemCategory, itemTitle=$itemTitle, itemContent=$itemContent, itemType=$itemType, isRequired=$isRequired, maxScore=$maxScore, minScore=$minScore, scoreStep=$scoreStep, starCount=$starCount, sortOrder=$sortOrder, itemStatus=$itemStatus)"
    }

}
