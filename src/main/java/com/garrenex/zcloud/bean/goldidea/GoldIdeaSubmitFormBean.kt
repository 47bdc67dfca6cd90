/*
 * Read-only submitted copy of a form question, carrying inputValue and a list of submit items.
 */
package com.garrenex.zcloud.bean.goldidea

data class GoldIdeaSubmitFormBean(
    val isRequired: Int,
    val limitCondition: String?,
    val id: String?,
    val title: String?,
    val type: Int,//类型
    val seq: Int,
    val inputValue: String?,
    val items: List<GoldIdeaSubmitItemBean>?
)
