/*
 * The cache gate for the full course details request. It ignores the string under test and answers
 * from cacheKey, the network state and the API cache.
 */
package com.garrenex.zcloud.activity.study

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import io.reactivex.functions.Predicate

class CourseDetailDataProviderGetCourseDetailsFullCacheCheck(private val cacheKey:String,
                           private val cacheDuration:Long) : Predicate<String>{

    override fun test(it: String): Boolean {
        // An empty cache key means no caching, so the request always passes; otherwise it passes
        // only while the cached entry is expired.
        if (TextUtils.isEmpty(cacheKey)) return true
        // With no network the predicate throws, which turns into a stream error instead of a
        // skipped request.
        if (!NetworkUtils.isNetOk()) {
            throw RuntimeException("Not Network")
        }
        // Example: a non-empty key, the network up and an unexpired entry give false, so the full
        // request is skipped.
        var result = CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
        return result
    }
}
