/*
 * Extends BaseData of Lecturer; cTitle returns title when non-null and otherwise cardTitle.
 */
package com.garrenex.zcloud.bean

/**
 * 超级讲师 block of the recommend page: the recommended lecturers under the module's title.
 */
class RecomTeacherBean : BaseData<Lecturer>() {
    var title: String? = null

    override val cTitle: String
        get() = title ?: cardTitle
}
