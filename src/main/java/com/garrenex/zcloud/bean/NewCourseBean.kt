package com.garrenex.zcloud.bean

class NewCourseBean : BaseData<Course>() {
    /**
     * Ignores cardTitle and always returns this fixed title.
     */
    override fun getCTitle(): String {
        return "新上课程"
    }
}
