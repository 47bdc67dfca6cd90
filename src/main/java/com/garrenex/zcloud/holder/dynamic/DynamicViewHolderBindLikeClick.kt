/*
 * Like button listener for a post row. Within the shared debounce, it calls the holder's listener,
 * if there is one, and broadcasts the post on "personal_good_dyna" through LiveEventBus.
 */
package com.garrenex.zcloud.holder.dynamic

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.bean.circle.Dynamic

/**
 * Like toggle for [data], debounced through the shared lastClickTime.
 */
class DynamicViewHolderBindLikeClick(
    private val duration: Long,
    private val holder: DynamicViewHolder,
    private val data: Dynamic
) : View.OnClickListener {

    override fun onClick(v: View) {
        if ((System.currentTimeMillis() - lastClickTime) > duration ) {
            // The listener call runs before the bus post, so bus receivers get data after the
            // listener has returned.
            holder.onClickListener?.onLikeBtnClicked(data)
            // Posted whether or not a listener is set on the holder.
            LiveEventBus.get().with("personal_good_dyna").post(data)
            lastClickTime = System.currentTimeMillis()
        }
    }
}
