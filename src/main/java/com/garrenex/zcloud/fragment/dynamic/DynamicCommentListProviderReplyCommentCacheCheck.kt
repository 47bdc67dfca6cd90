/*
 * Decides whether a reply request should run, using only cacheKey and cacheDuration and never the
 * tested string. An empty key skips the network and cache checks. With a key, a missing network
 * throws, and otherwise the cache's expiry check for that key decides.
 */
package com.garrenex.zcloud.fragment.dynamic

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import io.reactivex.functions.Predicate

class DynamicCommentListProviderReplyCommentCacheCheck(private val cacheKey: String, private val cacheDuration: Long) : Predicate<String>{
    override fun test(t: String): Boolean {
        // Without a cache key, the request always proceeds.
        if (TextUtils.isEmpty(cacheKey)) {
            return true
        }
        // Offline with a cache key fails the stream rather than falling back.
        if (!NetworkUtils.isNetOk()) {
            throw RuntimeException("Not Network")
        }
        // Proceeds only when the cached entry is older than cacheDuration.
        return CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
    }
}
