/*
 * Callback for a request about a dynamic's infinity-good count. On success infinityGoodSum is set
 * to 0 and the dynamic is posted on the "dynamic_user_info_change" LiveEventBus channel. On
 * failure the count keeps its value and nothing is posted.
 */
package com.garrenex.zcloud.activity.dynamic.personinfo

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.circle.Dynamic

class PersonHomePagePresenterUpInfinityGoodCallback(private val dynamic: Dynamic): SubscribeCallback<Any>() {
    /**
     * 网络请求成功
     */
    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
        // Counter is reset before posting so subscribers see the cleared value.
        dynamic.infinityGoodSum = 0
        // Subscribers to this key receive the same dynamic instance that was just changed.
        LiveEventBus.get().with("dynamic_user_info_change").post(dynamic)
    }

    /**
     * 网络请求失败
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {
    }
}
