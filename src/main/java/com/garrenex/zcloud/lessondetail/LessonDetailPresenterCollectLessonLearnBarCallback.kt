/*
 * Handles the collect reply for the learn bar. On success the view gets the openflag passed at
 * construction. On failure nothing happens at all, so the view keeps its old state.
 */
package com.garrenex.zcloud.lessondetail

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback

/**
 * 收藏课程回调(不提示)
 */
class LessonDetailPresenterCollectLessonLearnBarCallback internal constructor(private val presenter: LessonDetailPresenter, private val openflag: String) : SubscribeCallback<Any>(){
    /**
     * Same as the toasting variant but with a non-null openflag.
     */
    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
        presenter.getView()?.collectSuccess(openflag)
    }

    /**
     * Failures are dropped with no toast.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {

    }

}
