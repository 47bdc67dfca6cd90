/*
 * Returns, for each value, the Flowable to continue with. A value that reads as a successful
 * response goes on unchanged as one item, and anything else is swapped for what apiCache.readCache
 * emits for cacheKey, cast to Flowable<T>. The check converts the value to a fastjson object and
 * reads its code and data fields.
 */
package com.mm.http

import android.text.TextUtils
import io.reactivex.Flowable
import java.io.IOException

class AbstractDataRepoUnionFlowCacheCertainCacheFallback<T>(private val cacheKey: String) :
    io.reactivex.functions.Function<T, org.reactivestreams.Publisher<out T>> {

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun apply(o: T & Any): Flowable<T> {

        // Both flags stay false when conversion fails, which routes the value to the cache branch.
        var isRespOk = false
        var isDataNull = false
        try {
            val respObj = com.alibaba.fastjson.JSON.toJSON(o) as com.alibaba.fastjson.JSONObject
            // The comparison uses equals, so a code held as the string "200" or as a Long counts
            // as not OK.
            isRespOk = respObj["code"] == 200
            isDataNull = respObj.getJSONObject("data") == null
        } catch (e: Exception) {
            //无法转换为JSON对象时读取缓存
        }
        // The value passes through only when code is 200 and "data" is present and non-null; every other
        // case reads the cache.
        return if (isRespOk && !isDataNull) {
            Flowable.just(o)
        } else
            run {
                AbstractDataRepo.run {
                    // With no cache key the stream completes without emitting anything.
                    if (TextUtils.isEmpty(cacheKey))
                        Flowable.empty()
                    else
                        CoreEnv.apiCache.readCache(cacheKey, Any::class.java) as Flowable<T>
                }
            }
    }


}
