/*
 * Fetches one page of credit records by building a query map and calling CreditApi.getCeditList
 * through RetrofitManager, then applying RxUtil.transformer(). The caller's callback receives the
 * result and is returned as the Disposable.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.credit.CreditCount
import com.garrenex.zcloud.net.api.CreditApi
import io.reactivex.disposables.Disposable

//学分相关modle
class CreditModle {
    /**
     * 获取学分列表
     * @param time 时间
     * @param billType 类型
     * @param startNum 开始数量
     * @param callback 回调
     * @return Disposable
     */
    fun getCreditData(
        time: String?,
        billType: Int,
        startNum: Int,
        callback: SubscribeCallback<CreditCount>
    ): Disposable {
        val parameters = mutableMapOf<String, String>().apply {
            // When time is null the key is left out entirely rather than sent empty.
            time?.let { put("time", it) }
            put("billType", billType.toString())
            put("startNum", startNum.toString())
            // Page size is fixed at 15 rather than taken from the caller, so with startNum as a
            // record offset, page three begins at 30.
            put("querySize", "15")
        }
        return RetrofitManager.instance.createApi(CreditApi::class.java)
            .getCeditList(parameters)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

}
