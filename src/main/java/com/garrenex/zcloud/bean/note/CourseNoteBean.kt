/*
 * Describes a course with its lecturer, type, cover, total time and lessons, and each lesson in
 * turn carries its own notes.
 */
package com.garrenex.zcloud.bean.note

import java.io.Serializable

/**
 * Serializable reaches through lessonList, so every nested lesson and note bean must stay
 * Serializable too.
 */
data class CourseNoteBean(var id: Long,
                          var courseTitle: String?,
                          var lecturerId: String?,
                          var lecturerName: String?,
                          var courseTypeName: String?,
                          var courseAllTime: Int,
                          var courseCover: String?,
                          var lessonNum: Int?,
                          var lessonList: List<LessonNoteBean>?) : Serializable
