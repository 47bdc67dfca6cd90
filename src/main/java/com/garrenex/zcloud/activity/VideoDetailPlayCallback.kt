/*
 * Mirrors player callbacks onto the video detail screen: progress reports drive the seek bar and
 * three time labels, while start and end swap the play/pause icons and show or hide overlays. Time
 * strings are formatted with the formatBuilder and formatter held by the owning
 * VideoDetailActivity.
 */
package com.garrenex.zcloud.activity

import android.view.View
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.ActivityVideoDetailBinding
import com.garrenex.zcloud.util.MediaTimeUtil
import com.garrenex.zcloud.video.base.EmptyPlayCallback

class VideoDetailPlayCallback(private val binding: ActivityVideoDetailBinding,private val activity: VideoDetailActivity): EmptyPlayCallback() {

    /**
     * Total, current and buffered positions become the seek bar's max, progress and secondary
     * progress after conversion with toInt.
     */
    override fun onProgress(totalDuration: Long, currentPosition: Long, bufferedPosition: Long) {
        binding.seekMediaVideo.max = totalDuration.toInt()
        binding.seekMediaVideo.progress = currentPosition.toInt()
        binding.seekMediaVideo.secondaryProgress = bufferedPosition.toInt()
        // 时间
        val currentPositionTime =MediaTimeUtil.getStringForTime(activity.formatBuilder, activity.formatter,currentPosition)
        val totalDurationTime = MediaTimeUtil.getStringForTime(activity.formatBuilder, activity.formatter,totalDuration)
        binding.tvVideoTimePre.text =currentPositionTime
        binding.tvVideoTimeTotal.text =totalDurationTime
        // The full-screen label joins both formatted strings as current/total.
        binding.tvVideoTimeFull.text = "${currentPositionTime}/${totalDurationTime}"
    }

    override fun onPlayStart() {
        super.onPlayStart()
        binding.ivBg.visibility = View.GONE
        binding.ivProgressLoading.visibility = View.GONE
        binding.ivPlayStatusFull.setImageResource(R.mipmap.icon_pause)
        binding.ivPlayStatus.setImageResource(R.mipmap.icon_pause)
        // Both icons switch to pause, but the inline one is hidden while playing; onPlayEnd makes
        // it visible again with the play icon.
        binding.ivPlayStatus.visibility = View.INVISIBLE
    }

    override fun onPlayEnd() {
        super.onPlayEnd()
        binding.ivPlayStatusFull.setImageResource(R.mipmap.icon_audio_play)
        binding.ivPlayStatus.setImageResource(R.mipmap.icon_audio_play)
        binding.ivPlayStatus.visibility = View.VISIBLE
    }

    override fun onPlayError(exception: Exception) {
        super.onPlayError(exception)
    }
}
