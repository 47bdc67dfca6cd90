/*
 * Extends BaseData of Course with a title that, when non-null, replaces cardTitle in cTitle.
 */
package com.garrenex.zcloud.bean

/**
 * 王牌网课 (TOP20) block of the recommend page: the hot courses under the module's title.
 */
class HotCourseBean : BaseData<Course>() {
    var title: String? = null
    var showPrice = false

    override val cTitle: String
        get() = title ?: cardTitle
}
