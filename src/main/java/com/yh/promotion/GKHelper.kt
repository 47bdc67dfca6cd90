/*
 * Starts a level for one barrier by posting its id as JSON to the start-study endpoint through an
 * RxJava pipeline. The request runs on IO schedulers, a status 200 response is parsed into
 * AbsResp<Void> after an empty data field is stripped, and the result is observed on the main
 * thread. A successful emission announces the barrier id on RxBus, while the error callback does
 * nothing.
 */
package com.yh.promotion

import android.text.TextUtils
import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import com.mm.http.NormalObserver
import com.mm.http.OkHttpUtils
import com.mm.http.RxFlowableUtils
import com.garrenex.core.http.Constants
import gorden.rxbus2.RxBus
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher
import java.io.File

class GKHelper {

    /**
     * 开始闯关
     **/
    fun startStudy(barrierId: String) {
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["barrierId"] = barrierId
        val url = Constants.URL_START_STUDY
        // With this empty key the filter below passes on every call, so each call makes a network
        // request and the cache checks are skipped.
        val cacheKey = ""
        val cacheDuration = 0L
        val jsonMediaType = true
        val usePublic = true
        val header: Map<String, String>? = null
        val files = arrayOf<File>()

        var flowable: Flowable<AbsResp<Void>> = Flowable.just(url)
            // 无缓存键时直接请求；否则仅在缓存过期时请求
            .filter {
                if (TextUtils.isEmpty(cacheKey)) {
                    return@filter true
                }
                // Only reached with a non-empty key: while offline the stream fails instead of
                // reading the cache here.
                if (!NetworkUtils.isNetOk()) {
                    throw RuntimeException("Not Network")
                }
                CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
            }
            .map {
                if (jsonMediaType) {
                    // Because jsonMediaType is true, params go out as a JSON body and the files
                    // array is never sent.
                    OkHttpUtils.instance.postByJsonType(url, header, params, usePublic)
                } else {
                    OkHttpUtils.instance.post(url, header, params, usePublic, *files)
                }
            }
            .compose(RxFlowableUtils.applerNetIOSchedulers())
            .map { response ->
                if (response.code() != 200) {
                    // Any status other than 200 ends the stream with an error.
                    throw RuntimeException("No Content")
                }
                // The non-null assertion throws if the response has no body.
                val string = response.body()!!.string()
                try {
                    val jo = JSON.parseObject(string)
                    // 空的 data 字段去掉后再解析
                    if (jo.containsKey("data")) {
                        if (jo.getString("data").isEmpty()) {
                            jo.remove("data")
                        }
                    }
                    JSON.parseObject(jo.toJSONString(), object : TypeReference<AbsResp<Void>>() {})
                } catch (e: Exception) {
                    // If the rewrite throws, for example when the text is not a JSON object, the
                    // raw string is parsed directly.
                    JSON.parseObject(string, object : TypeReference<AbsResp<Void>>() {})
                }
            }
            .compose(CoreEnv.apiCache.cacheTransform(cacheKey))

        // 有缓存时吞掉网络错误
        if (!TextUtils.isEmpty(cacheKey) && CoreEnv.apiCache.hasCache(cacheKey)) {
            // Needs a non-empty key with a cached entry; network errors are then logged and the
            // stream completes empty. With cacheKey "" this wrapper is never added.
            flowable = flowable.compose(FlowableTransformer<AbsResp<Void>, AbsResp<Void>> { upstream ->
                upstream.onErrorResumeNext(Function<Throwable, Publisher<out AbsResp<Void>>> { throwable ->
                    Log.e(AbstractDataRepo.TAG, "rrr", throwable)
                    Flowable.empty()
                })
            })
        }

        flowable.subscribeOn(Schedulers.io())
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NormalObserver<Void>() {
                override fun next(`object`: Void?) {
                    // Sends the barrier id as a string with event code 35; nothing in the AbsResp
                    // is read.
                    RxBus.get().send(35, "$barrierId")
                }

                // The body is empty, so a failure produces no event and no message.
                public override fun error(errorMsg: String?, code: String) {}
            })
    }

}
