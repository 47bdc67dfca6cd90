/*
 * Applies each page result to StudyTopActivity's DataProvider and reads and writes its totalCount,
 * hasMore, startNum, loading and both data lists directly. next appends the page and redraws, and
 * error undoes the page offset. Both paths clear loading last.
 */
package com.garrenex.zcloud.activity

import com.mm.http.AbsListResp
import com.mm.http.PageListObserver
import com.garrenex.zcloud.bean.NoMoreBean
import com.garrenex.zcloud.bean.UserInfo

/**
 * 描述　net页数据观察者
 */
class StudyTopActivityDataProviderBindNetDataPageObserver(private val provider: StudyTopActivity.DataProvider) : PageListObserver<UserInfo>() {
    /**
     * A null page changes nothing except loading.
     */
    override fun next(pageList: AbsListResp.ListData<UserInfo>?) {
        // Inside apply, bare totalCount, currCount and list are the page's own fields, while the
        // provider's fields are always reached through provider.
        pageList?.apply {
            // The total is taken from the first page that reports it; later pages do not change
            // it.
            if (provider.totalCount == 0) provider.totalCount = totalCount
            // A short page or reaching the total marks the end. E.g. qs 10, total 25, 20 loaded, 5
            // arrive: 20 + 5 equals 25.
            if (currCount < provider.qs || (provider.mNetDatas.size + currCount) == provider.totalCount) {
                provider.hasMore = false
            }
            list?.let {
                provider.mNetDatas.addAll(it)
                if (!provider.hasMore) provider.mLocaDatas.add(NoMoreBean("我是有底线的"))
                // The redraw happens only when the page carries a list.
                provider.display()
            }
        }
        provider.loading = false
    }

    override fun error(errorMsg: String?, code: String) {
        // The start offset is rolled back by one page so a retry asks for the same page again.
        provider.startNum -= provider.qs
        // Empty or error views show only when nothing has loaded yet.
        if (provider.mNetDatas.size == 0) {
            if (EMPTY == code) provider.showLoadEmpty()
            else provider.showLoadError { provider.bindNetData() }
        }
        provider.loading = false
    }
}
