/*
 * Pages through one user's attention list over HTTP, 20 entries at a time, and hands each page to
 * a ListDataRequesterListener. AttetionListRequester keeps the paging offset and the no-more-data
 * flag between calls to request, and a refresh resets both first. Each request posts the paging
 * parameters, parses the JSON reply into AbsListResp<Fans>, and delivers it on the main thread to
 * a PageListObserver, whose next and error callbacks update the shared offset and flag.
 */
package com.garrenex.zcloud.fragment.request.personcenter

import android.text.TextUtils
import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsListResp
import com.mm.http.AbstractDataRepo
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import com.mm.http.OkHttpUtils
import com.mm.http.PageListObserver
import com.mm.http.RxFlowableUtils
import com.garrenex.core.http.Constants
import com.garrenex.zcloud.bean.personcenter.Fans
import com.garrenex.zcloud.fragment.dynamic.ListDataRequester
import com.garrenex.zcloud.fragment.dynamic.ListDataRequesterListener
import gorden.rxbus2.RxBus
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import okhttp3.Response
import org.reactivestreams.Publisher

/**
 * 功能说明：关注列表请求器
 */

class AttetionListRequester: ListDataRequester {

    var userId: String = ""
    var noMoreData = false
    /**
     * Starts one page below zero because request adds qs before sending, so the first call sends
     * offset 0, then 20, 40 and so on.
     */
    var startNum = -20
    val qs = 20

    constructor(userId: String) {
        this.userId = userId
    }

    fun resetStartNum() {
        startNum = -20
        noMoreData = false
    }

    override fun request(requesterListener: ListDataRequesterListener, isRefresh: Boolean) {
        if (isRefresh) {
            resetStartNum()
        }
        // Once the flag is set, each later call that is not a refresh reports "nomore" and sends
        // nothing.
        if (noMoreData) {
            requesterListener.onError("没有更多了！", "nomore")
            return
        }
        startNum += qs
        // The offset is 0 only on the first call after construction or after a refresh.
        if (startNum == 0) {
            requesterListener.onFirstRequest()
        }
        //请求数据Params
        val map = LinkedHashMap<String, String>()
        map.put("startNum", startNum.toString())
        map.put("querySize", qs.toString())
        map.put("otherUserId", userId)
        val url = Constants.URL_ATTETION_LIST
        val cacheKey = ""
        val cacheDuration = 0L
        var flowable: Flowable<AbsListResp<Fans>> = Flowable.just(url)
                .filter {
                    // without a cache key every request goes to the network
                    if (TextUtils.isEmpty(cacheKey)) {
                        return@filter true
                    }
                    if (!NetworkUtils.isNetOk()) {
                        throw RuntimeException("Not Network")
                    }
                    CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
                }
                .map { OkHttpUtils.instance.postByJsonType(url, null, map, true) }
                .compose(RxFlowableUtils.applerNetIOSchedulers())
                .map { response: Response ->
                    if (response.code() != 200) {
                        throw RuntimeException("No Content")
                    }
                    // The body is read once into a string, so the fallback parse below reuses this
                    // text instead of reading the response again.
                    val string = response.body()!!.string()
                    try {
                        val jo: JSONObject = JSON.parseObject(string)
                        // an empty "data" field is dropped before parsing
                        if (jo.containsKey("data")) {
                            if (jo.getString("data").isEmpty()) {
                                jo.remove("data")
                            }
                        }
                        JSON.parseObject(jo.toJSONString(), object : TypeReference<AbsListResp<Fans>>() {})
                    } catch (e: Exception) {
                        // Used when the reply is not a JSON object or the cleaned copy fails to
                        // map; an exception from this second parse is not caught here.
                        JSON.parseObject(string, object : TypeReference<AbsListResp<Fans>>() {})
                    }
                }
                .compose(CoreEnv.apiCache.cacheTransform(cacheKey))
        if (!TextUtils.isEmpty(cacheKey) && CoreEnv.apiCache.hasCache(cacheKey)) {
            flowable = flowable.compose(FlowableTransformer { upstream ->
                upstream.onErrorResumeNext(Function<Throwable, Publisher<AbsListResp<Fans>>> { throwable ->
                    Log.e(AbstractDataRepo.TAG, "rrr", throwable)
                    Flowable.empty<AbsListResp<Fans>>()
                })
            })
        }
        flowable.subscribeOn(Schedulers.io())
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : PageListObserver<Fans>() {
            // A null page is treated as the end of the list.
            override fun next(pageList: AbsListResp.ListData<Fans>?) {
                if (pageList == null) {
                    noMoreData = true
                    requesterListener.onError("没有更多了！", "nomore")
                    return
                }
                // The total count is sent on the bus with event code GET_ATTENTION_SUCCESS on every
                // page, not only the first.
                RxBus.get().send(Constants.GET_ATTENTION_SUCCESS, pageList.totalCount.toString())

                // The list ends when the offset plus the rows just received reaches the total:
                // offset 20 with 20 rows and a total of 45 gives 40, so more remain; offset 40
                // with 5 rows gives 45 >= 45, so no more.
                noMoreData =  startNum + pageList.currCount >= pageList.totalCount

                requesterListener.onResult(pageList.list!!, noMoreData)
            }

            override fun error(errorMsg: String?, code: String) {
                // Rolls the offset back so the next call asks for the same page again: a failure
                // at offset 40 returns it to 20, and the next call sends 40 again.
                startNum -= qs
                // The EMPTY code ends paging and gives the listener an empty list instead of an
                // error.
                if (code == EMPTY)
                {
                    noMoreData = true
                    requesterListener.onResult(ArrayList<Fans>())

                } else {
                    requesterListener.onError(errorMsg ?: "", code)
                }
            }
        })
    }
}
