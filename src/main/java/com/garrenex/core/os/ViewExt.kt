/*
 * Adds View helpers for throttled clicks with analytics tracking, for visibility and clickability
 * toggles, and for bold text on the selected TabLayout tab. onClick throttles through one
 * top-level timestamp shared by every view that uses it, so a tap on one view can suppress a tap
 * on another within the window. boldFontWhenSelect bolds the current tab at once, then restyles
 * tabs from a listener on each later selection change.
 */
package com.garrenex.core.os

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.yh.base.ext.postDelay

//防重复点击
var lastClickTime = 0L

fun View.onClick(duration: Long = 500, next: (View) -> Unit){
    setOnClickListener(object: View.OnClickListener {
        override fun onClick(v: View?) {
            // A tap runs next only if more than duration milliseconds have passed since the last
            // accepted tap on any view. For example, with 500, a tap 300 ms after the previous
            // accepted one is dropped. The timestamp is set only after next returns, and the click
            // is reported to the tracking helper even when it is dropped.
            if (System.currentTimeMillis() - lastClickTime > duration) {
                next(v!!)
                lastClickTime = System.currentTimeMillis()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    })

}

/**
 * Lets taps through or not; callable as view.enableClick(false) and as enableClick(view, false).
 */
val enableClick: View.(Boolean) -> Unit = { enable -> isClickable = enable }

fun TextView.isBoldOrNot(isBold: Boolean = false) {
    // defaultFromStyle returns the default font family in the given style, so any custom family
    // set on this TextView is replaced.
    typeface = Typeface.defaultFromStyle( if (isBold) Typeface.BOLD else Typeface.NORMAL )
}

fun View.isVisibleOrGone(isVisible: Boolean) {
    visibility = if (isVisible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

fun View.isVisibleOrInvisible(isVisible: Boolean) {
    visibility = if (isVisible) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
}

fun TabLayout.boldFontWhenSelect() {

    // Only direct TextView children of the tab view are styled, and nested text is left as it was.
    // The cast throws if the tab view is not a ViewGroup.
    getTabAt(selectedTabPosition)?.view?.let { toChangeFontTab ->
        (toChangeFontTab as ViewGroup).let { group ->
            val childCount = group.childCount
            for (i in 0 until childCount) {
                val child: View = group.getChildAt(i)
                if (child is TextView) {
                    child.isBoldOrNot(true)
                }
            }
        }
    }

    addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // The restyle is handed to postDelay with 100 rather than run inline, and the
            // selection is reported to tracking right after scheduling it.
            tab?.postDelay({
                tab.view.let { toChangeFontTab ->
                    (toChangeFontTab as ViewGroup).let { group ->
                        val childCount = group.childCount
                        for (i in 0 until childCount) {
                            val child: View = group.getChildAt(i)
                            if (child is TextView) {
                                child.isBoldOrNot(true)
                            }
                        }
                    }
                }
            }, 100)
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // Unselected tabs go back to the normal style through the same deferred path used for
            // selection.
            tab?.postDelay({
                tab.view.let { toChangeFontTab ->
                    (toChangeFontTab as ViewGroup).let { group ->
                        val childCount = group.childCount
                        for (i in 0 until childCount) {
                            val child: View = group.getChildAt(i)
                            if (child is TextView) {
                                child.isBoldOrNot(false)
                            }
                        }
                    }
                }
            }, 100)
        }

        // Reselecting leaves the tab bold, so nothing is restyled and nothing is tracked.
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    })

}
