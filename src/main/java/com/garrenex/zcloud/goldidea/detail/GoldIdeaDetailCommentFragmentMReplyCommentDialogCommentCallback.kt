/*
 * Turns text sent from the at-mention comment dialog into a reply request. It uses the comment and
 * the optional reply that the fragment stored as its target state, and hands the at button back to
 * the fragment's contact picker.
 */
package com.garrenex.zcloud.goldidea.detail

import com.garrenex.core.at.CommentWithAtDialog

/**
 *
 * 回复评论的回调
 */
class GoldIdeaDetailCommentFragmentMReplyCommentDialogCommentCallback(val fragment: GoldIdeaDetailCommentFragment) : CommentWithAtDialog.CommentCallback {
    override fun onSendComment(cont: CharSequence) {
        // A reply needs a target comment; with no stored comment, the text is dropped.
        if (fragment.mTempComment != null) {
            // A null presenter also drops the reply silently.
            fragment.presenter?.apply {
                // The reply id and user id stay null when answering the comment itself.
                sendReplyComment(fragment.mOfferId,
                        fragment.mTempComment!!.id,
                        cont,
                        fragment.mTempReply?.id,
                        fragment.mTempReply?.commentUserId)
            }
        }
    }

    /**
     * Opens the contact picker for an at mention.
     */
    override fun onAtCallback() {
        fragment.toContactActivity()
    }
}
