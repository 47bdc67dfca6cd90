/*
 * Click handler for the unfollow action on a liked-lecturer row. It checks the shared
 * lastClickTime throttle, closes the open swipe row, removes the lecturer from the provider, posts
 * an unfollow request and, if the request fails, sends the lecturer over RxBus. The provider and
 * the position are captured when the row is bound.
 */
package com.garrenex.zcloud.fragment

import android.view.View
import com.mm.http.AbstractDataRepo
import com.mm.http.SimpleObserver
import com.garrenex.core.http.Constants
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.bean.Lecturer
import com.garrenex.zcloud.view.SwipeRecycler
import gorden.rxbus2.RxBus

/**
 * position is fixed at bind time, and the click reads whatever item is at that index when it
 * fires.
 */
class LecturerLikeDataProviderOnVHBindUnfollowClick(private val duration: Long, private val provider: LecturerLikeDataProvider, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Example: with duration 500 and lastClickTime 1000, a click at 1400 does nothing and a
        // click at 1600 is handled.
        val current = System.currentTimeMillis()
        // Clicks within duration of the previous accepted click are ignored across all items
        // sharing lastClickTime.
        if (current - lastClickTime > duration) {
            (provider.swipeRecycler as SwipeRecycler).closeEx()
            // The adapter can hold non-lecturer rows at this position; those clicks do nothing.
            if (provider.mAdapter.items[position] is Lecturer) {
                // The same instance is filtered out, changed below and broadcast on failure, so a
                // subscriber gets the updated followCount.
                val lecturer: Lecturer = provider.mAdapter.items[position] as Lecturer
                // The row is removed locally before the unfollow request, without waiting for the
                // server.
                provider.filter(lecturer)
                val params: MutableMap<String?, Any?> = LinkedHashMap()
                params["lecturerId"] = lecturer.lecturerId
                // Status "0" requests an unfollow of this lecturer.
                params["status"] = "0"
                // followCount is set from total before the request goes out, so the local object
                // changes even if the server then rejects the call.
                lecturer.followCount = lecturer.total.toString()
                // next ignores the reply, so a successful unfollow needs no further work. Only the
                // error path acts.
                AbstractDataRepo.post<String>(url = Constants.URL_FOC, params = params, jsonMediaType = true, usePublic = true).subscribe(object : SimpleObserver<String>() {
                    // A failed unfollow is broadcast so the lecturer can be restored
                    override fun error(errorMsg: String?) {
                        RxBus.get().send(16, lecturer)
                    }

                    // Left empty on purpose, since the row is already gone.
                    override fun next(data: String?) {}
                })
            }
            // The timestamp is taken after the work is done, so the window starts when handling
            // ends. A click on a row that holds no lecturer also resets it.
            lastClickTime = System.currentTimeMillis()
        }
    }
}
