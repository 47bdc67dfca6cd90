/*
 * Row model pairing each status bean with its label, shown value, button text and completion flag.
 */
package com.garrenex.zcloud.lessondetail

import com.garrenex.zcloud.bean.study.LessonStudyStatusBean

data class StudyCompleteStatusUiBean(
    val label:String?,
    var value:String?,
    var buttonStatus:String?,
    var isCompleted:Boolean,
    val studyStatusBean: LessonStudyStatusBean,
)
