package com.garrenex.zcloud.lessondetail

/**
 * 学习状态类型
 */
object LessonStudyStatusType {
    /** 学习时长状态更新 */
    const val TIME = 1
    /** 练习状态更新 */
    const val EXAM = 2
    /** 作业状态更新 */
    const val WORK = 3
}
