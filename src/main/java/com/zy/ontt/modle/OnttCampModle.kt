/*
 * Sends the two camp requests of OnttCampApi. Each method packs its arguments into a string map,
 * creates the API through RetrofitManager, applies RxUtil.transformer() and subscribes the given
 * callback. It returns the Disposable so the caller can cancel the request, and no state is kept
 * between calls.
 */
package com.zy.ontt.modle

import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.zy.ontt.api.OnttCampApi
import com.zy.ontt.bean.OnttCampInfo
import com.zy.ontt.bean.OnttRank
import io.reactivex.disposables.Disposable

class OnttCampModle {

    /**
     * A null otherUserId or classNum is left out of the map, so the request carries trainDate plus
     * only the ids that are present.
     */
    fun getCampInfoData(trainDate: String, otherUserId: String?, classNum : String? , callback: SubscribeCallback<OnttCampInfo>): Disposable {
        val params = mutableMapOf<String, String>()
        params.put("trainDate", trainDate)
        otherUserId?.let {
            params.put("otherUserId", otherUserId)
        }
        classNum?.let {
            params.put("classNum", classNum)
        }
        return RetrofitManager.instance.createApi(OnttCampApi::class.java)
                .getCampInfoData(params)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    fun getCampRank(classNum: String , startNum : Int, callback: SubscribeCallback<ListResponse<OnttRank>>): Disposable {
        val params = mutableMapOf<String, String>()
        params.put("classNum", classNum)
        params.put("startNum", startNum.toString())
        // Pages are a fixed 15 rows, and startNum is sent as text, so 30 becomes "30".
        params.put("querySize", "15")
        return RetrofitManager.instance.createApi(OnttCampApi::class.java)
                .getCampRank(params)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }
}
