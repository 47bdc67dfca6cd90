/*
 * Lets the like request proceed when the key is empty, and otherwise only once the cached entry
 * has expired.
 */
package com.garrenex.zcloud.activity.dynamic

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import io.reactivex.functions.Predicate

class LikeCacheFilter(
        private val cacheKey: String,
        private val cacheDuration: Long
) : Predicate<String> {
    override fun test(it: String): Boolean {
        if (TextUtils.isEmpty(cacheKey)) {
            return true
        }
        // No network surfaces as an error in the stream instead of filtering the item out.
        if (!NetworkUtils.isNetOk()) {
            throw RuntimeException("Not Network")
        }
        return CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
    }

}
