/*
 * Filter predicate for the study-top request. It combines the cache key, the connectivity state
 * and the API cache's expiry check to decide whether a trigger passes.
 */
package com.garrenex.zcloud.fragment

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import io.reactivex.functions.Predicate

/**
 * Decides whether a request goes to the network: true means fetch, false means the cached copy is
 * still fresh.
 */
class PlanFragmentGetStudyTopCacheCheck(private val cacheKey: String,
                     private val cacheDuration: Long) : Predicate<String> {

    /**
     * The input t is never read.
     */
    override fun test(t: String): Boolean {
        // Without a cache key there is nothing to check, so it always fetches, even offline.
        if (TextUtils.isEmpty(cacheKey)) return true
        // The network check comes before the expiry check, so being offline throws even when a
        // cached copy exists.
        if (!NetworkUtils.isNetOk()) throw RuntimeException("Not Network")
        // An entry older than cacheDuration gives true and the request goes ahead. A newer one
        // gives false and the trigger is dropped.
        return CoreEnv.getApiCache().isExpired(cacheKey, cacheDuration)
    }

}
