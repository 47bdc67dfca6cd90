/*
 * Listener on a post row that opens PersonHomePageActivity for the post's author.
 */
package com.garrenex.zcloud.holder.dynamic

import android.view.View
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.bean.circle.Dynamic

/**
 * Opens the poster's home page, debounced through the shared lastClickTime.
 */
class DynamicViewHolderBindHeadClick(
    private val duration: Long,
    private val holder: DynamicViewHolder,
    private val data: Dynamic
) : View.OnClickListener {

    override fun onClick(v: View) {
        if ((System.currentTimeMillis() - lastClickTime) > duration ) {
            // userId is force-unwrapped. The last flag is true only when canDel is exactly 1; 0 or
            // any other value gives false.
            PersonHomePageActivity.startThisActivity(
                holder.context,
                data.userId!!,
                true,
                data.canDel == 1
            )
            lastClickTime = System.currentTimeMillis()
        }
    }
}
