/*
 * Supplies a fixed list of three comment order type codes through a no-argument function object.
 */
package com.garrenex.zcloud.goldidea.detail

import com.garrenex.zcloud.type.comment.CommentOrderType

/**
 *
 * 评论排序类型列表
 */
internal object GoldIdeaDetailCommentFragmentMOrderTypesInitializer : Function0<List<Int>> {
    /**
     * Each call builds a fresh list in the order HOTTEST, UP_TO_DATE, EARLIEST.
     */
    override fun invoke(): List<Int> = listOf(
            CommentOrderType.HOTTEST,
            CommentOrderType.UP_TO_DATE,
            CommentOrderType.EARLIEST)
}
