/*
 * Receives the result of adding a note and reports it to the presenter's view. The isLandscape
 * flag, fixed at construction, decides whether a loading view is closed and is passed on to
 * addNoteSuccess so the view can react for its orientation. When the view is gone, both paths do
 * nothing.
 */
package com.garrenex.zcloud.lessondetail

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback

/**
 * 添加笔记回调
 */
class LessonDetailPresenterAddNoteCallback internal constructor(private val presenter: LessonDetailPresenter, private val isLandscape: Boolean) : SubscribeCallback<Any>(){
    /**
     * Loading is only hidden in portrait, so a landscape add never closes a loading view; success
     * still also requires ret 0.
     */
    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
        presenter.getView()?.apply {
            if(!isLandscape)hideLoading()
            if(response.ret==0)addNoteSuccess(isLandscape)
            else addNoteFailed()
        }
    }

    /**
     * Every transport failure is reported as a failed add, with the same portrait-only loading
     * rule.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        presenter.getView()?.apply {
            if(!isLandscape)hideLoading()
            addNoteFailed()
        }
    }

}
