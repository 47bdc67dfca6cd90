/*
 * The cache gate for the course details request. The string under test is unused; the result comes
 * only from cacheKey, the network state and the API cache.
 */
package com.garrenex.zcloud.activity.study

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import io.reactivex.functions.Predicate

/**
 * An empty cache key always allows the request; otherwise the request runs only when the cached
 * entry has expired.
 */
class CourseDetailDataProviderGetCourseDetailsCacheCheck(private val cacheKey: String, private val cacheDuration: Long) : Predicate<String> {
    override fun test(t: String): Boolean {
        if (TextUtils.isEmpty(cacheKey)) return true
        // Checked before the cache, so no network fails the stream even if a fresh cache entry
        // exists.
        if (!NetworkUtils.isNetOk()) {
            throw RuntimeException("Not Network")
        }
        // Example: a non-empty key, the network up and a fresh entry give false, so no request
        // runs.
        return CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
    }
}
