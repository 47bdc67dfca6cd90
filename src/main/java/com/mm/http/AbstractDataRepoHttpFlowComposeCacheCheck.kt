/*
 * Decides, for each String item, whether the request should be made. The item's value is ignored,
 * so only cacheKey, the network state and apiCache.isExpired for that key with cacheDuration
 * decide the outcome.
 */
package com.mm.http

import android.text.TextUtils
import io.reactivex.functions.Predicate

/**
 * 判断是否需要访问网络请求
 */
class AbstractDataRepoHttpFlowComposeCacheCheck(
    private val cacheKey: String,
    private val cacheDuration: Long
) : Predicate<String> {

    override fun test(it: String): Boolean {
        // With no cache key there is nothing to check, so the request always goes to the network.
        if (TextUtils.isEmpty(cacheKey)) {
            return true
        }
        // Offline with a cache key fails the stream rather than returning false.
        if (!NetworkUtils.isNetOk()) {
            throw RuntimeException("Not Network")
        }
        // True only when the cached entry for this key is older than cacheDuration, so a fresh
        // entry filters out the request.
        return CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
    }


}
