/*
 * Turns one template category into display rows, in item order: enabled score items are grouped
 * into ScoreEvaScores blocks, and other enabled items become single ScoreEvaIdea rows.
 */
package com.garrenex.zcloud.growthevaluation.bean

import com.garrenex.core.bean.OTScoreInfo
import com.garrenex.zcloud.activity.score.ScoreEvaIdea
import com.garrenex.zcloud.activity.score.ScoreEvaScores

class EvaluationTemplateCategoryInfo {

    var categoryCode: String? = null
    var items: List<EvaluationTemplateCategoryItemInfo>? = null

    fun toScoreEvaList(otherInstrctInfo: String? = null): MutableList<Any> {
        val scoreEvaList = arrayListOf<Any>()
        // firstTypeScores marks only the category's first enabled row with the category label;
        // titleInstrct gives only the first score block the passed-in title.
        var firstTypeScores = true
        var titleInstrct = true
        var mScoreEvaScores: ScoreEvaScores? = null

        items?.forEach {
            if (it.isStatusEnable()) {
                if (it.isTypeScore()) {
                    // A null group means the previous row was not a score item, so runs split by
                    // text items form separate blocks; enabled items S1, S2, C1, S3 give
                    // [block(S1, S2), idea(C1), block(S3)].
                    if (mScoreEvaScores == null) {
                        mScoreEvaScores = ScoreEvaScores()
                        mScoreEvaScores?.otScoreInfos = arrayListOf()
                        if (titleInstrct) {
                            mScoreEvaScores?.scoreTitle = otherInstrctInfo
                        }
                        titleInstrct = false
                    }
                    // The block is added on its first score item; later items in the same run find
                    // it already listed.
                    if (!scoreEvaList.contains(mScoreEvaScores!!)) {
                        scoreEvaList.add(mScoreEvaScores!!)
                    }

                    mScoreEvaScores?.otScoreInfos?.let { evaItem ->
                        val evaluationItem = it.toOTScoreInfo()
                        if (firstTypeScores) {
                            firstTypeScores = false
                            evaluationItem.isFirstTypeGroup = true
                            evaluationItem.typeName = categoryCode
                        }
                        evaItem.add(evaluationItem)
                    }
                } else {
                    mScoreEvaScores = null
                    val evaluationComment = it.toScoreEvaIdea()
                    if (firstTypeScores) {
                        firstTypeScores = false
                        evaluationComment.categoryTitle = categoryCode
                    }
                    scoreEvaList.add(evaluationComment)
                }
            }
        }

        return scoreEvaList
    }

    override fun toString(): String {
        return "EvaluationTemplateCategoryInfo(categoryCode=$categoryCode, items=$items)"
    }

}
