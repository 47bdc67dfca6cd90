/*
 * Summary of one course in a note list: title, cover, note count, study status and a watch time
 * that may be null.
 */
package com.garrenex.zcloud.bean.note

import java.io.Serializable

data class NoteListBean(val courseId: Long,
                        val courseTitle: String?,
                        val courseCover: String?,
                        val noteCount: Int,
                        val studyStatus: Boolean,
                        val watchTime: Int?) : Serializable
