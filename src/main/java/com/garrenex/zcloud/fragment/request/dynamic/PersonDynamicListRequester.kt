/*
 * Loads one person's or user's dynamic feed from a JSON endpoint, one 20-item page per request,
 * and passes typed entries to a ListDataRequesterListener. request() moves the page offset
 * forward, builds the POST parameters and runs the call on the IO scheduler. An empty "data"
 * string is removed before the list response is parsed, and results arrive on the main thread. The
 * offset startNum and the noMoreData flag are shared by request() and the observer callbacks. A
 * refresh resets both, and a failed page moves the offset back so the next call asks for the same
 * page again.
 */
package com.garrenex.zcloud.fragment.request.dynamic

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
import com.garrenex.zcloud.bean.circle.LessonDynamic
import com.garrenex.zcloud.bean.circle.PictureDynamic
import com.garrenex.zcloud.bean.circle.SinglePictureDynamic
import com.garrenex.zcloud.bean.circle.TextDynamic
import com.garrenex.zcloud.fragment.dynamic.ListDataRequester
import com.garrenex.zcloud.fragment.dynamic.ListDataRequesterListener

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import okhttp3.Response

import org.reactivestreams.Publisher

/**
 * @description 个人或者用户动态
 */
class PersonDynamicListRequester(var userID: String?) : ListDataRequester {

    val qs = 20
    /**
     * Starts one page below zero so the first increment in request() gives offset 0.
     */
    var startNum = -qs
    var noMoreData = false

    /**
     * Puts the paging state back to where it was before the first page; request() calls it on
     * every refresh.
     */
    fun resetStartNum() {
        startNum = -qs
        noMoreData = false
    }

    override fun request(requesterListener: ListDataRequesterListener, isRefresh: Boolean) {
        if (isRefresh) {
            resetStartNum()
        }
        val noMoreDataMsg = "没有更多了！"
        // After the last page has been seen, each later non-refresh call reports "nomore" without
        // going to the network.
        if (noMoreData) {
            requesterListener.onError(noMoreDataMsg, "nomore")
            return
        }

        // The offset goes 0, 20, 40 and so on; only offset 0 counts as the first page and triggers
        // onFirstRequest.
        startNum += qs
        if (startNum == 0) {
            requesterListener.onFirstRequest()
        }

        val requestParams: MutableMap<String, String> = mutableMapOf()
        // A null userID sends type 1 with no userID key; otherwise the request sends type 2
        // together with the id.
        if (userID == null) {
            requestParams["type"] = "1"
        } else {
            requestParams["type"] = "2"
            requestParams["userID"] = userID!!
        }
        requestParams["startNum"] = startNum.toString()
        requestParams["querySize"] = qs.toString()

        val url = Constants.URL_PERSON_HOME_PAGE_DYNAMIC
        // With an empty key the filter passes every time, and the error-swallowing branch below is
        // skipped.
        val cacheKey = ""
        val cacheDuration = 0L
        var flowable: Flowable<AbsListResp<JSONObject>> = Flowable.just(url)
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
            .map {
                OkHttpUtils.instance.postByJsonType(url, null, requestParams, true)
            }
            .compose(RxFlowableUtils.applerNetIOSchedulers<Response>())
            .map { response: Response ->
                if (response.code() != 200) {
                    // Any status other than 200 fails the stream with "No Content".
                    throw RuntimeException("No Content")
                }
                val string = response.body()!!.string()
                try {
                    val jo = JSON.parseObject(string)
                    // an empty "data" string cannot be parsed into the list body
                    if (jo.containsKey("data")) {
                        if (jo.getString("data").isEmpty()) {
                            jo.remove("data")
                        }
                    }
                    // Parses the cleaned object again into the typed list response.
                    JSON.parseObject(jo.toJSONString(), object : TypeReference<AbsListResp<JSONObject>>() {})
                } catch (e: Exception) {
                    // If the cleaning step throws, the raw body text is parsed directly; a failure
                    // here becomes a stream error.
                    JSON.parseObject(string, object : TypeReference<AbsListResp<JSONObject>>() {})
                }
            }
            .compose(CoreEnv.apiCache.cacheTransform(cacheKey))
        if (!TextUtils.isEmpty(cacheKey) && CoreEnv.apiCache.hasCache(cacheKey)) {
            // Applies only when a cached copy exists: errors are logged and end the stream empty
            // instead of reaching error().
            flowable = flowable.compose(FlowableTransformer<AbsListResp<JSONObject>, AbsListResp<JSONObject>> { upstream ->
                upstream.onErrorResumeNext(Function<Throwable, Publisher<out AbsListResp<JSONObject>>> { throwable ->
                    Log.e(AbstractDataRepo.TAG, "rrr", throwable)
                    Flowable.empty()
                })
            })
        }
        flowable
            .subscribeOn(Schedulers.io())
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : PageListObserver<JSONObject>() {
                override fun next(pageList: AbsListResp.ListData<JSONObject>?) {
                    // A missing page list is treated as the end of the data.
                    if (pageList == null) {
                        noMoreData = true
                        requesterListener.onError(noMoreDataMsg, "nomore")
                        return
                    }
                    // Example: with startNum 20, currCount 20 and totalCount 40, 40 >= 40, so this
                    // is the last page.
                    noMoreData = (startNum + (pageList.currCount)) >= pageList.totalCount
                    // Entries whose publishType is not 0, 1, 2 or 3 map to null and are dropped by
                    // mapNotNull.
                    val newList = pageList.list!!.mapNotNull {
                        when (it.getIntValue("publishType")) {
                            0 -> {
                                JSON.toJavaObject(it, TextDynamic::class.java)
                            }
                            1 -> {
                                // Exactly one image gives the single-picture type; any other count
                                // gives the multi-picture type.
                                if (it.getIntValue("imageNum") == 1) {
                                    JSON.toJavaObject(it, SinglePictureDynamic::class.java)
                                } else {
                                    JSON.toJavaObject(it, PictureDynamic::class.java)
                                }
                            }
                            2, 3 -> {
                                JSON.toJavaObject(
                                    it,
                                    LessonDynamic::class.java
                                )
                            }
                            else -> {
                                null
                            }
                        }
                    }
                    requesterListener.onResult(newList, noMoreData)
                }

                override fun error(errorMsg: String?, code: String) {
                    // Moving the offset back makes the next request() ask for this page again. The
                    // EMPTY code marks the end of the data and delivers an empty list instead of
                    // an error.
                    startNum -= qs
                    if (code == EMPTY) {
                        noMoreData = true
                        requesterListener.onResult(arrayListOf())
                    } else {
                        requesterListener.onError(errorMsg ?: "", code)
                    }
                }

            })
    }
}
