/*
 * Applies a confirmed praise or unpraise of one user's course evaluation to the shared
 * CourseUserEvaInfo, then tells the view through scoreGoodSuccess so it can redraw.
 */
package com.garrenex.zcloud.activity.study.course

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.course.CourseUserEvaInfo

/**
 * 描述: 课程评分点赞回调
 */
class CourseDetailPresenterScoreApprGoodUpCallback(private val openFlag: String?, private val item: CourseUserEvaInfo,
                              private val presenter: CourseDetailPresenter) : SubscribeCallback<Any>(){
    /**
     * openFlag "1" sets the praise flag and adds 1. Any other value, null included, clears it and
     * subtracts 1. Counts change only after the server succeeds.
     */
    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
        if ("1" == openFlag) {
            item.isPraise = "1"
            // For example, a praise count of 4 becomes 5 on praise and 3 on unpraise; the count
            // has no floor at zero.
            item.praise = item.praise + 1
        } else {
            item.isPraise = "0"
            item.praise = item.praise - 1
        }
        presenter.getView()?.scoreGoodSuccess()
    }

    /**
     * A failure changes nothing and tells neither the view nor the user.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {

    }
}
