/*
 * Acts as the filter step before the paged test request and ignores the string it is given. The
 * empty-key check comes first, so a keyless request never reaches the network check.
 */
package com.garrenex.zcloud.fragment.study

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import io.reactivex.functions.Predicate

/**
 * Gate for a request pipeline: true lets the request run, false filters it out so only the cached
 * result is used.
 */
class LearningAssessmentFragmentLADataProviderGetAllTestCacheCheck(private val cacheKey:String,private val cacheDuration:Long) : Predicate<String> {
    override fun test(it: String): Boolean {
        // With no cache key there is nothing to reuse, so the request always runs, even offline.
        if(TextUtils.isEmpty(cacheKey))return true
        // Offline with a cache key fails the stream instead of returning false, so the caller sees
        // an error.
        if(!NetworkUtils.isNetOk()) throw RuntimeException("Not Network")
        // With a network and a key, the shared api cache decides: the request runs only when the
        // key is expired for cacheDuration.
        return CoreEnv.apiCache.isExpired(cacheKey,cacheDuration)
    }
}
