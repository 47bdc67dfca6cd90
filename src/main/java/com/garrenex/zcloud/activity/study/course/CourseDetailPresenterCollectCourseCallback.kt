package com.garrenex.zcloud.activity.study.course

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.study.CourseSimpleDetail

/**
 * 描述: 收藏与取消收藏回调
 */
class CourseDetailPresenterCollectCourseCallback(private val collState: String,
                            private val item: CourseSimpleDetail,
                            private val presenter: CourseDetailPresenter) : SubscribeCallback<Any>(){
    /**
     * Any collState other than "0", including unexpected values, marks the course collected (1).
     * The local item changes only after the server confirms, and then the view redraws from it. A
     * ret other than 0 (9997 arrives here) is a refusal and is dropped like a failure.
     */
    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
        if (response.ret != 0) return
        if (collState == "0") {
            item.collStatus = 0
        } else {
            item.collStatus = 1
        }
        presenter.getView()?.initCollectStatus()
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {

    }
}
