/*
 * Filter predicate for the remove-all request. It sits before the request step and decides, from
 * the cache key, the network state and the API cache, whether the call goes ahead.
 */
package com.garrenex.zcloud.fragment

import android.text.TextUtils

import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils

import io.reactivex.functions.Predicate

/**
 * Lets the request through when there is no cache key or the cached entry has expired.
 */
class CollectionDataProviderRemoveAllCacheCheck<T>(private val cacheKey: String, private val cacheDuration: Long) : Predicate<String> {
    /**
     * The input string is ignored. An empty cache key always lets the request through, and a
     * missing network throws instead of returning false.
     */
    override fun test(it: String): Boolean {
        // When a key is present, the network check runs before the cache lookup. Being offline
        // therefore throws even when the cached entry is still fresh.
        return if (TextUtils.isEmpty(cacheKey)) {
            true
        } else if (!NetworkUtils.isNetOk()) {
            throw RuntimeException("Not Network")
        } else CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
    }
}
