package com.garrenex.zcloud.lessondetail

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil

/**
 * 收藏课程回调(Toast提示)
 */
class LessonDetailPresenterCollectLessonCourseCallback internal constructor(private val presenter: LessonDetailPresenter, private val openflag: String) : SubscribeCallback<Any>(){
    /**
     * Echoes the caller's openflag back so the view can tell which action succeeded. A ret other
     * than 0 (9997 arrives here) is a refusal and is toasted like a failure.
     */
    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
        if (response.ret == 0) presenter.getView()?.collectSuccess(openflag)
        else onFailure(response.retInfo, response.ret)
    }

    /**
     * Only failures are toasted; errorMsg may be null.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        ToastUtil.showToast(errorMsg)
    }

}
