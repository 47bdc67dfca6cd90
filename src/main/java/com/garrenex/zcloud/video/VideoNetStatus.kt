/*
 * Holds one snapshot of playback statistics as an immutable data class; cpuUsage and ip may be
 * null.
 */
package com.garrenex.zcloud.video

data class VideoNetStatus(
    val cpuUsage: CharSequence?,
    val videoWidth: Int, val videoHeight: Int,
    val speed: Int, val fps: Int,
    val videoBitRate: Int, val audioBitRate: Int,
    val jitterbuffer: Int, val ip: String?
)
