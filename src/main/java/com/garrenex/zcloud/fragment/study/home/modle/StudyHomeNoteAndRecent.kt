/*
 * Holds recently watched study courses, a note total and a noted-course total.
 */
package com.garrenex.zcloud.fragment.study.home.modle

data class StudyHomeNoteAndRecent(
    //最近学习的课程
    var lessonWatchHisList: List<StudyHomeCourse>?,
    //笔记总数
    var noteCount: Int = 0,
    //做笔记的课程总数
    var courseWithNoteCount: Int = 0
)
