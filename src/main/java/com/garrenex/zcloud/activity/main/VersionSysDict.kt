/*
 * Every property has a default, so both classes can be built with no arguments.
 */
package com.garrenex.zcloud.activity.main

/**
 * 版本更新开关字典（yh-shop-usercenter/sysdict/getSysDict）的返回：code 为状态码，result 为字典项
 */
data class VersionSysDict(
    val code: Int = 0,
    val result: List<Entry>? = null
) {
    data class Entry(val entryName: String? = null)
}
