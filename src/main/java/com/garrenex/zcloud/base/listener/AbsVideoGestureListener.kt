/*
 * Gives the volume, brightness and seek gesture callbacks empty bodies, so a subclass overrides
 * only the ones it needs.
 */
package com.garrenex.zcloud.base.listener

import com.garrenex.zcloud.view.lesson.VideoGestureDetector

abstract class AbsVideoGestureListener : VideoGestureDetector.VideoGestureListener {
    override fun onVolumeGesture(volumeProgress: Float) {}
    override fun onBrightnessGesture(newBrightness: Float) {}
    override fun onSeekGesture(seekProgress: Int) {}
}
