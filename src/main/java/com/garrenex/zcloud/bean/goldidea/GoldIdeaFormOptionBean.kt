/*
 * One option of a form question; itemValue and localShowValue are its only mutable fields.
 */
package com.garrenex.zcloud.bean.goldidea

data class GoldIdeaFormOptionBean(
    val id: String,
    val inputId: String,
    val itemName: String,
    val itemType: Int,
    var itemValue: String?,
    val seq: Int,
    val itemLimit: String?,
    val itemNote: String?,
    var localShowValue: String?//本地缓存的显示内容
)
