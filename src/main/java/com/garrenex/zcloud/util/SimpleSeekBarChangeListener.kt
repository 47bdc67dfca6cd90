/*
 * Implements every seek bar callback as a no-op, so a subclass overrides only the callbacks it
 * needs.
 */
package com.garrenex.zcloud.util

import android.widget.SeekBar

open class SimpleSeekBarChangeListener : SeekBar.OnSeekBarChangeListener{

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) = Unit

    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit

}
