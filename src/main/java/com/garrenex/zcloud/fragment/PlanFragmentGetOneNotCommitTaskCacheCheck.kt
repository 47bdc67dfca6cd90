/*
 * Filter predicate for the uncommitted-task request. It returns true to send, false when the
 * cached entry is fresh, and throws when offline with a key set.
 */
package com.garrenex.zcloud.fragment

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import io.reactivex.functions.Predicate

/**
 * Cache and network gate for the uncommitted-task request. An empty cacheKey bypasses both checks.
 */
class PlanFragmentGetOneNotCommitTaskCacheCheck(private val cacheKey: String, private val cacheDuration: Long) : Predicate<String> {

    /**
     * t is ignored. An empty cacheKey returns before the network is checked.
     */
    override fun test(t: String): Boolean {
        if (TextUtils.isEmpty(cacheKey)) {
            return true
        }
        if (NetworkUtils.isNetOk()) {
            return CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
        } else {
            // The exception becomes an onError for the stream. The error transformer for this
            // request logs it and completes.
            throw RuntimeException("Not Network")
        }
    }
}
