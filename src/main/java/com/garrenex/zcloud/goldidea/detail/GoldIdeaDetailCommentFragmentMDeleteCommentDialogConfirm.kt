/*
 * Confirm action for the delete-comment dialog, taking the dialog as its argument.
 * requestDeleteCommentReply takes no arguments, so the fragment decides which comment or reply is
 * deleted.
 */
package com.garrenex.zcloud.goldidea.detail

import com.garrenex.core.base.BaseDialog

/**
 *
 * 删除评论确认的操作
 */
internal class GoldIdeaDetailCommentFragmentMDeleteCommentDialogConfirm(val fragment: GoldIdeaDetailCommentFragment) : Function1<BaseDialog, Unit> {
    /**
     * The dialog is dismissed before the delete request is sent.
     */
    override fun invoke(it: BaseDialog) {
        it.dismiss()
        fragment.requestDeleteCommentReply()
    }
}
