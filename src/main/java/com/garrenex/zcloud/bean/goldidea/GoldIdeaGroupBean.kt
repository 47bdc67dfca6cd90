/*
 * Names a form group; groupName is its only mutable field.
 */
package com.garrenex.zcloud.bean.goldidea

data class GoldIdeaGroupBean(
    var groupName: String,
    val groupId: Long,
    val seq: Int//排序
)
