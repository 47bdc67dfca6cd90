/*
 * Acts as the first Rx filter of a list request. The key check comes before the network check, so
 * an empty key passes even offline. With a key, the request goes ahead only when the API cache
 * reports the entry for that key as expired for the given duration.
 */
package com.garrenex.zcloud.holder.recommend

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import io.reactivex.functions.Predicate

/**
 * Filter step: true means go on with a network request.
 */
class HotCourseBinderViewHolderOnRefreshCacheCheck(
    private val cacheKey: String,
    private val cacheDuration: Long
) : Predicate<String> {
    override fun test(t: String): Boolean {
        // With no cache key, caching is skipped and the request always proceeds.
        if (TextUtils.isEmpty(cacheKey)) return true
        // No network throws here, so the stream fails instead of falling back to the cache.
        if (!NetworkUtils.isNetOk()) {
            throw RuntimeException("Not Network")
        }
        return CoreEnv.getApiCache().isExpired(cacheKey, cacheDuration)
    }
}
