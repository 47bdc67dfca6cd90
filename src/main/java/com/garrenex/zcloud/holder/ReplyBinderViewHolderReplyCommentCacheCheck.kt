/*
 * Gate placed before the reply-comment request. It ignores its input and decides from cacheKey,
 * cacheDuration and network state whether a request is needed. false drops the trigger, so nothing
 * is posted.
 */
package com.garrenex.zcloud.holder

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import io.reactivex.functions.Predicate

class ReplyBinderViewHolderReplyCommentCacheCheck(private val cacheKey: String, private val cacheDuration: Long) : Predicate<String> {
    override fun test(t: String): Boolean {
        // An empty cache key turns caching off and always lets the request through.
        if (TextUtils.isEmpty(cacheKey)) {
            return true
        }
        // With a key set, the request goes ahead only when the cached entry has expired; with no
        // network this throws.
        if (NetworkUtils.isNetOk()) {
            // Example: a key that is set, with an entry still within cacheDuration, gives false
            // and skips the POST.
            return CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
        }
        // 错误信息
        throw RuntimeException("Not Network")
    }

}
