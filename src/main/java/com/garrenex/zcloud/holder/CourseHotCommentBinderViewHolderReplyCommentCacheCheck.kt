/*
 * Gate for the hot-comment reply request, run as an RxJava Predicate whose String input is not
 * read. With an empty cacheKey it passes without checking the network or cache. With a key, it
 * throws "Not Network" when offline and otherwise asks the API cache whether the entry has
 * expired.
 */
package com.garrenex.zcloud.holder

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import io.reactivex.functions.Predicate

/**
 * Request gate for reply: no cache key always sends; with a key, no network throws.
 */
class CourseHotCommentBinderViewHolderReplyCommentCacheCheck(private val cacheKey: String,
                                                                     private val cacheDuration: Long) : Predicate<String> {

    @Throws(Exception::class)
    override fun test(it: String): Boolean {
        return if (TextUtils.isEmpty(cacheKey)) {
            true
        } else {
            // Sends only when the cached entry for cacheKey is older than cacheDuration.
            if (NetworkUtils.isNetOk()) {
                CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
            } else {
                throw RuntimeException("Not Network")
            }
        }
    }
}
