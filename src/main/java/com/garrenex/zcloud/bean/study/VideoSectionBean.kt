/*
 * Holds one video section's start, end and total times as integer seconds.
 */
package com.garrenex.zcloud.bean.study

data class VideoSectionBean(
    val startTimeSec: Int,
    val endTimeSec: Int,
    val totalTimeSec: Int,
)
