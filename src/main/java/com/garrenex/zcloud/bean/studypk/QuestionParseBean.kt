package com.garrenex.zcloud.bean.studypk

// 题目解析音频、图片展示
data class QuestionParseBean(
    val type: Int,
    val text: String?,
    val mediaUrl: String? = null,
    var isPlaying: Boolean = false
)
