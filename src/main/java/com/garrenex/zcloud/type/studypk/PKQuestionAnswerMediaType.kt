/*
 * Integer codes for the media form in which an answer is shown.
 */
package com.garrenex.zcloud.type.studypk

/*
 * 答案呈现形式
 * */
object PKQuestionAnswerMediaType {
    const val NORMAL = 0
    const val IMAGE = 1
    const val VIDEO = 2
    const val AUDIO = 3
}
