/*
 * Share button listener. When the row has no target, it broadcasts isDynamic on "dynamic_share".
 * It has no debounce, so every tap posts.
 */
package com.garrenex.zcloud.holder.dynamic

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Posts isDynamic on "dynamic_share" when target is null.
 */
internal class DynamicViewHolderBindShareClick(
    private val target: String?,
    private val isDynamic: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // With a target set, taps do nothing.
        if (target == null) {
            // Only -1, 1 and 0 are posted; any other value, such as the binder default -2, posts
            // nothing.
            if (isDynamic == -1) {
                LiveEventBus.get().with("dynamic_share").post(-1)
            }
            if (isDynamic == 1) {
                LiveEventBus.get().with("dynamic_share").post(1)
            }
            if (isDynamic == 0) {
                LiveEventBus.get().with("dynamic_share").post(0)
            }
        }
    }
}
