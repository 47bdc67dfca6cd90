/*
 * Gate for the hot-comment delete request, written as an RxJava Predicate whose String input is
 * not read. An empty cacheKey lets the request through without touching the network or cache. With
 * a key, it returns the API cache's isExpired answer, so a still-fresh entry holds the request
 * back.
 */
package com.garrenex.zcloud.holder

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import io.reactivex.functions.Predicate

/**
 * Request gate for delete: no cache key always lets the request through.
 */
class CourseHotCommentBinderViewHolderDelCommentCacheCheck(private val cacheKey: String,
                                                                   private val cacheDuration: Long) : Predicate<String> {

    @Throws(Exception::class)
    override fun test(it: String): Boolean {
        return if (TextUtils.isEmpty(cacheKey)) {
            true
        } else {
            // With a key but no network, throws so the stream errors instead of sending.
            if (NetworkUtils.isNetOk()) {
                CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
            } else {
                throw RuntimeException("Not Network")
            }
        }
    }
}
