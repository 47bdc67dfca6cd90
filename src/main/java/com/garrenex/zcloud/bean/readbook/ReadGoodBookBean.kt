/*
 * Wraps an optional HomeReadBookBean, with a title defaulting to a fixed literal.
 */
package com.garrenex.zcloud.bean.readbook

data class ReadGoodBookBean(
    val title: String = "读好书",
    val indexCourseTypeDHS: HomeReadBookBean?
)
