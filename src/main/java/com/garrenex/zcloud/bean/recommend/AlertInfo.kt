/*
 * Holds nullable text plus two numbered name, color and router sets; menuCount is independent and
 * never checked against them.
 */
package com.garrenex.zcloud.bean.recommend

data class AlertInfo(
    val isShowSmallClose: Boolean,
    val beeType: Int,
    val title: String?,
    val content: String?,
    val cancelable: Boolean,
    val menuCount: Int,
    val menuName1: String?,
    val menuColor1: String?,
    val menuRouter1: String?,
    val menuName2: String?,
    val menuColor2: String?,
    val menuRouter2: String?,
    val hint: String?
)
