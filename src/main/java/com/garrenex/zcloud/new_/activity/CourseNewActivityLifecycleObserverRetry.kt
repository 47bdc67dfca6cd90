/*
 * Adapts the activity's loadData into the (EmptyLayer) -> Unit retry action the empty layer
 * invokes, ignoring the layer it is given.
 */
package com.garrenex.zcloud.new_.activity

import com.yh.zclound.baseui.view.EmptyLayer

/**
 * Retry handler for the empty layer: reloads the activity data with false passed to loadData.
 */
internal class CourseNewActivityLifecycleObserverRetry(private val activity: CourseNewActivity) : (EmptyLayer) -> Unit {
    override fun invoke(it: EmptyLayer) {
        activity.loadData(false)
    }
}
