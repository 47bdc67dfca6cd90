/*
 * Share button listener for the lesson screen. It lazily creates one ShareCourseDialog on the
 * activity and builds a course share URL from Constants.BASE_URL. It registers a callback that
 * fills title, description and URL per scene and then downloads the cover, and it shows the dialog
 * only if it has no dialog yet.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.text.TextUtils
import android.view.View
import com.garrenex.core.http.Constants
import com.garrenex.zcloud.dialog.ShareCourseDialog

internal class LessonActivityOnCreateShareClick(private val activity: LessonActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        if (activity.mShareDialog == null) activity.mShareDialog = ShareCourseDialog()
        // Null courseId becomes the text "null" through string concatenation; shareUrl is never
        // empty, so the check below never returns.
        val shareUrl = Constants.BASE_URL.replace("hyzxapi/", "bonusMall/PurchaseAndExchangeShare.html?courseId=") + activity.lessonInfo?.courseId
        if (TextUtils.isEmpty(shareUrl)) return
        // The callback reads lessonInfo at the moment a scene is picked, so it reflects any lesson
        // update made after this click.
        activity.mShareDialog?.setShareListener(object : ShareCourseDialog.ShareCallback {
            override fun shareType(scene: Int) {
                // Scene 1 swaps title and synopsis against scene 0; other scenes set no share text
                // but still download the cover.
                when (scene) {
                    0 -> {
                        activity.mShareDialog?.setWxShareTitle(activity.lessonInfo?.title)
                        activity.mShareDialog?.setWxShareDesc(activity.lessonInfo?.synopsis)
                        activity.mShareDialog?.setWxShareUrl(shareUrl)
                    }
                    1 -> {
                        activity.mShareDialog?.setWxShareTitle(activity.lessonInfo?.synopsis)
                        activity.mShareDialog?.setWxShareDesc(activity.lessonInfo?.title)
                        activity.mShareDialog?.setWxShareUrl(shareUrl)
                    }
                    else -> {
                    }
                }
                //分享前都要下载封面
                activity.donwLoadCover(scene)
            }
        })
        // Showing only when no dialog exists keeps the same dialog from being added twice.
        if (activity.mShareDialog?.dialog == null) {
            activity.mShareDialog?.show(activity.supportFragmentManager, "shareDialog")
        }
    }

}
