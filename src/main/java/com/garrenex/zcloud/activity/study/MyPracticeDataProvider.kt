/*
 * Loads one page of the user's practice records. It posts the page offset and size to the
 * study-practice endpoint and parses the JSON reply into AbsListResp<Practice>. The result goes
 * through the shared API cache, and the items reach the listener on the Android main thread. Data
 * moves in one Rx chain: the URL is filtered, posted, checked, parsed and cached, then a
 * PageObserver splits the result into the listener's success and failure callbacks.
 */
package com.garrenex.zcloud.activity.study

import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsListResp
import com.mm.http.AbstractDataRepo
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import com.mm.http.OkHttpUtils
import com.mm.http.PageObserver
import com.mm.http.RxFlowableUtils
import com.garrenex.core.http.Constants
import com.garrenex.zcloud.base.BackError
import com.garrenex.zcloud.base.listener.ILoadListDataLinsener
import com.garrenex.zcloud.base.provider.BasicProvider
import com.garrenex.zcloud.bean.Practice

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.LinkedHashMap

import okhttp3.Response

import org.reactivestreams.Publisher

class MyPracticeDataProvider(context: Context, loadListDataLinsener: ILoadListDataLinsener<Any>) :
    BasicProvider(context, loadListDataLinsener) {

    //获取我的练习(列表)
    fun getMyPracticeList(startNum: Int, qs: Int) {
        // LinkedHashMap keeps insertion order, so startNum is sent before querySize.
        val paramsMap: MutableMap<String, String> = LinkedHashMap()
        // Both values are sent as decimal strings; for example, startNum 20 and qs 10 become "20"
        // and "10".
        paramsMap["startNum"] = startNum.toString()
        paramsMap["querySize"] = qs.toString()
        val url = Constants.URL_STUDY_PRACTICE
        val cacheKey = ""
        val cacheDuration = 0L
        val jsonMediaType = true
        val usePublic = true
        val files = arrayOf<File>()
        var flowable: Flowable<AbsListResp<Practice>> = Flowable.just(url)
            .filter {
                // With an empty cacheKey the URL always passes. Otherwise, no network throws an
                // error, and the request runs only if the cached entry is older than
                // cacheDuration.
                if (TextUtils.isEmpty(cacheKey)) {
                    return@filter true
                }
                if (!NetworkUtils.isNetOk()) {
                    throw RuntimeException("Not Network")
                }
                CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
            }
            .map {
                if (jsonMediaType) {
                    // jsonMediaType selects the JSON-body post. The other branch would also send
                    // the files array.
                    OkHttpUtils.instance.postByJsonType(url, null, paramsMap, usePublic)
                } else {
                    OkHttpUtils.instance.post(url, null, paramsMap, usePublic, *files)
                }
            }
            .compose(RxFlowableUtils.applerNetIOSchedulers())
            .map { response: Response ->
                if (response.code() != 200) {
                    // Any status other than 200, including other 2xx codes, becomes a stream error
                    // for the subscriber.
                    throw RuntimeException("No Content")
                }
                // The body is asserted non-null and read fully once. It cannot be read again after
                // this.
                val string = response.body()!!.string()
                try {
                    val jo = JSON.parseObject(string)
                    // an empty "data" value is dropped before parsing into the typed response
                    if (jo.containsKey("data")) {
                        val data: String = jo.getString("data")
                        if (data.isEmpty()) {
                            jo.remove("data")
                        }
                    }
                    // The edited object is serialized back to text so it can be parsed into the
                    // generic response type.
                    JSON.parseObject(jo.toJSONString(), object : TypeReference<AbsListResp<Practice>>() {})
                } catch (e: Exception) {
                    // If the cleanup path throws, the raw text is parsed directly. A second
                    // failure becomes the stream error.
                    JSON.parseObject(string, object : TypeReference<AbsListResp<Practice>>() {})
                }
            }
            .compose(CoreEnv.apiCache.cacheTransform(cacheKey))
        // with a cached copy available, request errors are logged and swallowed
        if (!TextUtils.isEmpty(cacheKey) && CoreEnv.apiCache.hasCache(cacheKey)) {
            flowable = flowable.compose(FlowableTransformer<AbsListResp<Practice>, AbsListResp<Practice>> { upstream ->
                upstream.onErrorResumeNext(Function<Throwable, Publisher<out AbsListResp<Practice>>> { throwable ->
                    Log.e(AbstractDataRepo.TAG, "rrr", throwable)
                    Flowable.empty()
                })
            })
        }
        // observeOn moves delivery to the main thread, so the listener callbacks can update UI.
        flowable.subscribeOn(Schedulers.io())
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : PageObserver<Practice>() {
                override fun success(items: List<Practice>, last: Boolean, totalCount: Int) {
                    // totalCount is not forwarded. The listener gets only the items and the
                    // last-page flag.
                    loadListDataLinsener.onLoadSuccess(items, last)
                }

                override fun fail(code: String, errorMsg: String?) {
                    // The failure is wrapped in a BackError whose third argument is null.
                    loadListDataLinsener.onLoadFail(BackError(code, errorMsg, null))
                }
            })
    }
}
