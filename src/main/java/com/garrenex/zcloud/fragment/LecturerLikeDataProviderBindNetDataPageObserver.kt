/*
 * Page observer for the liked-lecturer list. It works only through the provider's fields. A page
 * adds its items to mNetDatas, recomputes hasMore and notifies the adapter. An error moves
 * startNum back and shows either the empty view or a retry prompt. The flag requested2 is cleared
 * on every path, so the next page can be requested.
 */
package com.garrenex.zcloud.fragment

import com.mm.http.AbsListResp
import com.mm.http.PageListObserver
import com.garrenex.zcloud.bean.Lecturer

class LecturerLikeDataProviderBindNetDataPageObserver internal constructor(private val provider: LecturerLikeDataProvider) : PageListObserver<Lecturer>() {
    public override fun next(pageList: AbsListResp.ListData<Lecturer>?) {
        // The in-flight flag is cleared first so the next page can be requested whatever the
        // outcome.
        provider.requested2 = false
        // A null page stops paging but leaves the current list and the UI as they are.
        if (null == pageList) {
            provider.hasMore = false
            return
        }
        // Example: startNum 20, currCount 10, totalCount 50 and qs 10 give 30 < 50 and 10 >= 10,
        // so hasMore is true. A short page with currCount 5 makes it false.
        provider.hasMore = provider.startNum + pageList.currCount < pageList.totalCount && pageList.currCount >= provider.qs
        if (pageList.list != null) {
            provider.mNetDatas.addAll(pageList.list!!)
            // The notify happens only when items were added. A page with a null list changes
            // hasMore but does not refresh the view.
            provider.notifyDatasetChange()
        }
    }

    public override fun error(errorMsg: String?, code: String) {
        // Rolls back the page offset advanced for this request, so a retry asks for the same page.
        provider.startNum -= provider.qs
        // When items are already shown, an error changes nothing on screen and only the offset and
        // the flag are reset.
        if (0 == provider.mNetDatas.size) {
            // EMPTY is compared with the code, not with the message.
            if (EMPTY == code) {
                provider.hasMore = false
                if (null != provider.loadingVh) {
                    // A null loadingVh skips the empty view, but hasMore is still cleared.
                    provider.loadingVh!!.showEmpty()
                }
            } else {
                // Only shown when nothing is loaded yet; a failed later page keeps the current
                // list.
                provider.showLoadError { provider.bindNetData() }
            }
        }
        provider.requested2 = false
    }
}
