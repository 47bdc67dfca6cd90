/*
 * Switches a view's AppBarLayout scroll behaviour between scroll, scroll with
 * exit-until-collapsed, and none.
 */
package com.garrenex.zcloud.util

import android.view.View

import com.google.android.material.appbar.AppBarLayout

object AppBarLayoutTools {


    fun setExitUntilCollapsedFlag(view:View) =
            setAppbarFlags(view,AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED)

    fun setScrollFlag(view:View) =
            setAppbarFlags(view,AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL)

    fun clearFlags(view:View) =
            setAppbarFlags(view,0)

    private fun setAppbarFlags(view:View,flags:Int){
        // The cast throws unless the view's layout params are AppBarLayout.LayoutParams.
        // Reassigning the params makes the new flags take effect.
        val layoutParams = view.layoutParams as AppBarLayout.LayoutParams
        layoutParams.scrollFlags = flags
        view.layoutParams = layoutParams
    }
}
