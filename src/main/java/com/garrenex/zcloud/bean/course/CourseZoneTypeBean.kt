/*
 * Nests through childTypeList into a tree whose branches may end in null.
 */
package com.garrenex.zcloud.bean.course

data class CourseZoneTypeBean(
    val id: Long,
    val title: String?,
    val parentId: String,
    val childTypeList: List<CourseZoneTypeBean>?,
    //是否是选中
    var isFull: Boolean
)
