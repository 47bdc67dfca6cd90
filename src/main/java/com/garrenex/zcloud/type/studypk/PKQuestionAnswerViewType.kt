package com.garrenex.zcloud.type.studypk

/*
 * cell类型
 * */
object PKQuestionAnswerViewType {
    //题目文本item
    const val TITLE_TEXT = 1
    //题目图片item
    const val TITLE_PICTURE = 2
    //题目视频item
    const val TITLE_VIDEO = 3
    //题目音频item
    const val TITLE_AUDIO = 4
    //题目填空item
    const val TITLE_BLANK = 5
    //答案文本item
    const val ANSWER_TEXT = 6
    //答案图片item
    const val ANSWER_PICTURE = 7
    //答案视频item
    const val ANSWER_VIDEO = 8
    //答案音频item
    const val ANSWER_AUDIO = 9
    //答案填空item
    const val ANSWER_BLANK = 10
}
