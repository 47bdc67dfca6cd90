/*
 * Wraps one action, run once the comment list has no more pages, that turns off load-more paging
 * on the bound list.
 */
package com.garrenex.zcloud.goldidea.detail

import com.garrenex.zcloud.databinding.FragmentGoldIdeaDetailCommentBinding

/**
 *
 * 设置禁止加载更多的操作
 */
internal class GoldIdeaDetailCommentFragmentOnViewCreatedAllDataLoaded(val binding: FragmentGoldIdeaDetailCommentBinding) : Function0<Unit> {
    /**
     * Stops load-more paging on the comment list.
     */
    override fun invoke() {
        binding.rvComment.setLoadingMoreEnabled(false)
    }
}
