/*
 * Two customer-service requests share one path: get a CustomerServiceApi from RetrofitManager,
 * apply RxUtil.transformer(), then subscribe the caller's callback and return it as the
 * Disposable. The keyword search sends a parameter map, while the default lookup sends none.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.customerservice.CSCourseBean
import com.garrenex.zcloud.net.api.CustomerServiceApi
import io.reactivex.disposables.Disposable

class CustomerServiceModel {

    /**
     * 关键字获取可搜索组织或课程
     * @param keyword 关键字
     * @param callback 回调
     */
    fun getPKQuestionBankType(
        keyword:String,
        callback: SubscribeCallback<ListResponse<CSCourseBean>>
    ): Disposable {
        val parameters = mutableMapOf<String,String>().apply{
            // The keyword goes out unchanged under the key "name". An empty string is not filtered
            // here.
            put("name",keyword)
        }
        return RetrofitManager.instance.createApi(CustomerServiceApi::class.java).searchByKeyword(parameters)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**
     * 联系客服
     * @param callback 回调
     */
    fun getCustomerSearchDef( callback: SubscribeCallback<CSCourseBean>): Disposable {
        // Takes no query parameters and yields a single CSCourseBean rather than a list.
        return RetrofitManager.instance.createApi(CustomerServiceApi::class.java).getCustomerSearchDef()
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

}
