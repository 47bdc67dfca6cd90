/*
 * Applies one edited child score to an ability-check record, then recomputes grades and completion
 * flags, as an RxJava map step that mutates and returns its input. The edit finds the second-level
 * item at data.bigIndex and copies score, comment and grade fields into its child with a matching
 * id. A second pass walks every second-level item. It sums the scored children and grades each
 * child against the abilityGrade ranges. It marks an item complete, with its own summed score and
 * grade, once all its children have scores. The whole record is marked complete when every item
 * is.
 */
package com.garrenex.zcloud.abilitycheck.firstcheck

import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilityFirstCheck
import com.garrenex.zcloud.bean.ability.AbilityGrade
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo

import io.reactivex.functions.Function

/**修改数据**/
class ResetDataFunction(val data: AbilitySetScoreInfo) : Function<AbilityCheckInfo, AbilityCheckInfo> {
    override fun apply(t: AbilityCheckInfo): AbilityCheckInfo {
        //修改最小颗粒度的score
        t.itemView?.withIndex()?.forEach { next ->
            if (next.index == data.bigIndex) {
                // Only the first child with a matching id is updated; if none matches, nothing is
                // changed.
                next.value.checkView?.firstOrNull { checkView ->
                    checkView.id == data.id
                }?.apply {
                    score = data.score
                    comment = data.comment
                    grade = data.grade
                    gradeUrl = data.gradeUrl
                    firstGradeColor = data.firstGradeColor
                }
            }
        }

        // Counts second-level items whose every child has a score; t.isCheckAll is set only when
        // this equals the item count.
        var checkAllCount = 0 //大能力项完成数量

        //计算二级标题的score
        t.itemView?.forEach { checkView1 ->
            val fullScore = checkView1.fullScore //二级满分
            // Stays null when no child has a score.
            var scores: Int? = null //二级分数总和
            var scoreCount = 0//有效的分数
            //二级分数的计算，比例的模式，遍历子条目集合的分数算总分
            checkView1.checkView?.forEach {
                val fullScore1 = it.fullScore
                val score = it.score
                if (score != null) {
                    scoreCount++
                    scores = (scores ?: 0) + score
                }
                //一级分数的计算，比例的模式
                if (fullScore1 != null && fullScore1 != 0) {
                    t.abilityGrade?.forEach { it1 ->
                        val v = ((it.score ?: 0) * 100.0 / fullScore1).toInt()
                        // minScore and maxScore must be non-null, or the !! throws and the whole
                        // map step fails.
                        if (v >= it1.minScore!! && v <= it1.maxScore!!) {
                            it.grade = it1.grade
                            it.firstGradeColor = it1.color
                            it.gradeUrl = it1.gradeUrl
                        }
                    }
                }
            }
            //二级所有的下级都有填完分数，二级完成
            if (checkView1?.checkView?.size == scoreCount) {
                checkView1.isCheckAll = true
                checkView1.score = scores
                if (fullScore != null && fullScore != 0) {
                    t.abilityGrade?.forEach { it1 ->
                        val v = ((scores ?: 0) * 100.0 / fullScore).toInt()
                        if (v >= it1.minScore!! && v <= it1.maxScore!!) {
                            checkView1.grade = it1.grade
                            checkView1.gradeColor = it1.color
                        }
                    }
                }
                checkAllCount++
            }
        }
        // A null itemView never matches, so the record is not marked complete.
        if (t.itemView?.size == checkAllCount) {
            t.isCheckAll = true
        }
        return t
    }
}
