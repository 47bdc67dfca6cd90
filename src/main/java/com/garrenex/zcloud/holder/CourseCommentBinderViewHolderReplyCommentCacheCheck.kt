/*
 * Gatekeeper for the reply-comment request, run on the request's String as an RxJava Predicate. It
 * applies a cache-key test, a network test and an API cache expiry test, in that order, with the
 * network checked only when a key is set.
 */
package com.garrenex.zcloud.holder

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils

//回复评论 条件
class CourseCommentBinderViewHolderReplyCommentCacheCheck(private val cacheKey: String, private val cacheDuration: Long) :
        io.reactivex.functions.Predicate<String> {

    override fun test(it: String): Boolean {
        // An empty cacheKey skips caching and always lets the request through.
        if (TextUtils.isEmpty(cacheKey)) {
            return true
        }
        // Throwing here sends the error downstream instead of quietly filtering the request out.
        if (!NetworkUtils.isNetOk()) {
            throw RuntimeException("Not Network")
        }
        // With a key, the request passes only once the cache entry has expired.
        return CoreEnv.getApiCache().isExpired(cacheKey, cacheDuration)
    }
}
