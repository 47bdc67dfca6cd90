/*
 * Filter for the user info request stream: true lets the request run, false drops the item, and a
 * thrown exception ends the stream with that error. The emitted string is not read.
 */
package com.garrenex.zcloud.user

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import io.reactivex.functions.Predicate

class UserInfoActivityGetUserInfoCacheCheck<T>(private val cacheKey: String, private val cacheDuration: Long): Predicate<String> {
    override fun test(it: String): Boolean {
        // An empty cacheKey means no caching, so the request always passes through.
        if (TextUtils.isEmpty(cacheKey)) {
            return true
        }
        // 有缓存时无网络直接报错，否则看缓存是否过期
        if (!NetworkUtils.isNetOk()) {
            throw RuntimeException("Not Network")
        }

        return CoreEnv.getApiCache().isExpired(cacheKey, cacheDuration)
    }
}
