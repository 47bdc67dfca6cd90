/*
 * Forwards a LectureLeaveMsg result to the presenter's view, choosing the first-load or the
 * load-more method by isLoadMore.
 */
package com.garrenex.zcloud.activity.teacherdetail

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.teacher.LectureLeaveMsg

/**
 * A load-more call passes only data.list, while a first load passes the whole LectureLeaveMsg.
 */
class TeacherDetailPresenterGetLectureAllCommentCallback(private val isLoadMore:Boolean,
                                   private val presenter: TeacherDetailPresenter
):SubscribeCallback<LectureLeaveMsg>() {
    /**
     * Failures leave the view as it is, with no error shown.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {
    }

    override fun onSuccess(response: BaseResponse<LectureLeaveMsg>, data: LectureLeaveMsg?) {
        if (isLoadMore){
            // A null data gives showMoreMsg a null list, and a null view skips the call.
            presenter.getView()?.showMoreMsg(data?.list)
        }else{
            presenter.getView()?.initMsgData(data)
        }
    }


}
