/*
 * One study note: its content, position and creation time, all kept as nullable strings.
 */
package com.garrenex.zcloud.bean.note

import java.io.Serializable

data class NoteBean(val id: Long,
                    var noteContent: String?,
                    var notePosition: String?,
                    var createTime: String?) : Serializable
