/*
 * Describes one lesson of a course by sequence number and id, holding the notes taken on it.
 */
package com.garrenex.zcloud.bean.note

import java.io.Serializable

data class LessonNoteBean(val lessonSeq: Int,
                          val lessonId: Long,
                          var lessonTitle: String?,
                          var lessonType: String?,
                          var studyNoteList: List<NoteBean>?) : Serializable
