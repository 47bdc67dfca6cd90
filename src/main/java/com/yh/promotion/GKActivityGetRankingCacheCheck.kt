/*
 * Runs as an RxJava Predicate on a single string. Returning true passes the string on to the
 * request steps; returning false drops it, so those steps do not run. The string itself is never
 * read.
 */
package com.yh.promotion

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import io.reactivex.functions.Predicate

// Lets the request through when there is no cache key or the cached response has expired
class GKActivityGetRankingCacheCheck<T>(private val cacheKey: String, private val cacheDuration:Long):Predicate<String>{
    /**
     * With no cache key, caching is skipped and the request always proceeds.
     */
    override fun test(t: String): Boolean {
        if (TextUtils.isEmpty(cacheKey)) {
            return true
        }
        // Offline with a cache key, the stream errors instead of serving cache.
        if (!NetworkUtils.isNetOk()) {
            throw RuntimeException("Not Network")
        }
        return CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
    }
}
