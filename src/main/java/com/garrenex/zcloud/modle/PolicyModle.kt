/*
 * Sends policy group, list, detail and share requests through `PolicyApi`. Each call builds its
 * own parameter map, applies `RxUtil.transformer()` and returns the subscribed callback as its
 * `Disposable`. No state is shared between calls.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.bean.PolicyList
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.policy.PolicyGroup
import com.garrenex.zcloud.net.api.PolicyApi
import io.reactivex.disposables.Disposable

class PolicyModle {

    /**
     * Sends no parameters and receives the group list directly.
     */
    fun getPolicyGroup( callback: SubscribeCallback<List<PolicyGroup>>): Disposable {
        return RetrofitManager.instance.createApi<PolicyApi>(PolicyApi::class.java)
            .getPolicyGroup()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Pages within one policy type with a fixed page size of 15. For example, `startNum` 0 sends
     * `typeId`, "0" and "15".
     */
    fun getPolicyList(typeId: String,startNum:Int, callback: SubscribeCallback<ListResponse<PolicyList>>): Disposable {
        val params = mutableMapOf<String, String>()
        params["typeId"] = typeId
        params["startNum"] = startNum.toString()
        params["querySize"] = "15"
        return RetrofitManager.instance.createApi<PolicyApi>(PolicyApi::class.java)
            .getPolicyList(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * `readCode` is optional; when it is null only `id` is sent.
     */
    fun getPolicyDetail(id: String,readCode:String?, callback: SubscribeCallback<PolicyList>): Disposable {
        val params = mutableMapOf<String, String>()
        params["id"] = id
        if(readCode!=null){
            params["readCode"] = readCode
        }
        return RetrofitManager.instance.createApi<PolicyApi>(PolicyApi::class.java)
            .getPolicyDetail(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * The callback receives a single string rather than a bean.
     */
    fun sharePolicy(infoId: String, callback: SubscribeCallback<String>): Disposable {
        val params = mutableMapOf<String, String>()
        params["infoId"] = infoId
        return RetrofitManager.instance.createApi<PolicyApi>(PolicyApi::class.java)
            .sharePolicy(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
}
