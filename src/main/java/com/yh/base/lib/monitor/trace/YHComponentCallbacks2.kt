/*
 * Passes configuration changes and memory-pressure callbacks straight to ApplicationEventHelp,
 * including the trim level.
 */
package com.yh.base.lib.monitor.trace

import android.content.ComponentCallbacks2
import android.content.res.Configuration

import com.yh.base.lib.monitor.help.ApplicationEventHelp

class YHComponentCallbacks2 : ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfig: Configuration) {
        ApplicationEventHelp.onConfigurationChanged()
    }

    override fun onLowMemory() {
        ApplicationEventHelp.onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        ApplicationEventHelp.onTrimMemory(level)
    }

}
