/*
 * Serializable record with a cover, title, lecturer details, price, pay flag and an optional
 * lesson list; its strings default to empty, payFlag to 0 and lessonList to null.
 */
package com.garrenex.zcloud.bean

import com.garrenex.zcloud.bean.study.LessonInfo

import java.io.Serializable

class Collection : Serializable {
    var cover = ""
    var title = ""
    var synopsis = ""
    var collType = ""
    var id = ""
    var cosLessId = ""
    var lecturerId = ""
    var lessonList: List<LessonInfo>? = null
    var status = ""
    var lecturerName = ""
    var lecturerGroupName = ""
    var price = ""
    var payFlag = 0
    var tr = 0
    var courserId = ""

    var comperScore = ""
    var belongCourse = ""
}
