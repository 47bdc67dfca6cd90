/*
 * Decides, as an RxJava Predicate over the request's String, whether the delete-comment request
 * should go out. Without a cache key it always does. Otherwise it needs a working network and an
 * expired API cache entry for cacheKey.
 */
package com.garrenex.zcloud.holder

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils

class CourseCommentBinderViewHolderDelCommentCacheCheck(private val cacheKey: String, private val cacheDuration: Long) :
        io.reactivex.functions.Predicate<String> {

    override fun test(it: String): Boolean {
        // An empty cacheKey means no caching, so the request always goes ahead.
        if (TextUtils.isEmpty(cacheKey)) {
            return true
        }
        // The network check comes only after the empty-key test.
        if (!NetworkUtils.isNetOk()) {
            throw RuntimeException("Not Network")
        }
        // With a key, the request passes only when the cached entry has expired.
        return CoreEnv.getApiCache().isExpired(cacheKey, cacheDuration)
    }
}
