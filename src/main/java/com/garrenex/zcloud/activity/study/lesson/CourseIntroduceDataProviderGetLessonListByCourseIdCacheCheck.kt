/*
 * Decides whether the lesson-list request should run, and throws instead of answering when a keyed
 * request finds no network. The thrown exception ends the stream with an error rather than
 * skipping one item.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import io.reactivex.functions.Predicate

/**
 * Filter that lets a request through when cacheKey is empty or the cached entry is older than
 * cacheDuration.
 */
class CourseIntroduceDataProviderGetLessonListByCourseIdCacheCheck(val cacheKey:String,val cacheDuration:Long) :
    Predicate<String> {
    override fun test(t: String): Boolean {
        if (TextUtils.isEmpty(cacheKey)) return true
        // This check comes only after the empty-key case, so uncached requests pass even when
        // offline.
        if (!NetworkUtils.isNetOk()) {
            throw RuntimeException("Not Network")
        }
        return CoreEnv.getApiCache().isExpired(cacheKey, cacheDuration);
    }
}
