/*
 * Filter step that decides whether a request runs: an empty key always passes, otherwise it throws
 * when offline and passes only when apiCache.isExpired is true for the key and duration.
 */
package com.garrenex.zcloud.activity.study

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import io.reactivex.functions.Predicate

class CollectionCacheFilter(private val cacheKey: String, private val cacheDuration: Long) : Predicate<String> {
    override fun test(url: String): Boolean {
        if (TextUtils.isEmpty(cacheKey)) {
            return true
        }
        if (!NetworkUtils.isNetOk()) {
            throw RuntimeException("Not Network")
        }
        return CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
    }
}
