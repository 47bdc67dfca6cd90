package com.garrenex.zcloud.type.studypk

/*
 * 排行榜下方列表样式
 * */
object PKRankListType {
    /**
     * 1 ranks by total score and 2 by single question.
     */
    const val TOTAL_SCORE = 1 //总分制
    const val SINGLE_SCORE = 2 //单题制
}
