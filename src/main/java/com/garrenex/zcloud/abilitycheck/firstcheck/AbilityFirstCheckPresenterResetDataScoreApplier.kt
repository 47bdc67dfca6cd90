/*
 * Rx map step for the first check: it copies one edited sub-entry's score, comment and grade
 * fields into the check info, then walks each item to sum its scored entries, regrade entries and
 * complete items from abilityGrade, and flag items and the whole check as complete.
 */
package com.garrenex.zcloud.abilitycheck.firstcheck

import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo

import io.reactivex.functions.Function

/**
 * Applies one edited score to the matching check item, then recomputes per-item and overall totals
 * and grades. The same instance is mutated and returned.
 */
class AbilityFirstCheckPresenterResetDataScoreApplier internal constructor(private val data: AbilitySetScoreInfo) :
    Function<AbilityCheckInfo, AbilityCheckInfo> {
    override fun apply(t: AbilityCheckInfo): AbilityCheckInfo {
        // A null item list skips the update but still reaches the totals below, where nothing is
        // counted.
        t.itemView?.let { abilitys ->
            val score = data
            // Only the item whose position equals bigIndex is touched; a sub-entry is matched by
            // id, and if none matches nothing changes.
            abilitys.forEachIndexed { index, itemView ->
                if (index == score.bigIndex) {
                    // Null items are passed over by the safe calls; find takes the first entry
                    // with the id.
                    itemView?.checkView?.find { it.id == score.id }?.let {
                        it.score = score.score
                        it.comment = score.comment
                        // These copied grade fields are replaced below whenever the entry's full
                        // score is non-zero and a grade range holds its rate.
                        it.grade = score.grade
                        it.gradeUrl = score.gradeUrl
                        it.firstGradeColor = score.firstGradeColor
                    }
                }
            }
        }
        // Counts items whose every sub-entry has a score; the whole check is complete only when
        // this equals the item count.
        var numberAll = 0
        t.itemView?.forEach {
            val fullScore = it?.fullScore
            // Stays null until a scored entry is found, so an item with none keeps a null total.
            var scoreAll: Int? = null
            var count = 0
            it?.checkView?.forEach { view ->
                val viewFullScore = view?.fullScore
                // Unscored entries are skipped for the sum but still get a grade below, computed
                // as if their score were 0.
                if (view?.score != null) {
                    count++
                    scoreAll = (scoreAll ?: 0) + view.score!!
                }
                //处理等级
                viewFullScore?.let { fullScore ->
                    if (fullScore != 0) {
                        // Percentage of full score truncated toward zero, e.g. 7 of 9 gives 77. A
                        // full score of 0 is skipped to avoid dividing by zero.
                        val rateScore = ((view?.score ?: 0) * 100.0 / fullScore).toInt()
                        // Every grade whose range holds the rate is applied in turn, so with
                        // overlapping ranges the last match wins.
                        t.abilityGrade?.forEach { grade ->
                            if (rateScore >= grade.minScore!! && rateScore <= grade.maxScore!!) {
                                // view is non-null here because viewFullScore was read from it.
                                view!!.grade = grade.grade
                                view.firstGradeColor = grade.color
                                view.gradeUrl = grade.gradeUrl
                            }
                        }
                    }
                }

            }

            // An item with an empty sub-entry list counts as complete with a null score.
            if (it?.checkView != null && count == it?.checkView?.size) {
                // Only complete items get the flag and total; an incomplete one keeps whatever it
                // had, since nothing here sets false.
                it.isCheckAll = true
                // E.g. entries 8 of 10 and 6 of 10 in an item with full score 20 give 14, rated
                // 70.
                it.score = scoreAll
                fullScore?.let { fullScoreData ->
                    if (fullScoreData != 0) {
                        // Same truncated percentage as above, using the item total against the
                        // item full score.
                        val rateScore = ((scoreAll ?: 0) * 100.0 / fullScoreData).toInt()
                        t.abilityGrade?.forEach { grade ->
                            if (rateScore >= grade.minScore!! && rateScore <= grade.maxScore!!) {
                                it.grade = grade.grade
                                // Items take grade and gradeColor only; gradeUrl exists at entry
                                // level.
                                it.gradeColor = grade.color
                            }
                        }
                    }
                }

                numberAll++
            }
        }
        // An empty item list also marks the whole check complete.
        if (t.itemView !=null && numberAll == t.itemView?.size) {
            t.isCheckAll = true
        }
        return t
    }
}
