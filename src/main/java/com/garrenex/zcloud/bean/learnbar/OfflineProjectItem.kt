/*
 * An immutable item with a required sequence and title and optional content.
 */
package com.garrenex.zcloud.bean.learnbar

data class OfflineProjectItem(
    val seq: String,         //序号
    val title: String,       //标题
    val content: String?,    //内容
)
