/*
 * Sets up the expand/collapse link under a dynamic's content. The link's label comes from
 * data.isOpen, and each accepted click swaps the content between five lines and unlimited, then
 * flips isOpen.
 */
package com.garrenex.zcloud.activity.dynamic

import android.view.View
import android.widget.TextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.circle.Dynamic

/**
 * Shows the expand/collapse toggle when the content is longer than five lines.
 */
internal class DynamicDetailsActivityShowAllContentToggleSetup(private val activity: DynamicDetailsActivity, private val watchAllContent: TextView,
                         private val dynamicContentTV: TextView, private val data: Dynamic): Runnable {

    override fun run() {
        // lineCount is only valid after layout, which is why this runs as a posted Runnable.
        watchAllContent.visibility = if (dynamicContentTV.lineCount > 5) View.VISIBLE else View.GONE
        // The label shows the next available action: close text when the content is already open,
        // all-content text otherwise.
        watchAllContent.text = if (data.isOpen) activity.getString(R.string.text_close)
        else activity.getString(R.string.all_content)
        // Each run replaces any earlier click listener on the toggle, so repeated runs do not
        // stack handlers.
        watchAllContent.setOnClickListener {
            // Same shared 500 ms debounce as the other listeners in this package.
            if (System.currentTimeMillis() - com.garrenex.core.os.lastClickTime > 500) {
                if (data.isOpen) {
                    // Five matches the visibility threshold above; collapsing restores the limit,
                    // expanding lifts it with Int.MAX_VALUE.
                    dynamicContentTV.maxLines = 5
                    watchAllContent.text = activity.getString(R.string.all_content)
                } else {
                    dynamicContentTV.maxLines = Int.MAX_VALUE
                    watchAllContent.text = activity.getString(R.string.text_close)
                }
                // isOpen is flipped after the UI change and lives on the Dynamic, so the state
                // survives rebinding the same item.
                data.isOpen = !data.isOpen
                com.garrenex.core.os.lastClickTime = System.currentTimeMillis()
            }
        }
    }
}
