/*
 * Subscription callback holding one Dynamic: when the request succeeds it resets that object's
 * infinityGoodSum to zero in place; a failure leaves it unchanged.
 */
package com.garrenex.zcloud.activity.teacherdetail

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.circle.Dynamic

class TeacherDetailPresenterUpInfinityGoodCallback(private val dynamic: Dynamic) :SubscribeCallback<Any>(){
    override fun onFailure(errorMsg: String?, errorCode: Int?) {

    }

    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
        dynamic.infinityGoodSum=0L
    }
}
