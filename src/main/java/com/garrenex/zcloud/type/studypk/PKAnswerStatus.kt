/*
 * Answer status codes, plus a rule that derives one from two answers.
 */
package com.garrenex.zcloud.type.studypk

//答题状态
object PKAnswerStatus {
    const val NONE = 0
    const val RIGHT = 1
    const val WRONG = 2
    const val TIMEOUT = 3

    fun getAnswerStatus(answer: String?, thenAnswer: String?): Int {
        // A null or empty thenAnswer gives TIMEOUT first; ("A", "A") gives RIGHT.
        return if (thenAnswer.isNullOrEmpty()) TIMEOUT else if (answer == thenAnswer) RIGHT else WRONG
    }
}
