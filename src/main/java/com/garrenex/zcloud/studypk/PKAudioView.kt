/*
 * Shows a play button and a moving title wave, sends button taps to an attached AudioController,
 * and switches both widgets when that controller calls back through IAudioWrapper. The media URL
 * may arrive before or after the controller, and whichever comes second passes it on.
 */
package com.garrenex.zcloud.studypk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garrenex.zcloud.audio.AudioController
import com.garrenex.zcloud.audio.IAudioWrapper
import com.garrenex.zcloud.databinding.ViewPkAudioBinding

class PKAudioView: FrameLayout, IAudioWrapper {
    private val mBinding: ViewPkAudioBinding
    private var mMediaUrl: String? = null
    private var mAudioController: AudioController? = null

    constructor(context: Context, attrs: AttributeSet):super(context, attrs) {
        mBinding = ViewPkAudioBinding.inflate(LayoutInflater.from(context), this, true)
        // Taps do nothing until a controller is attached.
        mBinding.ivAudioPlay.setOnClickListener { mAudioController?.resumeOrPause() }
    }

    /**
     * The URL is kept even without a controller, and it reaches a controller when one is
     * set up.
     */
    fun setMediaUrl(url: String?){
        mMediaUrl = url
        mAudioController?.setMediaUrl(url)
    }

    fun setupAudioControl(controller: AudioController){
        // Only the first controller is kept, and later calls are ignored.
        if(null == mAudioController) {
            mAudioController = controller
            controller.setupAudioWrapper(this)
            mMediaUrl?.let { controller.setMediaUrl(it) }
        }
    }

    override fun setupPauseUI() {
        mBinding.ivAudioPlay.setPlayStatus(false, false)
        mBinding.avvAudioTitleWave.startMove(false)
    }

    /**
     * Differs from the pause state only in the second flag and in the wave moving.
     */
    override fun setupPlayUI() {
        mBinding.ivAudioPlay.setPlayStatus(false, true)
        mBinding.avvAudioTitleWave.startMove(true)
    }
}
