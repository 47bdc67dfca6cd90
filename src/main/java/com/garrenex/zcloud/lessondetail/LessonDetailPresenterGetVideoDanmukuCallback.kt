/*
 * Receives a video's danmaku comments and passes the list unchanged to the presenter's
 * deliverComment. The view is not touched here, and neither path involves a loading view or a
 * toast.
 */
package com.garrenex.zcloud.lessondetail

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.study.comment.LessonComment

/**
 * 获取弹幕回调
 */
class LessonDetailPresenterGetVideoDanmukuCallback internal constructor(private val presenter: LessonDetailPresenter) : SubscribeCallback<List<LessonComment>>(){
    /**
     * Hands the list to the presenter's delivery, which may be null on an empty response.
     */
    override fun onSuccess(response: BaseResponse<List<LessonComment>>, data: List<LessonComment>?) {
        presenter.deliverComment(data)
    }

    /**
     * Failures are ignored, so no danmaku are shown.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {

    }

}
