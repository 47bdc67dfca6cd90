/*
 * Filter predicate for the grow-last-case request chain. For each trigger it decides whether the
 * request goes out, using an optional cache key, the network state and the API cache's expiry
 * check.
 */
package com.garrenex.zcloud.fragment

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import io.reactivex.functions.Predicate

/**
 * Decides whether the request should go out. An empty cacheKey always passes, so uncached calls
 * skip the network check.
 */
class PlanFragmentGetGrowLastCaseCacheCheck(private val cacheKey: String, private val cacheDuration: Long) : Predicate<String> {

    /**
     * The input t is never read. Only the captured cacheKey and cacheDuration decide the result.
     */
    override fun test(t: String): Boolean {
        if (TextUtils.isEmpty(cacheKey)) {
            return true
        }
        // A present key makes connectivity a requirement, even when the cached entry is fresh.
        if (NetworkUtils.isNetOk()) {
            // If the cache entry is still fresh this returns false and the request is filtered
            // out.
            return CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
        } else {
            // Throwing turns a missing connection into a stream error, which the error handler
            // downstream absorbs.
            throw RuntimeException("Not Network")
        }
    }
}
