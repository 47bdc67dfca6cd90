/*
 * Drives the video detail screen's playback controls from player events. Progress ticks set the
 * seek bar's max, position and buffered marks and refresh three time labels. Start hides the cover
 * and spinner and shows pause icons, and end restores the play icons. Time text is built with the
 * activity's formatBuilder and formatter, so both must be ready before the player reports
 * progress.
 */
package com.garrenex.zcloud.activity

import android.view.View

import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.ActivityVideoDetailBinding
import com.garrenex.zcloud.util.MediaTimeUtil
import com.garrenex.zcloud.video.base.EmptyPlayCallback

class VideoDetailActivityInitViewPlayCallback(val binding: ActivityVideoDetailBinding,val activity:VideoDetailActivity):
    EmptyPlayCallback() {
    override fun onProgress(totalDuration: Long, currentPosition: Long, bufferedPosition: Long) {
        // Millisecond values are cast to Int for the SeekBar; all three share one scale, so the
        // max, progress and buffered marks stay consistent.
        binding.seekMediaVideo.max = totalDuration.toInt()
        // The Int casts stay exact up to Int.MAX_VALUE ms, which is roughly 24.8 days.
        binding.seekMediaVideo.progress = currentPosition.toInt()
        binding.seekMediaVideo.secondaryProgress = bufferedPosition.toInt()
        // Both strings reuse the activity's shared builder and formatter instead of allocating new
        // ones on every progress tick.
        val timeCurrent = MediaTimeUtil.getStringForTime(activity.formatBuilder, activity.formatter, currentPosition)
        val timeTotal = MediaTimeUtil.getStringForTime(activity.formatBuilder, activity.formatter, totalDuration)

        binding.tvVideoTimePre.text = timeCurrent
        binding.tvVideoTimeTotal.text = timeTotal
        // The full-screen label joins both strings with a slash.
        binding.tvVideoTimeFull.text = "$timeCurrent/$timeTotal"
    }

    /**
     * Once playback starts, the cover and loading spinner are hidden and both play icons switch to
     * pause.
     */
    override fun onPlayStart() {
        super.onPlayStart()
        binding.ivBg.visibility = View.GONE
        binding.ivProgressLoading.visibility = View.GONE
        binding.ivPlayStatusFull.setImageResource(R.mipmap.icon_pause)
        binding.ivPlayStatus.setImageResource(R.mipmap.icon_pause)
        // INVISIBLE, not GONE, keeps the small icon's layout space so neighbouring views do not
        // shift.
        binding.ivPlayStatus.visibility = View.INVISIBLE
    }

    /**
     * At the end, both icons return to the play image and the small one becomes visible again so
     * the user can replay.
     */
    override fun onPlayEnd() {
        super.onPlayEnd()
        binding.ivPlayStatusFull.setImageResource(R.mipmap.icon_audio_play)
        binding.ivPlayStatus.setImageResource(R.mipmap.icon_audio_play)
        binding.ivPlayStatus.visibility = View.VISIBLE
    }

    /**
     * Only the base handling runs, and no view here changes on error.
     */
    override fun onPlayError(exception: Exception) {
        super.onPlayError(exception)
    }
}
