package com.garrenex.zcloud.type.studypk

//答题结果
object PKAnswerResult {
    /**
     * RIGHT is 0 here but 1 in PKAnswerStatus, so don't mix the two.
     */
    const val RIGHT = 0 //正确
    const val ERROR = 1 //错误
    const val TIMEOUT = 2 //超时
    const val FINISHED = 3 //后续手动提交
}
