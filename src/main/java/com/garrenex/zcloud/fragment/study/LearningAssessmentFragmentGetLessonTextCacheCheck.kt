/*
 * Decides whether the lesson text request runs, as an RxJava predicate over a string it ignores.
 * The network state is checked only when a cache key exists.
 */
package com.garrenex.zcloud.fragment.study

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import io.reactivex.functions.Predicate

/**
 * Gate for the lesson text request: true sends it, false falls back to the cache.
 */
class LearningAssessmentFragmentGetLessonTextCacheCheck(private val cacheKey:String,private val cacheDuration:Long) : Predicate<String> {
    override fun test(it: String): Boolean {
        // An empty cache key always forces the request to run.
        if(TextUtils.isEmpty(cacheKey))return true
        // Offline with a cache key raises an error instead of serving the cache.
        if(!NetworkUtils.isNetOk()) throw RuntimeException("Not Network")
        // With a network and a key, the request runs only when the shared api cache reports the
        // key as expired for cacheDuration.
        return CoreEnv.apiCache.isExpired(cacheKey,cacheDuration)
    }
}
