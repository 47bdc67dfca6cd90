/*
 * Collects answers from a row list such as the one getScoreEvaList builds, keeping only
 * ScoreEvaScores and ScoreEvaIdea entries and ignoring others like the header and the trailing 0.
 */
@file:JvmName("EvaluationTemplateInfoKt")

package com.garrenex.zcloud.growthevaluation.bean

import com.alibaba.android.arouter.utils.TextUtils
import com.garrenex.zcloud.activity.score.ScoreEvaIdea
import com.garrenex.zcloud.activity.score.ScoreEvaScores

fun List<Any>.toEvaluationAnswerList(): List<EvaluationAnswerInfo> {
    val evaAnswerList = arrayListOf<EvaluationAnswerInfo>()

    this.forEach {
        if (it is ScoreEvaScores) {
            it.otScoreInfos?.forEach { item ->
                if (!TextUtils.isEmpty(item.projectId)) {
                    val answerItem = EvaluationAnswerInfo().apply {
                        itemType = 1
                        itemCode = item.projectId
                        // Halves the score for the star rating: 7 gives 3.5.
                        starRating = item.score / 2
                        isRequired = (item.isEvaluate ?: "0").toInt()
                    }
                    evaAnswerList.add(answerItem)
                }
            }
        }
        if (it is ScoreEvaIdea) {
            val answerItem = EvaluationAnswerInfo().apply {
                itemType = 2
                itemCode = it.projectId
                textContent = it.idea ?: ""
                // A null flag means "0"; a non-numeric flag would make toInt throw
                // NumberFormatException.
                isRequired = (it.isEvaluate ?: "0").toInt()
            }
            evaAnswerList.add(answerItem)
        }
    }

    return evaAnswerList
}
