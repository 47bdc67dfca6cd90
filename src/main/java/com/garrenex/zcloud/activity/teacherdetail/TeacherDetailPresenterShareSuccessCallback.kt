/*
 * Subscription callback for a share request whose success and failure handlers both do nothing, so
 * the result is ignored.
 */
package com.garrenex.zcloud.activity.teacherdetail

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback

class TeacherDetailPresenterShareSuccessCallback:SubscribeCallback<String>() {
    override fun onFailure(errorMsg: String?, errorCode: Int?) {
    }

    override fun onSuccess(response: BaseResponse<String>, data: String?) {
    }
}
