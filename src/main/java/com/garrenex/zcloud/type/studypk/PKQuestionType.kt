package com.garrenex.zcloud.type.studypk

/*
 * 题目类型
 * */
object PKQuestionType {
    /**
     * These are int codes 1 to 4, and 0 is not a type.
     */
    const val ONE_CHOICE = 1 //单选题
    const val MULTIPLE_CHOICE = 2 //多选题
    const val JUDGE = 3 //判断题
    const val BLANK_FILLING = 4 //填空题
}
