/*
 * Handles the collection button. For example, with duration 500 and the last accepted click at
 * 1000 ms, a tap at 1300 is dropped, while a tap at 1600 opens the screen and stores 1600.
 */
package com.garrenex.zcloud.fragment

import android.view.View
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.activity.collection.CollectionActivity

/**
 * Opens the collection screen, with the same shared debounce as the other handlers.
 */
class PlanFragmentOnViewCreatedCollectionClick(private val duration: Long, private val fragment: PlanFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        if (System.currentTimeMillis() - lastClickTime > duration) {
            CollectionActivity.nav(fragment.context!!)
            lastClickTime = System.currentTimeMillis()
        }
    }

}
