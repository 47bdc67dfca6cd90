/*
 * Immutable holder grouping a type's names and ids, nullable sub-type and Course lists, and
 * non-null integer fields.
 */
package com.garrenex.zcloud.bean.readbook

import com.garrenex.zcloud.bean.Course

data class HomeReadBookBean(
    val twoTypeLists: List<ReadBookTypeBean>?,
    val typeName: String?,
    val upTypeId: String?,
    val typeId: String?,
    val type: Int,
    val courseList: List<Course>?,
    val dhsPageNum: Int
)
