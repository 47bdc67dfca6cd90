package com.garrenex.zcloud.bean.studypk

/**
 * @Desc 首页学习竞赛
 */
data class HomeStudyPKBean(
    val title: String? = "学习竞赛",
    val cover: String? = null
)
