/*
 * Decides for each trigger whether the like request reaches the network, based on an optional
 * cache key, the connection state and the age of the entry in CoreEnv's API cache.
 */
package com.garrenex.zcloud.activity.dynamic

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import io.reactivex.functions.Predicate

/**
 * The trigger string passed to test is never read.
 */
class DynamicDataPrvoviderLikeCacheCheck(private val cacheKey:String,private val cacheDuration:Long) : Predicate<String> {

    override fun test(it: String): Boolean {
        // An empty cache key means no caching, so the request always passes and the network check
        // is skipped.
        if (TextUtils.isEmpty(cacheKey)){
            return true
        }
        if (!NetworkUtils.isNetOk()){
            // Without a network the stream fails here rather than serving a possibly expired cache
            // entry.
            throw  RuntimeException("Not Network")
        }
        // True only when the cached entry for this key is older than cacheDuration, so a fresh
        // entry filters the request out.
        return CoreEnv.getApiCache().isExpired(cacheKey, cacheDuration)
    }
}
