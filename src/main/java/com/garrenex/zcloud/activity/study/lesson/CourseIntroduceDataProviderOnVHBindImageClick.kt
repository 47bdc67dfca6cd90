/*
 * Click listener built with a debounce duration, the data provider and a view holder. On each
 * accepted click it reads provider.imageLesson at that moment, so the image shown follows the
 * provider's current state rather than its state at binding.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.activity.PhotoPagerActivity as PhotoListActivity

/**
 * Opens the lesson image in a photo viewer, ignoring clicks that come within duration ms of the
 * last accepted one.
 */
class CourseIntroduceDataProviderOnVHBindImageClick(private val duration:Long, private val provider: CourseIntroduceDataProvider, private val holder: RecyclerView.ViewHolder):View.OnClickListener {
    override fun onClick(v: View) {
        val curTime = System.currentTimeMillis()
        // lastClickTime is shared top-level state, so a click elsewhere that updates it also
        // suppresses this one.
        if ((curTime - lastClickTime) > duration) {
            // Throws if imageLesson is null at click time.
            PhotoListActivity.nav(provider.getContext(),  arrayListOf(provider.imageLesson!!.sourse),  0,  false)
            // Stamped after navigation, so a throw from nav leaves the old timestamp.
            lastClickTime = System.currentTimeMillis()
        }
    }

}
