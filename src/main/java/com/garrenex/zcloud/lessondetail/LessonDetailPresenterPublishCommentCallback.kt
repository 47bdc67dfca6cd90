/*
 * Handles the reply to posting a comment. The text the user sent is stored at construction, so on
 * success the view gets both the server's id for the comment and that text without reloading the
 * list. On failure it closes loading and then shows the error.
 */
package com.garrenex.zcloud.lessondetail

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil

/**
 * 评论回调
 */
class LessonDetailPresenterPublishCommentCallback internal constructor(private val presenter: LessonDetailPresenter, private val text: String) : SubscribeCallback<Any>(){

    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
        presenter.getView()?.hideLoading()
        ToastUtil.showToast("评论成功")
        // The new comment id comes from the response envelope, not data, and is paired with the
        // text sent.
        presenter.getView()?.publishCommentSuccess(response.id, text)
    }

    /**
     * Loading is hidden on failure as well as success, so it never stays open.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        presenter.getView()?.hideLoading()
        ToastUtil.showToast(errorMsg)
    }
}
