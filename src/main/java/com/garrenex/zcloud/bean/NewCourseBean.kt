/*
 * Course list whose cTitle is always the fixed string below, whatever cardTitle holds.
 */
package com.garrenex.zcloud.bean

class NewCourseBean : BaseData<Course>() {
    override val cTitle: String
        get() = "新上课程"
}
