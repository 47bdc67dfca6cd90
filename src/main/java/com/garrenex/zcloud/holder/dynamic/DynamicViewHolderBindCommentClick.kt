/*
 * Comment-button listener for a post row. With no target, it opens DynamicDetailsActivity for the
 * post. With a target set, the tap only starts a new debounce window. The target is fixed when the
 * listener is created.
 */
package com.garrenex.zcloud.holder.dynamic

import android.view.View
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.dynamic.detail.DynamicDetailsActivity

/**
 * Click listener that opens the details screen for [data] only when target is null, debounced
 * through the shared lastClickTime.
 */
class DynamicViewHolderBindCommentClick(
    private val duration: Long,
    private val holder: DynamicViewHolder,
    private val target: String?,
    private val data: Dynamic
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Ignores clicks that come within [duration] ms of the previous one
        if ((System.currentTimeMillis() - lastClickTime) > duration ) {
            if (target == null) {
                // The context comes from holder.itemView here, whereas the circle, head and delete
                // clicks use holder.context.
                DynamicDetailsActivity.nav(
                    holder.itemView.context,
                    data
                )
            }
            // Updating after the target check means a click with a non-null target still blocks
            // clicks for [duration] ms.
            lastClickTime = System.currentTimeMillis()
        }
    }
}
