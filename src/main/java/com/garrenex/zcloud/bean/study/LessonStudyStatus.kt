/*
 * Integer codes for a lesson's study state, with checks on a nullable status. A null status
 * matches no state, so isNotCompleted returns true for null and for any code other than
 * STUDY_COMPLETED. isExamined is true only for STUDY_COMPLETED or WAIT_STUDY and false for
 * WAIT_EXAM.
 */
package com.garrenex.zcloud.bean.study

/**
 *小节随机分堂的状态
 */
object LessonStudyStatus {
    const val STUDY_COMPLETED = 1     //已学完
    const val WAIT_EXAM = 2           // 待考试
    const val WAIT_STUDY = 3        // 待学习

    /**
     * 是否是已学完
     */
    fun isCompleted(status: Int?) = status != null && status == STUDY_COMPLETED

    /**
     * 是否是待测试
     */
    fun isWaitExam(status: Int?) = status != null && status == WAIT_EXAM

    /**
     * 是否是待学习
     */
    fun isWaitStudy(status: Int?) = status != null && status == WAIT_STUDY

    /**
     * 是否不是已学完
     */
    fun isNotCompleted(status: Int?) = !isCompleted(status)

    /**
     * 是否可以不进行考试（已学完或待学习）
     */
    fun isExamined(status: Int?) = status != null && status == STUDY_COMPLETED ||
            status != null && status == WAIT_STUDY


}
