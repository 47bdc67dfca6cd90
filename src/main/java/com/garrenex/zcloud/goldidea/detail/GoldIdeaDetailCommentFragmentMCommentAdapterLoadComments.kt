/*
 * Fetches a comment page for the fragment's current offer and selected sort order. The fragment's
 * fields are read at call time, so a changed order applies to the next load.
 */
package com.garrenex.zcloud.goldidea.detail

/**
 *
 * 加载评论列表的操作
 */
internal class GoldIdeaDetailCommentFragmentMCommentAdapterLoadComments(val fragment: GoldIdeaDetailCommentFragment) : Function0<Unit> {
    /**
     * Nothing is requested while the presenter is null; the page start comes from the refresh
     * manager's current start number.
     */
    override fun invoke() {
        fragment.presenter?.apply {
            getCommentList(
                    fragment.mOfferId,
                    fragment.mSelectOrderType,
                    fragment.mRefreshManager.startNum)
        }
    }
}
