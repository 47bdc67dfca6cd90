/*
 * Decides, as an RxJava Predicate on the trigger string, whether the lesson-praise request runs.
 * It always runs when cacheKey is empty. Otherwise it runs only while online and once
 * CoreEnv.apiCache reports the cacheKey entry expired under cacheDuration.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import io.reactivex.functions.Predicate

class LessonHelperLessonPraiseCacheCheck<T> (
    private val cacheKey: String,
    private val cacheDuration: Long
): Predicate<String> {

    /**
     * The incoming string is never read.
     */
    override fun test(it: String): Boolean {
        // An empty cache key means the request never uses the cache, so it always goes ahead, even
        // offline.
        if (TextUtils.isEmpty(cacheKey)) { //无缓存需求
            return true
        }

        if (!NetworkUtils.isNetOk()) {
            // Throws only when a cache key is set and the network is down; otherwise the request
            // runs only if the cached entry has expired.
            throw RuntimeException("Not Network")
        }

        return CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
    }
}
