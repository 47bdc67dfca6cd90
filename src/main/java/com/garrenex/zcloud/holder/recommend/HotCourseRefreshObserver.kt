/*
 * Binds each non-empty hot-course page to the holder reached through task and advances its
 * startNum offset by currCount. Success and error both stop the refresh image animation and reset
 * requestting; an error before any data hides the container.
 */
package com.garrenex.zcloud.holder.recommend

import android.view.View
import com.mm.http.AbsListResp
import com.mm.http.PageListObserver
import com.garrenex.zcloud.bean.Course

class HotCourseRefreshObserver(val task: HotCourseBinderViewHolderOnRefreshNextPageLoad) : PageListObserver<Course>() {
    override fun next(pageList: AbsListResp.ListData<Course>?) {
        if (pageList != null && pageList.list != null && !pageList.list!!.isEmpty()) {
            task.holder.run {
                startNum += pageList.currCount
                bind(pageList.list!!, task.holder.showPrice);
                // E.g. currCount 10, totalCount 20: after two pages startNum reaches 20 and wraps
                // to 0.
                if (task.holder.startNum >= pageList.totalCount) {
                    task.holder.startNum = 0;
                }

            }
        }
        task.holder.refreshImage.clearAnimation();
        task.holder.requestting = false;
    }

    override fun error(errorMsg: String?, code: String) {
        task.holder.refreshImage.clearAnimation()
        if (task.holder.hasData.not()) {
            task.holder.container.visibility = View.GONE
            task.holder.refreshText.text = "刷新"
        }
        task.holder.requestting = false
    }
}
