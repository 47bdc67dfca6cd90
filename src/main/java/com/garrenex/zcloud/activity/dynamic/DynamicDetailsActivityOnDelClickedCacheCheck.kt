/*
 * Predicate used by the delete request's stream. The trigger string is ignored, and each test
 * reads the network state and CoreEnv's API cache afresh.
 */
package com.garrenex.zcloud.activity.dynamic

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import io.reactivex.functions.Predicate

/**
 * Decides whether the request has to be sent: always without a cache key,
 * otherwise only when the cached response has expired.
 */
class DynamicDetailsActivityOnDelClickedCacheCheck(private val cacheKey: String?,
                            private val cacheDuration: Long) : Predicate<String> {

    override fun test(it: String): Boolean {
        // cacheKey is nullable here, and TextUtils.isEmpty treats null as empty, so a null key
        // also always passes.
        if (TextUtils.isEmpty(cacheKey)) {
            return true
        }
        // With a cache key the network is checked first; no connection throws and fails the stream
        // rather than serving the cache.
        if (!NetworkUtils.isNetOk()) {
            throw RuntimeException("Not Network")
        }
        // True means the cached entry for cacheKey is older than cacheDuration, so the request is
        // sent.
        return CoreEnv.getApiCache().isExpired(cacheKey, cacheDuration)
    }
}
