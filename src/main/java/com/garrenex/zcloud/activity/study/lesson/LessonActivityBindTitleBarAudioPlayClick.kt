/*
 * Title-bar audio button: after the shared debounce it looks up the fragment tagged "AUDIO" and
 * calls its play with that fragment's startPlay image view.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.view.View
import android.widget.ImageView
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.R

/**
 * 音频的播放
 */
class LessonActivityBindTitleBarAudioPlayClick(private val duration: Long, private val activity: LessonActivity)
    : View.OnClickListener {

    override fun onClick(view: View) {
        if (System.currentTimeMillis() - lastClickTime > duration) {
            // A missing fragment, or one of another type, is skipped through the safe cast.
            val audioFragment = activity.supportFragmentManager.findFragmentByTag("AUDIO") as? AudioFragment
            if (audioFragment != null) {
                // view!! throws if the fragment has been found but has no view yet.
                audioFragment.play(audioFragment.view!!.findViewById<ImageView>(R.id.startPlay))
            }
            // The timestamp advances whether or not an audio fragment was found.
            lastClickTime = System.currentTimeMillis()
        }
    }

}
