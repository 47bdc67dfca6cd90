/*
 * Rx map step that writes one sub-item's new score and grade fields into the check info, then
 * walks every big item to total its sub-scores and grade both levels against the shared
 * abilityGrade ranges. The same instance is changed in place and returned, and completion flags
 * are only ever set to true here.
 */
package com.garrenex.zcloud.abilitycheck.dscheck

import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo

import io.reactivex.functions.Function

/**
 * Applies one edited sub-item score to the check info, then recomputes completion flags and
 * percentage grades for every sub-item and big item.
 */
class AbilityDsCheckPresenterResetDataScoreApplier(private val data: AbilitySetScoreInfo) : Function<AbilityCheckInfo, AbilityCheckInfo> {

    override fun apply(abilityInfo: AbilityCheckInfo): AbilityCheckInfo {
        // Only the sub-item whose id matches inside the big item at data.bigIndex is updated; no
        // match leaves the data unchanged.
        abilityInfo.itemView?.forEachIndexed { index, itemViewBean ->
            if (index == data.bigIndex) {
                // find takes the first sub-item with that id, so any later duplicates are left
                // alone.
                itemViewBean.checkView?.find { it.id == data.id }?.apply {
                    score = data.score
                    comment = data.comment
                    grade = data.grade
                    gradeUrl = data.gradeUrl
                    firstGradeColor = data.firstGradeColor
                }
            }
        }

        var checkAllNum = 0
        abilityInfo.itemView?.forEach { itemViewBean ->
            var score: Int? = null
            // A big item counts as fully checked only when every sub-item has a non-null score.
            var checkNum = 0
            var fullScore = itemViewBean.fullScore
            itemViewBean.checkView?.forEach {

                val subFullScore = it.fullScore
                if (it.score != null) {
                    // The total stays null until a scored sub-item is found, so a big item with no
                    // scores keeps a null total.
                    checkNum++
                    score = (score ?: 0) + it.score!!
                }


                // 每个小项分数百分比
                if (subFullScore != null && subFullScore != 0) {
                    // Unscored sub-items count as 0 here, so 7 of 10 gives 70 and a missing score
                    // gives 0.
                    val subScore = ((it.score ?: 0) * 100.0 / subFullScore).toInt()

                    // Ranges are inclusive on both ends; if ranges overlap, the last matching
                    // grade wins.
                    abilityInfo.abilityGrade?.forEach { grade ->
                        if (subScore >= grade.minScore!!
                                && subScore <= grade.maxScore!!) {
                            // This overwrites the grade copied from data above whenever the full
                            // score is non-zero and a range matches; otherwise the copied grade
                            // stays.
                            it.grade = grade.grade
                            it.firstGradeColor = grade.color
                            it.gradeUrl = grade.gradeUrl
                        }
                    }
                }
            }
            // An empty sub-item list counts as fully checked with a null score.
            if (itemViewBean.checkView != null && checkNum == itemViewBean.checkView!!.size) {
                itemViewBean.isCheckAll = true
                // Only a fully checked big item gets its total written, e.g. sub-scores 7 and 8
                // give 15; a partly checked one keeps its previous score and flag.
                itemViewBean.score = score
                checkAllNum++

                // 大项百分比评级
                if (fullScore != null && fullScore != 0) {
                    // Big item percentage, e.g. 45 of 60 gives 75.
                    val bigScore = ((score ?: 0) * 100.0 / fullScore).toInt()

                    abilityInfo.abilityGrade?.forEach { grade ->
                        if (bigScore >= grade.minScore!!
                                && bigScore <= grade.maxScore!!) {
                            // Big items take only grade and colour; gradeUrl is set at sub-item
                            // level alone.
                            itemViewBean.grade = grade.grade
                            itemViewBean.gradeColor = grade.color
                        }
                    }
                }
            }
        }
        // A null itemView never matches the count, so checkAll stays unchanged.
        if (checkAllNum == abilityInfo.itemView?.size) {
            // isCheckAll is never reset to false here, so a check already marked complete stays
            // so.
            abilityInfo.isCheckAll = true
        }


        return abilityInfo
    }


}
