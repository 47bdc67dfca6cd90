/*
 * Carries the text typed in CommentDialog to the presenter as a reply in the current lecture,
 * along with the activity's comment list.
 */
package com.garrenex.zcloud.activity.teacherdetail

import com.garrenex.core.CommentDialog
import com.garrenex.zcloud.bean.study.comment.CommentReply

/**
 * t may be null; every id taken from it is then passed as null, while the text and mLectureId
 * still go through.
 */
class TeacherDetailActivityOnCreateOnChangedReplyInput internal constructor(private val activity: TeacherDetailActivity, private val t: CommentReply?) : CommentDialog.InputListener {
    /**
     * Replies to the tapped reply's comment, naming its author and id as the target.
     */
    override fun over(text: String) {
        //text 为输入的内容
        activity.presenter?.addLectureReply(activity.mLectureId, t?.commentId, text, t?.commentUserId, t?.id, activity.mMsgBean.comments)
    }
}
