/*
 * Watches device rotation on the lesson page and, for slide lessons, opens a full-screen photo
 * viewer starting at the first slide. Before the viewer opens, it sets two pieces of shared state:
 * isOpenPhoto on the activity and isFullScreen on the rotation helper. Nothing in this listener
 * resets either flag, and portrait does nothing.
 */
package com.garrenex.zcloud.growthpass.lesson

import android.content.pm.ActivityInfo
import com.garrenex.core.activity.ShowPhotosActivity
import com.garrenex.core.util.ScreenAutoRotationUtil

/**
 * Opens the lesson's slides in full screen when the device turns to landscape, but only for
 * slide-type lessons.
 */
internal class GrowthLessonDetailActivityAutoRotationUtilRotationListener(
    private val activity: GrowthLessonDetailActivity,
    private val util: ScreenAutoRotationUtil
) : ScreenAutoRotationUtil.AutoRotationListener {
    override fun toLandscape() {
        // Lessons of any other type return before any flag is touched.
        if(!activity.isPptType()){
            return
        }
        activity.apply {
            // Guards against opening the photo viewer twice while the activity already has it
            // open.
            if(isOpenPhoto) return
            isOpenPhoto = true
        }
        // Marks the rotation helper as full screen before the viewer starts.
        util.isFullScreen = true
        // The slide paths come as one comma-separated string; the completion flag passed is true
        // only when the lesson has no exam.
        activity.apply { ShowPhotosActivity.startThisActivity(this,mLessonInfo?.pptPath?.split(","),0,true,false,mLessonId,mLessonInfo?.examType == null,true,true,mLessonInfo?.completeTime,mGrowsId = mGrowsId)}
    }

    override fun toReverseLandscape() {
        // Same checks and flags as toLandscape.
        if(!activity.isPptType()){
            return
        }
        activity.apply {
            if(isOpenPhoto) return
            isOpenPhoto = true
        }
        util.isFullScreen = true
        // Same as toLandscape, but asks the viewer to keep reverse landscape so the picture is not
        // flipped.
        activity.apply { ShowPhotosActivity.startThisActivity(this,mLessonInfo?.pptPath?.split(","),0,true,false,mLessonId,mLessonInfo?.examType == null,true,true,mLessonInfo?.completeTime,ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE,mGrowsId)}
    }

    /**
     * Returning to portrait needs no action here.
     */
    override fun toPortrait() {
    }
}
