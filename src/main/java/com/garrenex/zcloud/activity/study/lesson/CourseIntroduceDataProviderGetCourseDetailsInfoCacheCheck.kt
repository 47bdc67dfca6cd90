/*
 * Filter predicate run before the course info request. The emitted string is not read, and an
 * exception thrown here reaches subscribers as a stream error.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import io.reactivex.functions.Predicate

/**
 * Same gate as the other details check; true means the cache key is empty or expired.
 */
class CourseIntroduceDataProviderGetCourseDetailsInfoCacheCheck(private val cacheKey: String, private val cacheDuration: Long) : Predicate<String> {

    // Passes when there is no cache key or the cached entry has expired
    override fun test(s: String): Boolean {
        if (TextUtils.isEmpty(cacheKey)) {
            return true
        } else if (!NetworkUtils.isNetOk()) {
            // A missing network fails the stream instead of returning false.
            throw RuntimeException("Not Network")
        } else {
            // Key and duration are fixed at construction, so each instance checks a single cache
            // entry.
            return CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
        }
    }
}
