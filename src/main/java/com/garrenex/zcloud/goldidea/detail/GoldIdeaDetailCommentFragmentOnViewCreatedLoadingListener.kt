/*
 * Handles pull-to-refresh and load-more on the comment list. Refresh is delegated to the fragment,
 * and load-more asks the presenter for another page using the current offer id, order type and
 * start number.
 */
package com.garrenex.zcloud.goldidea.detail

import com.jcodecraeer.xrecyclerview.XRecyclerView

/**
 *
 * 刷新监听
 */
class GoldIdeaDetailCommentFragmentOnViewCreatedLoadingListener(val fragment: GoldIdeaDetailCommentFragment) : XRecyclerView.LoadingListener {
    override fun onRefresh() {
        fragment.refreshComments()
    }

    override fun onLoadMore() {
        // The start number is advanced before the request, so the next page is fetched.
        fragment.mRefreshManager.loadMore()
        fragment.presenter?.getCommentList(
                fragment.mOfferId,
                fragment.mSelectOrderType,
                fragment.mRefreshManager.startNum)
    }
}
