/*
 * Defines the contract between the lecture comment screen and its presenter. The presenter posts,
 * pages, likes, deletes and replies to comments. The view gets back a post-success signal, list
 * data, refresh completion and errors.
 */
package com.garrenex.zcloud.fragment.study.lecture.leavemsg

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.study.comment.LessonComment

/**
 * @description 讲座留言
 */
interface LeaveMsgContract {

    interface View: IBaseView {
        fun leaveMsgSuccess()
        fun refreshComplete()
        /**
         * The items are typed as Any, so the view has to check each item's type itself.
         */
        fun initData(data: List<Any>?)
        fun showError(errorMsg: String?)
    }

    interface Presenter: IPresenter {
        fun leaveMsg(lectureId: String?, text: String?)
        fun getAllComment(lectureId: String?, startNum: Int)
        fun deleteLeaveMsg(commendId: String?)
        fun goodsOrCancel(item: LessonComment)
        fun deleteReply(commentId: String?, replyId: String?)
        fun queryOthersReply(item: LessonComment?)
        fun addLectureReply(lecturerId: String?, commentId: String?, replyText: String?, replyUserId: String?, replyId: String?)

    }

}
