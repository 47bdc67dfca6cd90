package com.garrenex.zcloud.bean.study

class StudyTop {
    /**
     * studyRanking : 总学习排名
     * weekTime : 周学习时长
     * totalTime :  总学习时长
     */

    var studyRanking: Int? = null
    /**
     * Durations are kept as strings, so no arithmetic is done on them here.
     */
    var weekTime: String? = null
    var totalTime: String? = null
}
