/*
 * Lecturer profile fields as nullable strings, marked Serializable, with an optional whichPage
 * tag.
 */
package com.garrenex.zcloud.bean.study

import java.io.Serializable

class CourseAuthor : Serializable {
    var lecturerName: String? = null
    var lecturerHead: String? = null
    var note: String? = null
    var followStatus: String? = null
    var followCount: String? = null
    var itemCount: String? = null
    var lecturerId : String? = null  //讲师ID
    var whichPage : String? = null

    /**
     * Sets whichPage and returns this same instance, so the call can be chained right after
     * construction.
     */
    fun setPage(whichPage: String) : CourseAuthor{
        this.whichPage = whichPage
        return this
    }
}
