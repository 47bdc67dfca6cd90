/*
 * Filter predicate for the course details request. The string it receives is ignored, and only the
 * key, the network state and CoreEnv.apiCache's age check decide the outcome.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import io.reactivex.functions.Predicate

/**
 * Gate for the course details request: true fetches, false keeps the fresh cache.
 */
class CourseIntroduceDataProviderGetCourseDetailsCacheCheck(private val cacheKey: String, private val cacheDuration: Long) : Predicate<String> {

    // Passes when there is no cache key or the cached entry has expired
    override fun test(s: String): Boolean {
        // With an empty key the network is not checked at all.
        if (TextUtils.isEmpty(cacheKey)) {
            return true
        } else if (!NetworkUtils.isNetOk()) {
            // Without network this throws rather than falling back to the cache.
            throw RuntimeException("Not Network")
        } else {
            return CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
        }
    }
}
