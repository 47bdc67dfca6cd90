/*
 * Describes an evaluation template and flattens it into the ordered row list that
 * toEvaluationAnswerList later reads answers from; each category adds its rows through
 * toScoreEvaList.
 */
package com.garrenex.zcloud.growthevaluation.bean

import com.garrenex.zcloud.activity.score.ScoreEvaInstrct

class EvaluationTemplateInfo {

    var templateId: Long? = null
    var templateCode: String? = null
    var templateName: String? = null
    var templateDesc: String? = null
    var templateType: Int? = null
    var headerContent: String? = null
    var instructionContent: String? = null
    var totalScore: Float? = null
    var scoreRule: String? = null
    var templateStatus: Int? = null
    var itemCategories: List<EvaluationTemplateCategoryInfo>? = null

    fun isEnable(): Boolean {
        return templateStatus == 1
    }

    fun getScoreEvaInstrct(): ScoreEvaInstrct {
        return ScoreEvaInstrct().apply {
            title = headerContent
            instruct = instructionContent
        }
    }

    fun getScoreEvaList(): MutableList<Any> {
        val scoreEvaList = arrayListOf<Any>()
        // The header built from headerContent and instructionContent is always the first row, even
        // when itemCategories is null.
        scoreEvaList.add(getScoreEvaInstrct())

        itemCategories?.forEachIndexed { index, value ->
            //仅第一行显示评分规则
            val otherInfo = if (index == 0) {
                scoreRule
            } else {
                null
            }
            // scoreRule becomes the title of the first score block of the first category only.
            scoreEvaList.addAll(value.toScoreEvaList(otherInfo))
        }

        // A plain Int 0 always ends the list, so it mixes row objects with an Int, and readers
        // must check each entry's type.
        scoreEvaList.add(0)
        return scoreEvaList
    }

    override fun toString(): String {
        return "EvaluationTemplateInfo(templateId=$templateId, templateCode=$templateCode, templateName=$templateName, templateDesc=$templateDesc, templateType=$templateType, headerContent=$headerContent, instructionContent=$instructionContent, totalScore=$totalScore, scoreRule=$scoreRule, templateStatus=$templateStatus, itemCategories=$itemCategories)"
    }

}
