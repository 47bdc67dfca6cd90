/*
 * Course-details counterpart of the other cache gates in this package, and the trigger string is
 * ignored. A false result tells the caller to skip the request, so no network call is made while
 * the cached entry is still fresh.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.text.TextUtils

import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils

import io.reactivex.functions.Predicate

class LessonHelperGetCourseDetailsCacheCheck<T>(
    private val cacheKey: String,
    private val cacheDuration: Long
) : Predicate<String> {

    /**
     * An empty cache key always passes without checking the network; otherwise being offline
     * throws, and the item passes only once the cache has expired.
     */
    override fun test(it: String): Boolean {
        // 无缓存键时直接请求，否则仅在缓存过期时请求
        if (TextUtils.isEmpty(cacheKey)) {
            return true
        }
        if (!NetworkUtils.isNetOk()) {
            throw RuntimeException("Not Network")
        }
        return CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
    }

}
