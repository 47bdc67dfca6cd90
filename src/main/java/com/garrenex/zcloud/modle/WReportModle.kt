/*
 * Builds string-keyed parameter maps for two class weekly-report requests, one that submits a
 * report and one that fetches a page of reports, and passes each map to the matching WReportApi
 * call. Every request runs through RxUtil.transformer() and is subscribed with the caller's
 * callback, which subscribeWith returns as the Disposable.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.schoolclass.WeekReportInfo
import com.garrenex.zcloud.net.api.WReportApi
import io.reactivex.disposables.Disposable

class WReportModle {

    /**
     * Nullable arguments are left out of the map when null rather than sent empty, while bzsh,
     * xzjh and xdth are always sent; image_url goes out under the key imageUrl.
     */
    fun publishClassWeekly(id: String?, classId: String?, bzsh: String, xzjh: String, xdth: String, image_url: String?, status: String?, reportUser: String?, callback: SubscribeCallback<Any>): Disposable {
        val paramsMap = mutableMapOf<String, String>()
        id?.let { paramsMap["id"] = it }
        classId?.let { paramsMap["classId"] = it }
        paramsMap["bzsh"] = bzsh
        paramsMap["xzjh"] = xzjh
        paramsMap["xdth"] = xdth
        image_url?.let { paramsMap["imageUrl"] = it }
        status?.let { paramsMap["status"] = it }
        reportUser?.let { paramsMap["reportUser"] = it }
        return RetrofitManager.instance.createApi(WReportApi::class.java)
                .subClassWeekly(paramsMap)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    fun getWeeklyList(classId: String, queryType: Int, queryUserId: String?, startNum: Int,
                      callback: SubscribeCallback<ListResponse<WeekReportInfo>>): Disposable {
        val paramsMap = mutableMapOf<String, String>()
        paramsMap["classId"] = classId
        paramsMap["queryType"] = queryType.toString()
        queryUserId?.let { paramsMap["queryUserId"] = it }
        paramsMap["startNum"] = startNum.toString()
        // querySize is fixed at 15 and is not a parameter, so every page request asks for the same
        // count whatever startNum is.
        paramsMap["querySize"] = "15"
        return RetrofitManager.instance.createApi(WReportApi::class.java)
                .getClassWeeklyList(paramsMap)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

}
