/*
 * Gate on the head update stream. Without a cache key every item passes; with one, the device must
 * be online and the cache entry must be stale.
 */
package com.garrenex.zcloud.user

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import io.reactivex.functions.Predicate

class UserInfoActivityUpdateHeadCacheCheck(private val cacheKey: String, private val cacheDuration: Long) :
        Predicate<String> {
    /**
     * The emitted string is not read; the result depends only on cacheKey, the network state and
     * the age of the cache entry.
     */
    override fun test(it: String): Boolean {
        // With no cache key, the request always goes ahead and the network is not checked.
        if (TextUtils.isEmpty(cacheKey)) {
            return true
        }
        // Thrown before the cache lookup, so offline with a key set fails even when a cached entry
        // exists.
        if (!NetworkUtils.isNetOk()) {
            throw RuntimeException("Not Network")
        }
        // Passes only when the cache entry for cacheKey is older than cacheDuration.
        return CoreEnv.getApiCache().isExpired(cacheKey, cacheDuration)
    }
}
