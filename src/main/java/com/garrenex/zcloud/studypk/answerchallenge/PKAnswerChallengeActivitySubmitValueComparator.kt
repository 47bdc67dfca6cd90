/*
 * Orders answer items by submitValue in natural order. Items with equal values compare as 0, so a
 * stable sort keeps their original order.
 */
package com.garrenex.zcloud.studypk.answerchallenge

import com.garrenex.zcloud.bean.studypk.PKQuestionAnswerBean

class PKAnswerChallengeActivitySubmitValueComparator : Comparator<PKQuestionAnswerBean> {

    override fun compare(o1: PKQuestionAnswerBean, o2: PKQuestionAnswerBean): Int {
        // compareValues orders null submitValue entries before non-null ones, so unanswered items
        // sort first.
        return compareValues(o1.submitValue, o2.submitValue)
    }
}
