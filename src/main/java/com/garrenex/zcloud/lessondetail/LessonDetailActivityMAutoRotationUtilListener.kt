/*
 * Bridges the sensor-driven rotation helper to the lesson detail activity held at construction.
 * Landscape and reverse landscape requests become the activity's own switch calls, each guarded by
 * the same window-view check on that activity.
 */
package com.garrenex.zcloud.lessondetail

import com.garrenex.core.util.ScreenAutoRotationUtil
import com.garrenex.core.util.WindowManagerUtil

class LessonDetailActivityMAutoRotationUtilListener internal constructor(private val activity: LessonDetailActivity) : ScreenAutoRotationUtil.AutoRotationListener {

    /**
     * Rotation is skipped while a window view is attached for this activity; toPortrait does
     * nothing.
     */
    override fun toLandscape() {//如果窗口View不存在才允许切换页面
        if (WindowManagerUtil.getWindowViewByToken(activity) == false) activity.switchToLandscape()
    }

    /**
     * An empty body, so this listener never turns the page back to portrait.
     */
    override fun toPortrait() {}

    override fun toReverseLandscape() {//如果窗口View不存在才允许切换页面
        if (WindowManagerUtil.getWindowViewByToken(activity) == false) activity.switchToReverseLandscape()
    }

}
