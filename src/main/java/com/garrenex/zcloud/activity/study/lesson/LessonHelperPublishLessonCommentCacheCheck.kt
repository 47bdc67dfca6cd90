/*
 * Acts as the gate before a lesson-comment post. It is an RxJava Predicate whose answer depends
 * only on cacheKey, the network state and CoreEnv.apiCache, never on the incoming string.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import io.reactivex.functions.Predicate

class LessonHelperPublishLessonCommentCacheCheck<T> (
    private val cacheKey: String,
    private val cacheDuration: Long
): Predicate<String> {

    override fun test(it: String): Boolean {
        // An empty cache key means no caching, so the comment is always posted and network state
        // is not checked.
        if (TextUtils.isEmpty(cacheKey)) { //无缓存需求
            return true
        }

        // Reached only with a cache key set; being offline fails the stream instead of falling
        // back to the cache.
        if (!NetworkUtils.isNetOk()) {
            throw RuntimeException("Not Network")
        }

        // With a key set and the network up, true means the cached entry for cacheKey has expired
        // under cacheDuration, so the post goes ahead; false skips it.
        return CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
    }
}
