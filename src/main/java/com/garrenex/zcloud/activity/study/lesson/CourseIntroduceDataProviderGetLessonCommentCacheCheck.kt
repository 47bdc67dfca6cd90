/*
 * Predicate run before the lesson comment request. The string passed to test is ignored, and the
 * outcome comes from the constructor's key and duration plus the current network state.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import io.reactivex.functions.Predicate

class CourseIntroduceDataProviderGetLessonCommentCacheCheck<T>(
    private val cacheKey: String,
    private val cacheDuration: Long
) : Predicate<String> {
    override fun test(it: String): Boolean {
        // An empty cache key means no caching, so the request always goes ahead.
        if (TextUtils.isEmpty(cacheKey)) {
            return true
        }

        // Without a network the stream fails here instead of trying the request.
        if (!NetworkUtils.isNetOk()) {
            throw RuntimeException("Not Network")
        }

        // The request passes only when the cached entry is older than cacheDuration.
        return CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
    }

}
