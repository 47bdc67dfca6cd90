/*
 * Holds one platform record; only typeId is non-nullable, other fields may be null.
 */
package com.garrenex.zcloud.bean.growthpass

data class GrPlatformBean(
    val id: String?,
    val typeName: String?,//平台名称
    val typeId: String,//平台ID
    val unitId: String?,//单位ID
    val remark: String?,
)
