/*
 * Predicate used as a filter before the lecturer follow request. The string passed to test is
 * never read, so the result depends only on the constructor's key and duration, the network state
 * and the cache age check.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import io.reactivex.functions.Predicate

/**
 * Gate for a cached request: true means fetch now, false means skip because the cache entry for
 * the key is still fresh.
 */
class CourseIntroduceDataProviderFocusOrCancelLecturerCacheCheck(private val cacheKey: String, private val cacheDuration: Long) : Predicate<String> {

    // Passes when there is no cache key or the cached entry has expired
    override fun test(s: String): Boolean {
        // An empty key turns caching off, and the network is not checked in that case.
        if (TextUtils.isEmpty(cacheKey)) {
            return true
        } else if (!NetworkUtils.isNetOk()) {
            // With a key but no network the stream errors instead of returning false.
            throw RuntimeException("Not Network")
        } else {
            return CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
        }
    }
}
