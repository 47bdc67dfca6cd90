package com.garrenex.zcloud.lessondetail

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback

/**
 * 收藏课程回调(不提示)
 */
class LessonDetailPresenterCollectLessonLearnBarCallback internal constructor(private val presenter: LessonDetailPresenter, private val openflag: String) : SubscribeCallback<Any>(){
    /**
     * Same as the toasting variant but with a non-null openflag; a ret other than 0 (9997 arrives
     * here) is a refusal and is dropped like a failure.
     */
    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
        if (response.ret == 0) presenter.getView()?.collectSuccess(openflag)
    }

    /**
     * Failures are dropped with no toast.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {

    }

}
