/*
 * Runs as an RxJava map step and returns the same record it was given, changed in place, so any
 * other holder of it sees the new values. The status field picks one of two branches. Both grade
 * by testing a whole-number percentage against every band in abilityGrade, with minScore and
 * maxScore both inclusive. A percentage that falls in no band leaves the earlier grade fields as
 * they were.
 */
package com.garrenex.zcloud.growthability.grcheck

import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilityFirstCheck
import io.reactivex.functions.Function

/**
 * Maps a check record in place: rolls first-round child scores up into dimension and overall
 * totals, and assigns grades by percentage band.
 */
class GrAbilityCheckPresenterFormatLocalDataGrader : Function<AbilityCheckInfo, AbilityCheckInfo> {
    override fun apply(t: AbilityCheckInfo): AbilityCheckInfo {
        val itemView = t.itemView
        // Null or empty item list is returned untouched, so nothing is graded and checkAll stays
        // unset.
        if(itemView.isNullOrEmpty()){
            return t
        }
        // Any status other than "0" rebuilds scores from the first-round values; "0" goes to the
        // cache branch below.
        if(t.status != "0"){
            // Totals across all dimensions, used only for the record-level grade.
            var allFirstScore = 0
            var allFullScore = 0
            itemView.forEach {
                // A dimension with no full score counts as 0, which skips its grade and adds
                // nothing to the overall full score.
                val fullScore = it.fullScore?:0
                var current = 0
                it.checkView?.forEach {child->
                    child.score = child.firstScore
                    // Any score set earlier on the child is replaced, including by null when the
                    // child has no first-round score.
                    child.comment = child.firstComment
                    // Null first-round scores add 0; for example, children scoring 4, null and 3
                    // give the dimension 7.
                    current += (child.firstScore?:0)
                    child.fullScore?.apply {
                        if(this!=0){
                            // Percentage is truncated, not rounded: 7 of 9 gives 77.77, so 77. If
                            // bands overlap, the last matching grade wins.
                            val scale = ((child.firstScore?:0)*100.00/this).toInt()
                            t.abilityGrade?.forEach {grade->
                                if(scale>=grade.minScore && scale<=grade.maxScore){
                                    // A child receives the band's name and image; dimensions
                                    // receive the band's colours instead.
                                    child.grade = grade.grade
                                    child.gradeUrl = grade.gradeUrl
                                }
                            }
                        }
                    }
                }
                // The sum of first-round child scores, or 0 when checkView is null or empty.
                it.score = current
                allFirstScore += current
                // A dimension's full score counts toward the total even when it has no children,
                // so the overall percentage can drop.
                allFullScore += fullScore
                if(fullScore!=0){
                    // For example, 7 of 10 gives 70, and 15 of 10 gives 150, which matches only a
                    // band whose maxScore reaches it.
                    val scale = (current*100.00/fullScore).toInt()
                    t.abilityGrade?.forEach {grade->
                        if(scale>=grade.minScore && scale<=grade.maxScore){
                            it.grade = grade.grade
                            it.gradeColor = grade.color
                            it.firstGradeColor = grade.color
                        }
                    }
                }
            }
            // Zero total full score skips the overall grade, so the division never runs with a
            // zero divisor.
            if(allFullScore!=0){
                // For example, dimensions at 7 of 10 and 12 of 20 give 19 of 30, which is 63.33,
                // truncated to 63.
                val scale = (allFirstScore*100.00/allFullScore).toInt()
                t.abilityGrade?.forEach {grade->
                    if(scale>=grade.minScore && scale<=grade.maxScore){
                        // Only the image is set at record level; no grade name or colour is stored
                        // here.
                        t.gradeUrl = grade.gradeUrl
                    }
                }
            }
        }else{
            // This cache is never filled here, so as written no item matches, checkAll stays 0 and
            // t.isCheckAll is set only when the item list is empty, which returned earlier.
            val cache = mutableMapOf<Any?, AbilityFirstCheck>()
            var checkAll = 0
            itemView.forEach {
                if(cache.containsKey(it.id)){
                    it.isCheckAll = true
                    // A null cached score leaves it null, and the grade below then uses 0.
                    it.score = cache[it.id]?.score
                    it.fullScore?.apply {
                        if(this!=0){
                            val scale = ((it.score?:0)*100.00/this).toInt()
                            t.abilityGrade?.forEach {grade->
                                if(scale>=grade.minScore && scale<=grade.maxScore){
                                    it.grade = grade.grade
                                    it.gradeColor = grade.color
                                }
                            }
                        }
                    }
                    checkAll++
                }
            }
            // The whole check counts as complete only when every item was found in the cache.
            if(checkAll == itemView.size){
                t.isCheckAll = true
            }
        }
        return t
    }
}
