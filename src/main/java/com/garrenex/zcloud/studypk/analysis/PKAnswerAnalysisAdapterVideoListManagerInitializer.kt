/*
 * A stateless no-argument factory for VideoListManager, usable wherever such a lambda is accepted.
 */
package com.garrenex.zcloud.studypk.analysis

import com.garrenex.zcloud.video.VideoListManager

/**
 * Each invoke returns a new VideoListManager instance.
 */
internal object PKAnswerAnalysisAdapterVideoListManagerInitializer : () ->VideoListManager {
    override fun invoke() = VideoListManager()
}
