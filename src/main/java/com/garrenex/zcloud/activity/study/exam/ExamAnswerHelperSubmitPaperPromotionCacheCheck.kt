/*
 * Filter step placed before a submission request that decides whether to go ahead. An empty
 * cacheKey always goes ahead and no network fails the stream. Otherwise, the API cache's expiry
 * check for cacheKey and cacheDuration decides.
 */
package com.garrenex.zcloud.activity.study.exam

import android.text.TextUtils

import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils

import io.reactivex.functions.Predicate

/**
 * Predicate: always true if cacheKey is empty; throws if the network is unavailable;
 * otherwise tells whether the cached entry has expired.
 */
class ExamAnswerHelperSubmitPaperPromotionCacheCheck(
    private val cacheKey: String,
    private val cacheDuration: Long
) : Predicate<String> {
    /**
     * The emitted string is ignored; only the constructor values decide.
     */
    override fun test(s: String): Boolean {
        if (TextUtils.isEmpty(cacheKey)) {
            return true
        }
        // Checked only after the empty-key shortcut, so requests without a cache key never test
        // the network.
        if (!NetworkUtils.isNetOk()) {
            // The exception ends the stream as an error rather than just filtering the item out.
            throw RuntimeException("Not Network")
        }
        // True lets the request go ahead; false filters it out, so nothing is emitted.
        return CoreEnv.getApiCache().isExpired(cacheKey, cacheDuration)
    }

}
