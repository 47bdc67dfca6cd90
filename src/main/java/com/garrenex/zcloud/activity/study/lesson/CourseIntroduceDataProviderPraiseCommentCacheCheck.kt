/*
 * Checks run in a fixed order: key, then network, then cache age. A praise request without a cache
 * key never touches NetworkUtils or the cache, and a keyed one fails offline before the cache is
 * consulted.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import io.reactivex.functions.Predicate

/**
 * Lets the request through if cacheKey is empty or the cache entry has expired, and throws when
 * offline otherwise.
 */
class CourseIntroduceDataProviderPraiseCommentCacheCheck(val cacheKey:String,val cacheDuration:Long) :
    Predicate<String> {
    override fun test(t: String): Boolean {
        if (TextUtils.isEmpty(cacheKey)) return true
        if (!NetworkUtils.isNetOk()) {
            throw RuntimeException("Not Network")
        }
        return CoreEnv.getApiCache().isExpired(cacheKey, cacheDuration);
    }
}
