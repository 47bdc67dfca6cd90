/*
 * Bridges comment-list item actions to the fragment. Reply, delete and show-more calls pass
 * straight through. A like is handled here: the comment is recorded as the current target and the
 * presenter is asked to toggle its praise state.
 */
package com.garrenex.zcloud.goldidea.detail

import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment

/**
 *
 * 评论操作接口回调
 */
class GoldIdeaDetailCommentFragmentOnViewCreatedCommentCallback(val fragment: GoldIdeaDetailCommentFragment) : GoldIdeaDetailCommentAdapter.OnCommentCallback {

    /**
     * Each callback forwards to the fragment, which owns the comment and reply state.
     */
    override fun onReplyComment(comment: LessonComment) {
        fragment.replyComment(comment)
    }

    override fun onDeleteComment(comment: LessonComment) {
        fragment.deleteComment(comment)
    }

    override fun onReplyReply(comment: LessonComment, reply: CommentReply) {
        fragment.replyReply(comment, reply)
    }

    override fun onDeleteReply(comment: LessonComment, reply: CommentReply) {
        fragment.deleteReply(comment, reply)
    }

    override fun onShowMoreReply(otherCount: Int, comment: LessonComment) {
        // The fragment takes the comment before the count, the reverse of this callback's argument
        // order.
        fragment.loadMoreReply(comment, otherCount)
    }

    override fun onLikeOrNot(comment: LessonComment) {
        // The reply is cleared, so the like result applies to this comment only.
        fragment.mTempComment = comment
        fragment.mTempReply = null
        // Reading back the field just assigned means the id and praise flag both come from the
        // comment stored as the target.
        fragment.mTempComment?.let { tempComment ->
            fragment.presenter?.apply {
                // The current praise state is sent, so the presenter can toggle it.
                likeOrNot(tempComment.id, tempComment.isPraise)
            }
        }
    }
}
