/*
 * Passes the lecturer details returned for the course to the view through initLectureInfo.
 */
package com.garrenex.zcloud.activity.study.course

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.Lecturer

/**
 * 描述: 获取讲师详情回调
 */
class CourseDetailPresenterGetLectureInfoCallback(private val presenter: CourseDetailPresenter) : SubscribeCallback<Lecturer>(){
    /**
     * A null lecturer is passed straight through. A failure is ignored, so the view keeps what it
     * showed before.
     */
    override fun onSuccess(response: BaseResponse<Lecturer>, data: Lecturer?) {
        // Nothing happens if the view is absent, since getView() is null-checked.
        presenter.getView()?.initLectureInfo(data)
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
    }
}
