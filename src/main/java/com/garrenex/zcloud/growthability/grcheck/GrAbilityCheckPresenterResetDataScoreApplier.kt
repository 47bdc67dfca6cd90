/*
 * Applies one saved child score to a check record inside an RxJava map, then recomputes state
 * across the whole record rather than only the edited dimension. The first pass writes the edited
 * values, found by dimension position and child id. The second pass walks every dimension to count
 * scored children, sum them, and grade children and dimensions against abilityGrade. A final check
 * marks the record complete. The record is changed in place and returned.
 */
package com.garrenex.zcloud.growthability.grcheck

import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo
import io.reactivex.functions.Function

class GrAbilityCheckPresenterResetDataScoreApplier(private val data:AbilitySetScoreInfo) : Function<AbilityCheckInfo, AbilityCheckInfo> {
    /**
     * Writes one edited child score into the record, then recomputes completion and grades for
     * every dimension.
     */
    override fun apply(t: AbilityCheckInfo): AbilityCheckInfo {
        t.itemView?.withIndex()?.apply {
            forEach {
                // bigIndex selects the dimension by position, and id selects the first child with
                // a matching id; if either is absent, nothing is written.
                if(it.index == data.bigIndex){
                    it.value.checkView?.firstOrNull { child -> child.id == data.id }?.let { child->
                        child.score = data.score
                        child.comment = data.comment
                        child.grade = data.grade
                        child.gradeUrl = data.gradeUrl
                        child.firstGradeColor = data.firstGradeColor
                    }
                }
            }
        }
        // Counts the dimensions found fully checked; compared at the end with the number of
        // dimensions.
        var bigCheckAll = 0
        t.itemView?.forEach {
            //一级能力维度
            var  checkScore:Int? = null
            var  checkedNum = 0
            // Captured before the inner loop, whose children shadow this name with their own
            // fullScore.
            val fullScore = it.fullScore //一级总分
            it.checkView?.forEach {
                var  score = it.score
                val fullScore = it.fullScore //二级总分
                // A score of 0 still counts as checked; only null means unchecked.
                if(it.score !=null){
                    checkedNum +=1
                    // Only scored children are summed; checkScore stays null until one is scored.
                    checkScore = (checkScore?:0) + (score?:0)
                }
                fullScore?.apply {
                    if(this!=0) {
                        // An unscored child is graded as 0 points, so it can still receive the
                        // lowest band.
                        score = it.score?:0
                        // For example, 3 of 5 gives 60. Unlike the dimension total, this grade is
                        // given even while sibling children are unscored.
                        val scale = (score!! * 100.00 / this).toInt()//百分比
                        t.abilityGrade?.forEach {grade->
                            if(scale >= grade.minScore && scale <= grade.maxScore){
                                it.grade = grade.grade
                                it.firstGradeColor = grade.color
                                it.gradeUrl = grade.gradeUrl
                            }
                        }
                    }
                }
            }
            it.checkView?.apply {
                // A dimension gets its total and grade only when every child is scored; an empty
                // checkView also counts as fully checked.
                if(checkedNum == size){//检测全部 计算分数
                    // This step only ever sets the flag to true, never back to false.
                    it.isCheckAll = true
                    // With no children checkScore stays null, so an empty dimension gets a null
                    // score, which is then graded as 0.
                    it.score = checkScore
                    if(fullScore != null && fullScore != 0){
                        val score = it.score?:0
                        // For example, children scoring 3 and 4 against a dimension full score of
                        // 10 give 70.
                        val scale = (score!! * 100.00 / fullScore).toInt()//百分比
                        t.abilityGrade?.forEach {grade->
                            if(scale >= grade.minScore && scale <= grade.maxScore){
                                it.grade = grade.grade
                                it.gradeColor = grade.color
                            }
                        }
                    }
                    bigCheckAll +=1
                }
            }
        }
        // A null itemView skips this check, so the record flag is not set.
        t.itemView?.apply {
            // The record is complete when every dimension is complete.
            if(bigCheckAll == size) {
                t.isCheckAll = true
            }
        }
        return t
    }
}
