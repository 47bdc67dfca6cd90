/*
 * Serializable banner record: its text fields default to empty strings, while link, the course and
 * lesson references, lecturerId and moveId default to null and need null checks.
 */
package com.garrenex.zcloud.bean

import java.io.Serializable

class Banner : Serializable {
    var id = ""
    var title = ""
    var image = ""
    var sep = ""
    var type = ""
    var conent = ""
    var link: String? = null
    var courseId: String? = null
    var colorValue = ""
    var courseTypeId: String? = null
    var typeName = ""
    var showTime = ""

    var lessonType: String? = null
    var lessonId: String? = null
    var lecturerId: String? = null
    var lessonPath: String? = null

    var moveId: String? = null
}
