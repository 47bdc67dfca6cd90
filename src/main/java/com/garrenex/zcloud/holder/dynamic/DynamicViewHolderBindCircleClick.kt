/*
 * Click listener that opens a circle's home page, gated by the shared lastClickTime.
 */
package com.garrenex.zcloud.holder.dynamic

import android.view.View
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.dynamic.circlehome.CircleHomePageActivity

/**
 * Opens the circle home page for [data], debounced through the shared lastClickTime.
 */
class DynamicViewHolderBindCircleClick(
    private val duration: Long,
    private val holder: DynamicViewHolder,
    private val circleId: String?,
    private val data: Dynamic
) : View.OnClickListener {

    override fun onClick(v: View) {
        if ((System.currentTimeMillis() - lastClickTime) > duration ) {
            // circleId may be null, but data.groupName is force-unwrapped, so the post must carry
            // a group name.
            CircleHomePageActivity.nav(
                holder.context,
                circleId,
                data.groupName!!
            )
            lastClickTime = System.currentTimeMillis()
        }
    }
}
