package com.garrenex.zcloud.base.listener

import android.widget.SeekBar

/**
 * Every seek bar callback is a no-op, so subclasses override only the ones they handle.
 */
abstract class AbsSeekBarChangeListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
