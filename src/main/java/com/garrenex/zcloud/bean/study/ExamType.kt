/*
 * String codes for exam types with equality checks; a null type matches neither.
 */
package com.garrenex.zcloud.bean.study

object ExamType {

    const val AFTER_CLASS = "1"     //课后测试
    const val VIDEO = "2"           //课前评测

    fun isVideoExam(type: String?) = type == VIDEO
    fun isAfterClassExam(type: String?) = type == AFTER_CLASS

}
